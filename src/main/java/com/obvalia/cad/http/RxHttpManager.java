/*
 * Builds the OkHttp client behind RxHttp, with fixed timeouts and two interceptors, and hooks
 * every request so it carries the same four parameters. init must run before the first request for
 * these settings to apply.
 */
package com.obvalia.cad.http;

import android.app.Application;

import com.obvalia.cad.common.Constant;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import rxhttp.RxHttpPlugins;

public class RxHttpManager {

    public static void init(Application context) {
        LoggingInterceptor loggingInterceptor = new LoggingInterceptor();
        // OkHttp runs application interceptors in the order they are added, so logging receives
        // each request before TokenInterceptor adds its headers.
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(15, TimeUnit.SECONDS)
                .addInterceptor(loggingInterceptor)
                .addInterceptor(new TokenInterceptor())
                .build();

        RxHttpPlugins.init(client)
                .setDebug(true)//是否开启debug,true:将会在控制台看到日志信息
                .setOnParamAssembly(param -> param.add("member_id", Constant.loginBean == null ?
                        "" : Constant.loginBean.getId())
                        .add("company_id", Constant.EnterpriseId)
                        .add("user_id", Constant.EnterpriseUserId)
                        .add("bill_id", 4));
    }
}

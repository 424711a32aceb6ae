/*
 * Adds identity headers to every outgoing request. It reads them from the LOGIN shared preferences
 * on each call rather than from cached fields, so a new login applies to the next request.
 */
package com.obvalia.cad.http;

import android.text.TextUtils;

import com.obvalia.cad.utils.ShareUtils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 可用于添加公共参数,追加公共请求头
 */
public class TokenInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        String token = ShareUtils.getInstance().getShared("TOKEN", "LOGIN");
        String EnterpriseId = ShareUtils.getInstance().getShared("EnterpriseId", "LOGIN");
        String EnterpriseUserId = ShareUtils.getInstance().getShared("EnterpriseUserId", "LOGIN");

        // The token header is always added; team-id and login-uid below are added only when their
        // stored values are non-empty.
        Request.Builder builder = chain.request()
                .newBuilder()
                .addHeader("token", token);// 添加请求头

        if (!TextUtils.isEmpty(EnterpriseId)) {
            // 添加team-id
            builder.addHeader("team-id", EnterpriseId);
        }

        if (!TextUtils.isEmpty(EnterpriseUserId)) {
            // 添加EnterpriseUserId
            builder.addHeader("login-uid", EnterpriseUserId);
        }

        Request request = builder.build();

        return chain.proceed(request);
    }
}

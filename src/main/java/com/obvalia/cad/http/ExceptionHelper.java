/*
 * Maps network exceptions from a request to user-facing string resources, checking device
 * connectivity for unknown-host failures; ErrorInfo uses the result as its starting message.
 */
package com.obvalia.cad.http;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.obvalia.cad.R;
import com.obvalia.cad.common.MyApplication;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.concurrent.TimeoutException;

public class ExceptionHelper {
    public static <T> String handleNetworkException(T e) {
        //网络错误没有连接到服务器
        int id = -1;
        if (e instanceof UnknownHostException) {
            // An unknown host with no available network gets one message, and with a network up a
            // different resource is chosen, so this case is split by connectivity.
            if (!isNetworkConnected(MyApplication.sInstance)) {
                id = R.string.network_error;
            } else {
                id = R.string.notify_no_network;
            }
            //连接超时错误
        } else if (e instanceof SocketTimeoutException || e instanceof TimeoutException) {
            id = R.string.time_out_please_try_again_later;
        } else if (e instanceof ConnectException) {
            id = R.string.esky_service_exception;
        }
        return id == -1 ? null : MyApplication.sInstance.getString(id);
    }


    /**
     * 网络是否可用
     */
    public static boolean isNetworkConnected(Context context) {
        // A null context, or no active network info, counts as not connected.
        if (context != null) {
            ConnectivityManager mConnectivityManager =
                    (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo mNetworkInfo = mConnectivityManager.getActiveNetworkInfo();
            if (mNetworkInfo != null) {
                return mNetworkInfo.isAvailable();
            }
        }
        return false;
    }
}

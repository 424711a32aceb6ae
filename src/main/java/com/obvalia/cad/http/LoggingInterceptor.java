package com.obvalia.cad.http;

import android.util.Log;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Logs each request line and its response (code, time and, for text answers, the body).
 */
public class LoggingInterceptor implements Interceptor {

    private static final String TAG = "Http";

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Log.d(TAG, "--> " + request.method() + " " + request.url());
        long start = System.nanoTime();
        Response response;
        try {
            response = chain.proceed(request);
        } catch (IOException e) {
            Log.e(TAG, "<-- HTTP FAILED: " + request.url() + " " + e);
            throw e;
        }
        long tookMs = (System.nanoTime() - start) / 1000000;
        String body = "";
        // Downloads (files) are not read into the log.
        MediaType type = response.body() != null ? response.body().contentType() : null;
        if (response.body() != null
                && (type == null || "text".equals(type.type()) || type.subtype().contains("json"))) {
            body = response.peekBody(1024 * 1024).string();
        }
        Log.d(TAG, "<-- " + response.code() + " " + request.url() + " (" + tookMs + "ms) " + body);
        return response;
    }
}

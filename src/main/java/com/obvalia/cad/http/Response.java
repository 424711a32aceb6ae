package com.obvalia.cad.http;

/**
 * The envelope of every backend answer, read by {@link ResponseParser}:
 * {"errorCode": 0, "msg": "...", "data": ...}; errorCode 0 is success.
 */
public class Response<T> {

    private int errorCode;
    private String msg;
    private T data;

    public int getErrorCode() {
        return errorCode;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}

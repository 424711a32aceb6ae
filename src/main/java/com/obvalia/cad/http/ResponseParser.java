package com.obvalia.cad.http;

import java.io.IOException;
import java.lang.reflect.Type;

import rxhttp.wrapper.exception.ParseException;
import rxhttp.wrapper.parse.TypeParser;
import rxhttp.wrapper.utils.Converter;

public class ResponseParser<T> extends TypeParser<T> {
    protected ResponseParser() {
    }

    public ResponseParser(Type type) {
        super(type);
    }

    @Override
    public T onParse(okhttp3.Response response) throws IOException {
        final Response<T> data = Converter.convertTo(response, Response.class, types);//解析为Response
        Object t = data.getData();//获取data字段
        // data为空时返回msg，T为不能容纳String的类时除外
        if (t==null && !(types[0] instanceof Class && !((Class<?>) types[0]).isAssignableFrom(String.class))){
            t =data.getMsg();
        }
        // A null data field falls back to msg unless T is a class that cannot hold a String, such
        // as a bean. A nonzero errorCode, or no value left for T, throws with the code as text.
        if (data.getErrorCode() != 0 || t == null)
            throw new ParseException(String.valueOf(data.getErrorCode()), data.getMsg(), response);
        return (T) t;
    }
}

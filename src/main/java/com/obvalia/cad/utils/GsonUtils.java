/*
 * Converts objects to and from JSON through one shared Gson instance.
 */
package com.obvalia.cad.utils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public class GsonUtils {

    private static final Gson GSON = new Gson();

    public static String toJsonString(Object object) {
        return GSON.toJson(object);
    }

    public static <T> T gsonToBean(String json, Class<T> cls) {
        return GSON.fromJson(json, cls);
    }

    /** Parses a JSON array into a modifiable list. */
    public static <T> List<T> jsonToList(String json, Class<T> cls) {
        // getParameterized builds the type List<cls> at runtime, so elements come back as cls
        // objects rather than generic maps.
        return GSON.fromJson(json, TypeToken.getParameterized(List.class, cls).getType());
    }
}

package com.obvalia.cad.utils;

import android.text.TextUtils;

import java.util.List;

public class TextUtil {

    /** Joins with commas, e.g. ids "1,2,3"; "" for no items. */
    public static String listToString(List<String> list) {
        return list == null ? "" : TextUtils.join(",", list);
    }

    /** Joins with hyphens, e.g. weekdays "1-2-3"; "" for no items. */
    public static String listToString2(List<String> list) {
        return list == null ? "" : TextUtils.join("-", list);
    }
}

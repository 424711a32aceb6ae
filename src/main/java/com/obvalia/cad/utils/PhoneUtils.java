/*
 * Matches text against an eleven-digit pattern after trimming, so " 12345678901 " passes while a
 * "+86" prefix or inner spaces fail.
 */
package com.obvalia.cad.utils;

import java.util.regex.Pattern;

public class PhoneUtils {

    private static final Pattern MOBILE = Pattern.compile("^1\\d{10}$");

    /** Mainland mobile number: 11 digits starting with 1. */
    public static boolean isPhoneNumberValid(String phone) {
        return phone != null && MOBILE.matcher(phone.trim()).matches();
    }
}

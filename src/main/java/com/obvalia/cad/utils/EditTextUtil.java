package com.obvalia.cad.utils;

import android.widget.EditText;

public class EditTextUtil {

    /**
     * Clamps a number being typed: at most integerLength digits before the point and
     * decimalLength after it; a leading point becomes "0." and a leading zero is dropped before
     * another digit. Meant to be called from a TextWatcher; it only rewrites changed text.
     */
    public static void keepTwoDecimals(EditText editText, int integerLength, int decimalLength) {
        String text = editText.getText().toString();
        String result = text;
        if (result.startsWith(".")) {
            result = "0" + result;
        }
        if (result.length() > 1 && result.startsWith("0") && result.charAt(1) != '.') {
            result = result.substring(1);
        }
        int point = result.indexOf('.');
        String integer = point >= 0 ? result.substring(0, point) : result;
        String decimal = point >= 0 ? result.substring(point + 1) : null;
        if (integer.length() > integerLength) {
            integer = integer.substring(0, integerLength);
        }
        if (decimal != null && decimal.length() > decimalLength) {
            decimal = decimal.substring(0, decimalLength);
        }
        result = decimal == null ? integer : integer + "." + decimal;
        if (!result.equals(text)) {
            editText.setText(result);
            editText.setSelection(result.length());
        }
    }
}

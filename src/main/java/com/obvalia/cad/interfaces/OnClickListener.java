/*
 * Callback that hands one value back; the base dialogs use it for their results.
 */
package com.obvalia.cad.interfaces;

public interface OnClickListener<T> {
    void onclick(T data);
}

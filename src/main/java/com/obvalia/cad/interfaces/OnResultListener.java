/*
 * Argument-free callback that carries no data, only the fact it was invoked.
 */
package com.obvalia.cad.interfaces;

public interface OnResultListener {
    void onResult();
}

/*
 * Callback that passes login data of type T to its listener.
 */
package com.obvalia.cad.interfaces;

public interface OnLoginListener<T> {
    void onLogin(T data);
}

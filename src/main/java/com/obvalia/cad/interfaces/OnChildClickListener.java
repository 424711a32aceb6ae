/*
 * Callback for a click on a child view, with its item and position.
 */
package com.obvalia.cad.interfaces;

import android.view.View;

public interface OnChildClickListener<T> {
    void onclick(View view, T data, int position);
}

/*
 * Model contract: take a Context to work with, release resources on destroy.
 */
package com.obvalia.cad.mvp.base;

import android.content.Context;

public interface IBaseModel {
    void onDestroy();

    void bindContext(Context context);
}

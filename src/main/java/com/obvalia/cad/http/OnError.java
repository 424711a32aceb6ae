package com.obvalia.cad.http;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * 基类 OnERROR 接口
 */

public interface OnError extends Consumer<Throwable> {

    /**
     * Narrows Consumer's throws clause to Exception and hands the throwable on to onError, so a
     * lambda implements onError alone.
     */
    default void accept(Throwable throwable) throws Exception {
        OnErrorDefaults.accept(this, throwable);
    }

    void onError(ErrorInfo error) throws Exception;
}

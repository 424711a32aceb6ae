package com.obvalia.cad.http;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * 基类 OnERROR 接口
 */

public interface OnError extends Consumer<Throwable> {

    /**
     * Narrows Consumer's throws clause to Exception; because onError is also abstract, no lambda
     * can implement this.
     */
    void accept(Throwable throwable) throws Exception;

    void onError(ErrorInfo error) throws Exception;
}

/*
 * Hands an error to an OnError listener, wrapping a Throwable in ErrorInfo before calling onError.
 */
package com.obvalia.cad.http;

public final class OnErrorDefaults {

    public static void accept(OnError listener,Object t) throws Throwable {
        listener.accept((Throwable) t);
    }

    public static void accept(OnError listener,Throwable throwable) throws Exception {
        listener.onError(new ErrorInfo(throwable));
    }
}

// Stand-in for RxLife (com.rxjava.rxlife, RxJava3 flavour), not served by any registry:
// observable.to(RxLife.toMain(owner)) observes on the main thread and is disposed at the owner's ON_DESTROY.
package com.rxjava.rxlife;

import androidx.lifecycle.LifecycleOwner;

import io.reactivex.rxjava3.core.ObservableConverter;

public final class RxLife {

    private RxLife() {
    }

    public static <T> ObservableConverter<T, ObservableLife<T>> toMain(LifecycleOwner owner) {
        return upstream -> new ObservableLife<>(upstream, owner);
    }
}

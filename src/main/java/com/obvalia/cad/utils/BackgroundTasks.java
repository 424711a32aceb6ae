/*
 * Gives one shared object that runs a Runnable on the main thread: at once when the caller is
 * already there, otherwise posted to a Handler on the main looper. initInstance must run first,
 * because getInstance returns null until then.
 */
package com.obvalia.cad.utils;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs work on the main thread from any thread.
 */
public class BackgroundTasks {

    private static BackgroundTasks instance;

    private final Handler handler = new Handler(Looper.getMainLooper());

    public static void initInstance() {
        if (instance == null) {
            instance = new BackgroundTasks();
        }
    }

    public static BackgroundTasks getInstance() {
        return instance;
    }

    public void runOnUiThread(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            handler.post(runnable);
        }
    }
}

/*
 * Tracks every live activity in one shared list: an activity is added when created and removed
 * when destroyed, through the lifecycle callbacks. finishActivity and finishAllActivityByWhitelist
 * walk that list and call finish on matches; classes are compared exactly, so subclasses are not
 * matched.
 */
package com.obvalia.cad.utils;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the open activities (registered by MyApplication as lifecycle callbacks) so that
 * screens can close others by class.
 */
public class ActivityStack implements Application.ActivityLifecycleCallbacks {

    private static final ActivityStack INSTANCE = new ActivityStack();

    private final List<Activity> activities = new ArrayList<>();

    private ActivityStack() {
    }

    public static ActivityStack getInstance() {
        return INSTANCE;
    }

    /** Finishes every open activity of this class. */
    public void finishActivity(Class<?> cls) {
        // A copy is walked so the list can change while finish runs.
        for (Activity activity : new ArrayList<>(activities)) {
            if (activity.getClass() == cls) {
                activity.finish();
            }
        }
    }

    /** Finishes every open activity except those of the given classes. */
    public void finishAllActivityByWhitelist(Class<?>... whitelist) {
        for (Activity activity : new ArrayList<>(activities)) {
            boolean keep = false;
            // An empty whitelist keeps nothing, so every activity is finished.
            for (Class<?> cls : whitelist) {
                if (activity.getClass() == cls) {
                    keep = true;
                    break;
                }
            }
            if (!keep) {
                activity.finish();
            }
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // Once added, an activity stays listed until onActivityDestroyed removes it, even after
        // finish has been called.
        activities.add(activity);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        activities.remove(activity);
    }

    /**
     * The remaining callbacks are required by the interface and do nothing.
     */
    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }
}

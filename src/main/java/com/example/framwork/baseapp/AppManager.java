/*
 * Process-wide registry of live activities, held in one list by a single eagerly created instance.
 * QuickActivity adds itself on create and removes itself on destroy. The finish methods loop over
 * a copy of the list, so the list can change while they run.
 */
package com.example.framwork.baseapp;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the live activities (QuickActivity adds and removes itself) so screens can close others.
 */
public class AppManager {
    private static final AppManager INSTANCE = new AppManager();
    private final List<Activity> activities = new ArrayList<>();

    private AppManager() {
    }

    public static AppManager getAppManager() {
        return INSTANCE;
    }

    public void addActivity(Activity activity) {
        activities.add(activity);
    }

    public void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    /** Finishes every live instance of cls. */
    public void finishActivity(Class<?> cls) {
        for (Activity activity : new ArrayList<>(activities)) {
            // Compares the exact class, so subclasses of cls are not finished.
            if (activity.getClass().equals(cls)) {
                activity.finish();
            }
        }
    }

    /** Finishes every live activity except the instances of keep. */
    public void finishAllActivity(Class<?> keep) {
        for (Activity activity : new ArrayList<>(activities)) {
            // Also an exact class match; passing null finishes every activity.
            if (!activity.getClass().equals(keep)) {
                activity.finish();
            }
        }
    }
}

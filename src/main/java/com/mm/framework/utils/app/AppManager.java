/*
 * Lists live activities in creation order, appending on each create callback and removing on each
 * destroy; the other callbacks do nothing. The list stays empty until register is called on the
 * application, so it must run before the first activity is created for the list to be complete.
 */
package com.mm.framework.utils.app;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/** Stack of the live activities, fed by the application's lifecycle callbacks. */
public class AppManager implements Application.ActivityLifecycleCallbacks {

    private static final AppManager INSTANCE = new AppManager();

    private final List<Activity> activities = new ArrayList<>();

    public static AppManager getInstance() {
        return INSTANCE;
    }

    public void register(Application app) {
        app.registerActivityLifecycleCallbacks(this);
    }

    /** Finishes every activity but the newest (the current one). */
    public void finishOtherActivity() {
        // Walks from the second-newest down to the oldest, skipping the last index; with 3
        // activities it finishes indexes 1 and 0, and with 0 or 1 it does nothing.
        for (int i = activities.size() - 2; i >= 0; i--) {
            activities.get(i).finish();
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        activities.add(activity);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        activities.remove(activity);
    }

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

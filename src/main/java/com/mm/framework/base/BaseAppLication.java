/*
 * Application base that keeps a static reference to itself for getContext and registers itself
 * with AppManager as soon as it is constructed.
 */
package com.mm.framework.base;

import android.app.Application;
import android.content.Context;

import com.mm.framework.utils.app.AppManager;

public class BaseAppLication extends Application {
    private static Context context;
    /** Review ("examine") mode: plain header, no cropping in the picture pickers. */
    private static boolean appExamine = false;

    @Override
    public void onCreate() {
        super.onCreate();
        // Set only in onCreate, so getContext returns null until the application has been created.
        context = this;
    }

    public static Context getContext() {
        return context;
    }

    public static boolean isAppExamine() {
        return appExamine;
    }

    {
        // An instance initializer runs at construction, before onCreate, so registration happens
        // ahead of any lifecycle callback.
        AppManager.getInstance().register(this);
    }
}

/*
 * Each method only adds window flags to the given activity's window, and none clears them; the
 * three can be combined, and showWindow also keeps the screen on while that window is visible.
 */
package com.mm.framework.utils;

import android.app.Activity;
import android.view.WindowManager;

/** Lets a screen (an incoming call) show over the lock screen. */
public class ScreenManagerUtil {

    public static void showWindow(Activity activity) {
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
                | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    public static void turnOnScreen(Activity activity) {
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);
    }

    public static void unlockScreen(Activity activity) {
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD);
    }
}

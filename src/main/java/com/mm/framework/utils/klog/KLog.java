/*
 * Logs any object's String.valueOf text at debug level under one fixed tag.
 */
package com.mm.framework.utils.klog;

import android.util.Log;

public class KLog {

    private static final String TAG = "KLog";

    public static void d(Object msg) {
        Log.d(TAG, String.valueOf(msg));
    }
}

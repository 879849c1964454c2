/*
 * Keeps at most one modal progress dialog in a static field: showing a new one first closes the
 * old one, and closing dismisses it if it is still on screen and clears the field, so repeated
 * closes do nothing.
 */
package com.mm.framework.utils;

import android.app.ProgressDialog;
import android.content.Context;

public class ProgressDialogUtils {

    private static ProgressDialog dialog;

    public static void showProgressDialog(Context context, String message) {
        closeProgressDialog();
        dialog = new ProgressDialog(context);
        dialog.setMessage(message);
        dialog.setCancelable(false);
        dialog.show();
    }

    public static void closeProgressDialog() {
        if (dialog != null) {
            if (dialog.isShowing()) {
                try {
                    dialog.dismiss();
                } catch (IllegalArgumentException ignored) {
                    // its window is already gone with its activity
                }
            }
            dialog = null;
        }
    }
}

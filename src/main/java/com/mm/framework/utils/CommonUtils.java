/*
 * Shortcuts for screen measures that use the application context, and one that makes an activity's
 * status bar transparent, choosing the way by API level.
 */
package com.mm.framework.utils;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.WindowManager;

import com.mm.framework.base.BaseAppLication;

public class CommonUtils {

    public static int dp2px(float dp) {
        return DimenUtil.dp2px(BaseAppLication.getContext(), dp);
    }

    public static int getScreenWidth() {
        return DimenUtil.getScreenWidth(BaseAppLication.getContext());
    }

    /** Content draws under a transparent status bar. */
    public static void setTransparentStatus(Activity activity) {
        // From Lollipop the bar is made transparent and the layout extends under it. Earlier
        // releases only support a translucent bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            // The window must draw the system bar backgrounds, or setStatusBarColor has no effect.
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            activity.getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
        } else {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }
}

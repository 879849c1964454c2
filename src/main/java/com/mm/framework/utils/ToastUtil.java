/*
 * Shows short toasts using BaseAppLication.getContext() or a given context: plain at the default
 * spot, centred, or centred with a hand-built icon-over-text view.
 */
package com.mm.framework.utils;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.mm.framework.base.BaseAppLication;

public class ToastUtil {

    public static void showShortToast(String msg) {
        Toast.makeText(BaseAppLication.getContext(), msg, Toast.LENGTH_SHORT).show();
    }

    public static void showShortToastCenter(String msg) {
        showShortToastCenter(BaseAppLication.getContext(), msg);
    }

    public static void showShortToastCenter(Context context, String msg) {
        // Uses the application context of whatever context is passed, so the toast does not keep
        // an activity referenced.
        Toast toast = Toast.makeText(context.getApplicationContext(), msg, Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    /** Centred toast with an icon above the text. */
    public static void showShortToastCenterWithImg(String msg, int drawableRes) {
        Context context = BaseAppLication.getContext();
        Toast toast = Toast.makeText(context, msg, Toast.LENGTH_SHORT);
        // The custom view replaces the toast's standard one, so msg reaches the screen only
        // through the TextView below; the layout stacks its children vertically in the order they
        // are added, icon first.
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        layout.setBackgroundColor(0xCC000000);
        // 16 dp of padding on each side, converted to pixels by DimenUtil.dp2px.
        int pad = DimenUtil.dp2px(context, 16);
        layout.setPadding(pad, pad, pad, pad);
        ImageView image = new ImageView(context);
        image.setImageResource(drawableRes);
        layout.addView(image);
        TextView text = new TextView(context);
        text.setTextColor(Color.WHITE);
        text.setText(msg);
        layout.addView(text);
        toast.setView(layout);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }
}

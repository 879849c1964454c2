// Stand-in for the library AndroidPicker (cn.qqtheme.framework): a dialog with a cancel/submit bar
// over the wheels a subclass builds, and its styling setters.
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.app.Dialog;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.qqtheme.framework.widget.WheelView;

public abstract class WheelPicker {
    protected final Activity activity;
    private WheelView.DividerConfig dividerConfig;
    private int textColor = Color.BLACK, topLineColor = Color.LTGRAY, pressedTextColor = Color.GRAY;
    private int submitTextColor = Color.BLACK, cancelTextColor = Color.BLACK;
    private int gravity = Gravity.BOTTOM, padding, width = ViewGroup.LayoutParams.MATCH_PARENT, height = ViewGroup.LayoutParams.WRAP_CONTENT;
    private boolean cycleDisable, canceledOnTouchOutside = true;

    public WheelPicker(Activity activity) {
        this.activity = activity;
    }

    public void setDividerConfig(WheelView.DividerConfig config) {
        dividerConfig = config;
    }

    public void setTopLineColor(int color) {
        topLineColor = color;
    }

    public void setTextColor(int color) {
        textColor = color;
    }

    public void setSubmitTextColor(int color) {
        submitTextColor = color;
    }

    public void setPressedTextColor(int color) {
        pressedTextColor = color;
    }

    public void setCancelTextColor(int color) {
        cancelTextColor = color;
    }

    public void setGravity(int gravity) {
        this.gravity = gravity;
    }

    public void setPadding(int padding) {
        this.padding = padding;
    }

    public void setSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public void setCanceledOnTouchOutside(boolean cancel) {
        canceledOnTouchOutside = cancel;
    }

    public void setCycleDisable(boolean cycleDisable) {
        this.cycleDisable = cycleDisable;
    }

    protected abstract View makeCenterView();

    protected abstract void onSubmit();

    protected WheelView newWheel() {
        WheelView wheel = new WheelView(activity);
        wheel.setWrapSelectorWheel(!cycleDisable);
        wheel.setTextColor(textColor);
        if (dividerConfig != null) wheel.setDividerConfig(dividerConfig);
        return wheel;
    }

    private TextView button(LinearLayout bar, String text, int color, View.OnClickListener click) {
        TextView button = new TextView(activity);
        button.setText(text);
        button.setPadding(30, 30, 30, 30);
        button.setTextColor(new ColorStateList(new int[][]{{android.R.attr.state_pressed}, {}},
                new int[]{pressedTextColor, color}));
        button.setOnClickListener(click);
        bar.addView(button);
        return button;
    }

    public void show() {
        Dialog dialog = new Dialog(activity);
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        LinearLayout bar = new LinearLayout(activity);
        button(bar, "取消", cancelTextColor, v -> dialog.dismiss());
        bar.addView(new View(activity), new LinearLayout.LayoutParams(0, 1, 1));
        button(bar, "确定", submitTextColor, v -> {
            dialog.dismiss();
            onSubmit();
        });
        root.addView(bar);
        View topLine = new View(activity);
        topLine.setBackgroundColor(topLineColor);
        root.addView(topLine, LinearLayout.LayoutParams.MATCH_PARENT, 2);
        View center = makeCenterView();
        center.setPadding(padding, padding, padding, padding);
        root.addView(center, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
        dialog.getWindow().setGravity(gravity);
        dialog.getWindow().setLayout(width, height);
        dialog.show();
    }
}

/*
 * The builder collects the content view, size, dimming and clickable child views, and create()
 * builds a focusable PopupWindow from them. Showing with dimming on lowers the host activity's
 * window alpha, and the dismiss listener sets it back to 1 whatever closed the popup. Clicks on
 * registered child views go to one listener with the popup passed in, so the listener can dismiss
 * it.
 */
package com.mm.framework.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;

import java.util.ArrayList;
import java.util.List;

/** PopupWindow made by a builder; can dim the activity behind it while it shows. */
public class CustomPopWindow {

    public interface OnPopupWindowClickListener {
        void click(View v, CustomPopWindow window);
    }

    private final Context context;
    private final PopupWindow popupWindow;
    private final boolean backgroundDark;
    private final float bgDarkAlpha;

    private CustomPopWindow(PopupWindowBuilder b) {
        context = b.context;
        backgroundDark = b.backgroundDark;
        bgDarkAlpha = b.bgDarkAlpha;
        // The true argument makes the popup focusable, so it takes key events such as Back and
        // closes on them.
        popupWindow = new PopupWindow(b.view, b.width, b.height, true);
        // A transparent background together with outside-touchable lets a tap outside the popup
        // close it.
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setOnDismissListener(() -> setWindowAlpha(1f));
        for (View v : b.clickViews) {
            // The listener is read from the builder at click time, so one set on the builder after
            // create() still applies; with none set, taps are ignored.
            v.setOnClickListener(view -> {
                if (b.listener != null) {
                    b.listener.click(view, this);
                }
            });
        }
    }

    public CustomPopWindow showAtLocation(View anchor, int gravity, int x, int y) {
        if (backgroundDark) {
            // Dimming happens before the popup shows, at alpha 0.7 by default, and is undone only
            // by the dismiss listener.
            setWindowAlpha(bgDarkAlpha);
        }
        popupWindow.showAtLocation(anchor, gravity, x, y);
        return this;
    }

    public boolean isShowing() {
        return popupWindow.isShowing();
    }

    public void dissmiss() {
        popupWindow.dismiss();
    }

    private void setWindowAlpha(float alpha) {
        // Only an Activity context has a window to dim; with any other context, or with dimming
        // off, nothing changes, including on dismiss.
        if (backgroundDark && context instanceof Activity) {
            Window window = ((Activity) context).getWindow();
            WindowManager.LayoutParams params = window.getAttributes();
            params.alpha = alpha;
            window.setAttributes(params);
        }
    }

    public static class PopupWindowBuilder {
        private final Context context;
        private View view;
        /**
         * Defaults: wrap-content size, no dimming, and alpha 0.7 once dimming is turned on.
         */
        private int width = ViewGroup.LayoutParams.WRAP_CONTENT;
        private int height = ViewGroup.LayoutParams.WRAP_CONTENT;
        private boolean backgroundDark;
        private float bgDarkAlpha = 0.7f;
        private final List<View> clickViews = new ArrayList<>();
        private OnPopupWindowClickListener listener;

        public PopupWindowBuilder(Context context) {
            this.context = context;
        }

        public PopupWindowBuilder setView(View view) {
            this.view = view;
            return this;
        }

        public PopupWindowBuilder size(int width, int height) {
            this.width = width;
            this.height = height;
            return this;
        }

        public PopupWindowBuilder enableBackgroundDark(boolean dark) {
            backgroundDark = dark;
            return this;
        }

        public PopupWindowBuilder setBgDarkAlpha(float alpha) {
            bgDarkAlpha = alpha;
            return this;
        }

        public PopupWindowBuilder addClick(View view) {
            clickViews.add(view);
            return this;
        }

        public PopupWindowBuilder setOnClickListener(OnPopupWindowClickListener listener) {
            this.listener = listener;
            return this;
        }

        public CustomPopWindow create() {
            return new CustomPopWindow(this);
        }
    }
}

/*
 * Inflates the widgets_view_empty layout into itself and exposes its root, picture and text as
 * public fields, so callers change the image or message directly.
 */
package com.mm.framework.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.mm.framework.R;

/** Empty-list view with a picture and a text; tapping it asks for a reload. */
public class BaseEmptyErrorView extends FrameLayout {

    public interface OnEmptyErrorClickener {
        void errorClick();
    }

    public View view_empty;
    public ImageView ivEmpty;
    public TextView tvEmpty;

    public BaseEmptyErrorView(Context context) {
        super(context);
        // Inflated unattached and then added, so the layout's root becomes this frame's only
        // child.
        view_empty = LayoutInflater.from(context).inflate(R.layout.widgets_view_empty, this, false);
        addView(view_empty);
        ivEmpty = view_empty.findViewById(R.id.iv_empty);
        tvEmpty = view_empty.findViewById(R.id.tv_empty);
    }

    public void setOnEmptyErrorClickener(OnEmptyErrorClickener listener) {
        // The whole view is the tap target, and each call replaces the previous listener.
        setOnClickListener(v -> listener.errorClick());
    }
}

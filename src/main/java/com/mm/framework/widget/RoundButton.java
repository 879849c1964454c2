/*
 * Centres its text and keeps its alpha at 1 or 0.5 to match the enabled state, both at
 * construction and on each setEnabled call.
 */
package com.mm.framework.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

import com.mm.framework.R;

/**
 * Text button. Without a background of its own it gets a rounded accent one with white text;
 * disabled it is drawn faded.
 */
public class RoundButton extends AppCompatTextView {

    public RoundButton(Context context) {
        this(context, null);
    }

    public RoundButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        // The superclass constructor has already applied any XML background, so this check leaves
        // a custom one in place.
        if (getBackground() == null) {
            GradientDrawable bg = new GradientDrawable();
            bg.setColor(getResources().getColor(R.color.colorPrimary));
            bg.setCornerRadius(100 * getResources().getDisplayMetrics().density);
            setBackground(bg);
            setTextColor(Color.WHITE);
            // The padding is 12 dp at the sides and half that at top and bottom: at density 2,
            // that is 24 px and 12 px.
            int p = (int) (12 * getResources().getDisplayMetrics().density);
            setPadding(p, p / 2, p, p / 2);
        }
        setAlpha(isEnabled() ? 1f : 0.5f);
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        setAlpha(enabled ? 1f : 0.5f);
    }
}

/*
 * Small white-on-pink badge that shows "Lv." plus the level. getLevelWidth returns the laid-out
 * width, or, before layout, the measured text width plus the horizontal padding.
 */
package com.mm.live.ui.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.TextView;

public class LiveGradeView extends TextView {

    public LiveGradeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTextSize(10);
        setTextColor(Color.WHITE);
        setBackgroundColor(Color.parseColor("#ff9797"));
        // These padding values are pixels, not dp.
        setPadding(6, 0, 6, 0);
    }

    public void setLevel(int level) {
        setText("Lv." + level);
    }

    public int getLevelWidth() {
        if (getWidth() > 0) return getWidth();
        return (int) getPaint().measureText(getText().toString()) + getPaddingLeft() + getPaddingRight();
    }
}

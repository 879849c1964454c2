/*
 * Clips the drawn image to a rounded rectangle covering the whole view; radius() is the hook
 * subclasses change, as CircleImageView does with half the shorter side.
 */
package com.mm.framework.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class RoundRectImageView extends AppCompatImageView {

    private final Path path = new Path();

    public RoundRectImageView(Context context) {
        this(context, null);
    }

    public RoundRectImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    protected float radius(int w, int h) {
        return 8 * getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth(), h = getHeight();
        float r = radius(w, h);
        // The path is rebuilt on every draw, so size changes are followed; save and restore keep
        // the clip from reaching anything drawn afterwards.
        path.reset();
        path.addRoundRect(0, 0, w, h, r, r, Path.Direction.CW);
        canvas.save();
        canvas.clipPath(path);
        super.onDraw(canvas);
        canvas.restore();
    }
}

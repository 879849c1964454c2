/*
 * Draws a self-painted toggle with a default size of 44×24 dp. It keeps its own copy of the
 * checked-change listener so that setCheckedNoEvent can change state silently and then put the
 * listener back. onDraw reads isChecked() on every pass to choose the track colour and the knob
 * side.
 */
package com.mm.framework.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.CompoundButton;

import com.mm.framework.R;

/** On/off switch: a rounded track (accent when on, grey when off) with a white knob. */
public class SwitchButton extends CompoundButton {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * This copy of the listener is what setCheckedNoEvent restores after its silent change.
     */
    private OnCheckedChangeListener listener;

    public SwitchButton(Context context) {
        this(context, null);
    }

    public SwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
    }

    @Override
    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        this.listener = listener;
        super.setOnCheckedChangeListener(listener);
    }

    /**
     * Detaches the listener, changes the state and reattaches it, so code that syncs the switch
     * from data does not trigger its own handler.
     */
    public void setCheckedNoEvent(boolean checked) {
        super.setOnCheckedChangeListener(null);
        setChecked(checked);
        super.setOnCheckedChangeListener(listener);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float d = getResources().getDisplayMetrics().density;
        // resolveSize keeps the dp default unless the parent's spec forces or limits the size. At
        // density 2 the default is 88×48 px.
        setMeasuredDimension(resolveSize((int) (44 * d), widthMeasureSpec), resolveSize((int) (24 * d), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth(), h = getHeight(), r = h / 2;
        paint.setColor(getResources().getColor(isChecked() ? R.color.colorPrimary : R.color.base_color_d7d7d7));
        canvas.drawRoundRect(0, 0, w, h, r, r, paint);
        paint.setColor(Color.WHITE);
        // The knob sits at r from whichever end matches the state, with radius 0.8·r. With h = 48,
        // r = 24 and the knob radius is 19.2.
        canvas.drawCircle(isChecked() ? w - r : r, r, r * 0.8f, paint);
    }
}

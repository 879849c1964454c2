// Stand-in for the library AndroidPicker (cn.qqtheme.framework): a wheel of choices (on the
// platform NumberPicker) with divider lines in a chosen colour.
package cn.qqtheme.framework.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.widget.NumberPicker;

public class WheelView extends NumberPicker {
    public static class DividerConfig {
        private int color = 0xFFE0E0E0;

        public DividerConfig setColor(int color) {
            this.color = color;
            return this;
        }
    }

    private final Paint dividerPaint = new Paint();

    public WheelView(Context context) {
        super(context);
        setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        dividerPaint.setColor(Color.TRANSPARENT);
    }

    public void setDividerConfig(DividerConfig config) {
        dividerPaint.setColor(config.color);
        setSelectionDividerHeight(0);
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        // No divider shows until setDividerConfig is called; the library's DividerConfig also sets
        // visibility, thickness, ratio and alpha, which this stub lacks.
        if (dividerPaint.getColor() == Color.TRANSPARENT) return;
        float third = getHeight() / 3f;
        canvas.drawRect(0, third - 1, getWidth(), third + 1, dividerPaint);
        canvas.drawRect(0, 2 * third - 1, getWidth(), 2 * third + 1, dividerPaint);
    }
}

// Stand-in for the library MagicIndicator (net.lucode.hackware.magicindicator): a line under the
// current title that slides to the next one as the pager scrolls.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;

import java.util.ArrayList;
import java.util.List;

public class LinePagerIndicator extends View implements IPagerIndicator {
    /** The line spans the whole title. */
    public static final int MODE_MATCH_EDGE = 0;
    /** The line is setLineWidth wide, centred under the title. */
    public static final int MODE_EXACTLY = 2;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private List<Rect> titles = new ArrayList<>();
    private Integer[] colors = {};
    private int mode = MODE_MATCH_EDGE;
    private float lineWidth, lineHeight = 6, roundRadius;
    private int position;
    private float offset;

    public LinePagerIndicator(Context context) {
        super(context);
    }

    public void setColors(Integer... colors) {
        this.colors = colors;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public void setLineWidth(float lineWidth) {
        this.lineWidth = lineWidth;
    }

    public void setLineHeight(float lineHeight) {
        this.lineHeight = lineHeight;
    }

    public void setRoundRadius(float roundRadius) {
        this.roundRadius = roundRadius;
    }

    @Override
    public void onPositionDataProvide(List<Rect> titleBounds) {
        titles = titleBounds;
        invalidate();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        this.position = position;
        this.offset = positionOffset;
        invalidate();
    }

    /** Left (side 0) or right (side 1) end of the line under title i. */
    private float end(int i, int side) {
        Rect t = titles.get(Math.min(i, titles.size() - 1));
        // Any mode but MODE_EXACTLY, including the library's MODE_WRAP_CONTENT (1), is drawn here
        // as match edge.
        if (mode == MODE_EXACTLY) return t.exactCenterX() + (side - 0.5f) * lineWidth;
        return side == 0 ? t.left : t.right;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (position >= titles.size()) return;
        float left = end(position, 0) + (end(position + 1, 0) - end(position, 0)) * offset;
        float right = end(position, 1) + (end(position + 1, 1) - end(position, 1)) * offset;
        // The colour switches at the halfway point, while the library blends the two colours by
        // the offset.
        if (colors.length > 0) paint.setColor(colors[(offset < 0.5f ? position : position + 1) % colors.length]);
        canvas.drawRoundRect(new RectF(left, getHeight() - lineHeight, right, getHeight()), roundRadius, roundRadius, paint);
    }
}

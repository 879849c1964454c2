/*
 * Scales a tab title between 0.75 and 1 as the pager moves. The colour change comes from the
 * superclass, and this class adds a matching scale driven by the same enter and leave percentages.
 */
package com.mm.framework.widget;

import android.content.Context;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

/** Tab title that grows to full size as it becomes selected and shrinks as it is left. */
public class ScaleTransitionPagerTitleView extends ColorTransitionPagerTitleView {

    /**
     * Size of a title that is not selected, as a fraction of its full size.
     */
    private static final float MIN_SCALE = 0.75f;

    public ScaleTransitionPagerTitleView(Context context) {
        super(context);
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        super.onEnter(index, totalCount, enterPercent, leftToRight);
        // Grows linearly from MIN_SCALE to 1. For example, enterPercent 0.5 gives 0.75 + 0.25 ×
        // 0.5 = 0.875.
        setScale(MIN_SCALE + (1f - MIN_SCALE) * enterPercent);
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        super.onLeave(index, totalCount, leavePercent, leftToRight);
        // Shrinks linearly from 1 back to MIN_SCALE. For example, leavePercent 0.5 also gives
        // 0.875, so the entering and leaving titles meet halfway.
        setScale(1f + (MIN_SCALE - 1f) * leavePercent);
    }

    private void setScale(float scale) {
        setScaleX(scale);
        setScaleY(scale);
    }
}

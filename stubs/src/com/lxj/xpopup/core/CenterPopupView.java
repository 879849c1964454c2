// Stand-in for the library XPopup (com.lxj.xpopup): a popup whose layout sits in the middle of the
// screen, no wider than getMaxWidth.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

public class CenterPopupView extends BasePopupView {
    public CenterPopupView(Context context) {
        super(context);
    }

    @Override
    protected void initPopupContent() {
        View content = LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, false);
        LayoutParams lp = new LayoutParams(content.getLayoutParams());
        lp.gravity = Gravity.CENTER;
        addView(content, lp);
    }

    /** Lays the content out within getMaxWidth while the popup itself keeps the full width. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = MeasureSpec.getSize(widthMeasureSpec);
        int mode = MeasureSpec.getMode(widthMeasureSpec);
        int max = getMaxWidth();
        if (max <= 0 || size <= max && mode != MeasureSpec.UNSPECIFIED) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        super.onMeasure(MeasureSpec.makeMeasureSpec(max, mode == MeasureSpec.EXACTLY ? mode : MeasureSpec.AT_MOST), heightMeasureSpec);
        setMeasuredDimension(mode == MeasureSpec.EXACTLY ? size : getMeasuredWidth(), getMeasuredHeight());
    }
}

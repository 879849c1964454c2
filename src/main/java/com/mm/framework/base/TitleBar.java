/*
 * A 48dp title bar built in code as a RelativeLayout, with a back image on the left, a centred
 * title and a text button on the right. Taps on the image and on the right text go to the
 * TitleBarCall set with setTitleBarCall; while none is set, taps do nothing. Colours given to the
 * setters are resource ids resolved through ContextCompat.
 */
package com.mm.framework.base;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

public class TitleBar extends RelativeLayout {

    /**
     * Receiver for the bar's two tap targets.
     */
    public interface TitleBarCall {
        /** @param isClick true when the user tapped the back image */
        void left_1_click(boolean isClick);

        void right_1_click();
    }

    private final ImageView ivLeft;
    private final TextView tvCenter;
    private final TextView tvRight;
    private TitleBarCall call;

    public TitleBar(Context context) {
        this(context, null);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Twelve dp of padding on every side leaves a 24dp icon area inside the 48dp image slot.
        int pad = dp(12);
        ivLeft = new ImageView(context);
        ivLeft.setPadding(pad, pad, pad, pad);
        addView(ivLeft, new LayoutParams(dp(48), dp(48)));
        tvCenter = new TextView(context);
        tvCenter.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        LayoutParams center = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // Centred on the whole bar, so the title stays in the middle whatever the widths of the
        // side views.
        center.addRule(CENTER_IN_PARENT);
        addView(tvCenter, center);
        tvRight = new TextView(context);
        tvRight.setGravity(Gravity.CENTER);
        tvRight.setPadding(pad, 0, pad, 0);
        LayoutParams right = new LayoutParams(LayoutParams.WRAP_CONTENT, dp(48));
        right.addRule(ALIGN_PARENT_RIGHT);
        addView(tvRight, right);
        ivLeft.setOnClickListener(v -> {
            if (call != null) call.left_1_click(true);
        });
        tvRight.setOnClickListener(v -> {
            if (call != null) call.right_1_click();
        });
    }

    private int dp(int dp) {
        // Rounds to the nearest pixel: 12dp at density 2.625 is 31.5, plus 0.5 gives 32 px.
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }

    public void setTitleBarCall(TitleBarCall call) {
        this.call = call;
    }

    public void setLeftImage(int drawableRes) {
        ivLeft.setImageResource(drawableRes);
    }

    public void setTitleBarBackColor(int colorRes) {
        setBackgroundColor(ContextCompat.getColor(getContext(), colorRes));
    }

    /**
     * colorRes is a colour resource id, not a colour int; the same holds for setRightText and
     * setTitleBarBackColor.
     */
    public void setCenterText(String text, int colorRes) {
        tvCenter.setText(text);
        tvCenter.setTextColor(ContextCompat.getColor(getContext(), colorRes));
    }

    public void setRightText(String text, int colorRes) {
        tvRight.setText(text);
        tvRight.setTextColor(ContextCompat.getColor(getContext(), colorRes));
    }

    public String getCenterText() {
        return tvCenter.getText().toString();
    }
}

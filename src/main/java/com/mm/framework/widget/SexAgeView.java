package com.mm.framework.widget;

import android.content.Context;
import android.util.AttributeSet;

/** Small badge with sex and age (a RoundButton). */
public class SexAgeView extends RoundButton {

    public SexAgeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

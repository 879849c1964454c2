/*
 * A RoundButton subclass that only passes its layout attributes through.
 */
package com.mm.framework.widget;

import android.content.Context;
import android.util.AttributeSet;

public class SexAgeView extends RoundButton {

    public SexAgeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

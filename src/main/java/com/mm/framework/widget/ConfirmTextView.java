/*
 * A RoundButton with no changes, usable from XML through the attribute constructor only.
 */
package com.mm.framework.widget;

import android.content.Context;
import android.util.AttributeSet;

public class ConfirmTextView extends RoundButton {

    public ConfirmTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

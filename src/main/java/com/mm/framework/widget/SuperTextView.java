package com.mm.framework.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.mm.framework.R;

/** Settings row: its left text comes from sLeftTextString (or android:text) and setLeftString. */
public class SuperTextView extends AppCompatTextView {

    public SuperTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SuperTextView);
        String left = a.getString(R.styleable.SuperTextView_sLeftTextString);
        a.recycle();
        if (left != null) {
            setText(left);
        }
    }

    public void setLeftString(String text) {
        setText(text);
    }

    private CharSequence label;

    /** Shows a value after the row's label (the label alone when the value is empty). */
    public void setRightString(String text) {
        if (label == null) label = getText();
        setText(text == null || text.isEmpty() ? label : label + "：" + text);
    }
}

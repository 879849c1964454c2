/*
 * A ScrollView subclass with only the XML-inflation constructor, adding no behaviour of its own.
 */
package com.mm.mine.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/** The profile's scroll view. */
public class ObservableScrollView extends ScrollView {
    public ObservableScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

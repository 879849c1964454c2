/*
 * A LinearLayoutManager with the default vertical, non-reversed layout and no overrides.
 */
package com.mm.framework.widget.recyclerview;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

public class LinearLayoutManagerWrapper extends LinearLayoutManager {

    public LinearLayoutManagerWrapper(Context context) {
        super(context);
    }
}

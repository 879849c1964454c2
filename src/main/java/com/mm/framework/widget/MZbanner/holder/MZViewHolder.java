/*
 * Builds one banner page's view, then fills it with that page's item and position.
 */
package com.mm.framework.widget.MZbanner.holder;

import android.content.Context;
import android.view.View;

public interface MZViewHolder<T> {

    View createView(Context context);

    void onBind(Context context, int position, T data);
}

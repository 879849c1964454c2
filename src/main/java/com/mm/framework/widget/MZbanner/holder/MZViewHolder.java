package com.mm.framework.widget.MZbanner.holder;

import android.content.Context;
import android.view.View;

/** One banner page: creates its view, then binds the page's data to it. */
public interface MZViewHolder<T> {

    View createView(Context context);

    void onBind(Context context, int position, T data);
}

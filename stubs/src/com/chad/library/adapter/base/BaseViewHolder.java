// Stand-in for the library BaseRecyclerViewAdapterHelper 2.x (com.chad.library): the row holder
// that BaseQuickAdapter builds.
package com.chad.library.adapter.base;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class BaseViewHolder extends RecyclerView.ViewHolder {
    public BaseViewHolder(View view) {
        super(view);
    }
}

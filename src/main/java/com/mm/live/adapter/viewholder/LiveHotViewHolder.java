/*
 * Finds the cover image and number text of one row by id at construction and exposes them as
 * public fields; it extends BaseViewHolder so that library's adapters can use it.
 */
package com.mm.live.adapter.viewholder;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.mm.framework.widget.RoundRectImageView;
import com.mm.live.R;

public class LiveHotViewHolder extends BaseViewHolder {
    public RoundRectImageView iv_cover;
    public TextView tv_number;

    public LiveHotViewHolder(View itemView) {
        super(itemView);
        iv_cover = itemView.findViewById(R.id.iv_cover);
        tv_number = itemView.findViewById(R.id.tv_number);
    }
}

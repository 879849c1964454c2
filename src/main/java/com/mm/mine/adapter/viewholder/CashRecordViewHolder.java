/*
 * Row holder for a cash record list. It looks up the title, time, number, status and circle views
 * once in the constructor, so the adapter can set them directly on each bind.
 */
package com.mm.mine.adapter.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.mm.mine.R;

public class CashRecordViewHolder extends BaseViewHolder {
    public TextView tv_title;
    public TextView tv_time;
    public TextView tv_number;
    public TextView tv_status;
    public ImageView iv_circle;

    public CashRecordViewHolder(View view) {
        super(view);
        // findViewById returns null when the row layout lacks the id, and that null is what the
        // field then holds.
        tv_title = view.findViewById(R.id.tv_title);
        tv_time = view.findViewById(R.id.tv_time);
        tv_number = view.findViewById(R.id.tv_number);
        tv_status = view.findViewById(R.id.tv_status);
        iv_circle = view.findViewById(R.id.iv_circle);
    }
}

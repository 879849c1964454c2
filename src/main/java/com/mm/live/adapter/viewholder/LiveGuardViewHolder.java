/*
 * Finds seven child views of one row by id once, in the constructor, and exposes them as public
 * fields for the adapter's bind code. LiveOnlineViewHolder looks up the same seven ids with the
 * same types, so an id change in the layout affects both holders.
 */
package com.mm.live.adapter.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.mm.framework.widget.CircleImageView;
import com.mm.live.R;
import com.mm.live.ui.widget.LiveGradeView;

public class LiveGuardViewHolder extends BaseViewHolder {
    public TextView tv_number;
    public CircleImageView iv_head;
    public ImageView iv_noble;
    public LiveGradeView view_grade;
    public TextView tv_name;
    public TextView tv_coin;
    public TextView tv_btn;

    public LiveGuardViewHolder(View itemView) {
        super(itemView);
        tv_number = itemView.findViewById(R.id.tv_number);
        iv_head = itemView.findViewById(R.id.iv_head);
        iv_noble = itemView.findViewById(R.id.iv_noble);
        view_grade = itemView.findViewById(R.id.view_grade);
        tv_name = itemView.findViewById(R.id.tv_name);
        tv_coin = itemView.findViewById(R.id.tv_coin);
        tv_btn = itemView.findViewById(R.id.tv_btn);
    }
}

/*
 * Finds the child views of one list item by id once in the constructor and exposes them as public
 * fields. Extending BaseViewHolder lets that library's adapters create and recycle it. Its ids
 * match LiveListTwoViewHolder apart from the two star views.
 */
package com.mm.live.adapter.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.mm.framework.widget.RoundRectImageView;
import com.mm.live.R;
import com.mm.live.ui.widget.LiveGradeView;

public class LiveSearchListTwoViewHolder extends BaseViewHolder {
    public View root;
    public RoundRectImageView iv_source;
    public TextView tv_name;
    public TextView tv_recommend;
    public ImageView iv_recommend;
    public ImageView iv_sex;
    public TextView tv_address;
    public TextView tv_number;
    public TextView tv_star;
    public ImageView iv_star_bg;
    public LiveGradeView view_grade;

    public LiveSearchListTwoViewHolder(View itemView) {
        super(itemView);
        root = itemView.findViewById(R.id.root);
        iv_source = itemView.findViewById(R.id.iv_source);
        tv_name = itemView.findViewById(R.id.tv_name);
        tv_recommend = itemView.findViewById(R.id.tv_recommend);
        iv_recommend = itemView.findViewById(R.id.iv_recommend);
        tv_address = itemView.findViewById(R.id.tv_address);
        tv_number = itemView.findViewById(R.id.tv_number);
        // tv_star and iv_star_bg are the only lookups not in LiveListTwoViewHolder. Both fields
        // are typed, so the layout must declare a TextView and an ImageView under these ids or the
        // assignment throws ClassCastException.
        tv_star = itemView.findViewById(R.id.tv_star);
        iv_star_bg = itemView.findViewById(R.id.iv_star_bg);
        view_grade = itemView.findViewById(R.id.view_grade);
    }
}

/*
 * Caches the child views of one list item by id in the constructor, so a standard
 * RecyclerView.Adapter can fill them through public fields on each bind.
 */
package com.mm.live.adapter.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mm.framework.widget.RoundRectImageView;
import com.mm.live.R;
import com.mm.live.ui.widget.LiveGradeView;

/**
 * LiveSearchListTwoViewHolder looks up these same ids plus tv_star and iv_star_bg, but it extends
 * BaseViewHolder. Keep the two holders in step when these ids or their view types change.
 */
public class LiveListTwoViewHolder extends RecyclerView.ViewHolder {
    public View root;
    public RoundRectImageView iv_source;
    public TextView tv_name;
    public TextView tv_recommend;
    public ImageView iv_recommend;
    public ImageView iv_sex;
    public TextView tv_address;
    public TextView tv_number;
    public LiveGradeView view_grade;

    public LiveListTwoViewHolder(View itemView) {
        super(itemView);
        // root stays a plain View, so any layout type under R.id.root is accepted, unlike the typed
        // fields below.
        root = itemView.findViewById(R.id.root);
        iv_source = itemView.findViewById(R.id.iv_source);
        tv_name = itemView.findViewById(R.id.tv_name);
        tv_recommend = itemView.findViewById(R.id.tv_recommend);
        iv_recommend = itemView.findViewById(R.id.iv_recommend);
        tv_address = itemView.findViewById(R.id.tv_address);
        tv_number = itemView.findViewById(R.id.tv_number);
        view_grade = itemView.findViewById(R.id.view_grade);
    }
}

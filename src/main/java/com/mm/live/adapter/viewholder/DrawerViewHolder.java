/*
 * Caches five child views of one list item, found by id once in the constructor, so binding code
 * reads the public fields instead of searching the view tree on every bind. Extending the
 * library's BaseViewHolder lets that library's adapters create and recycle it.
 */
package com.mm.live.adapter.viewholder;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.mm.framework.widget.RoundRectImageView;
import com.mm.live.R;
import com.mm.live.ui.widget.LiveGradeView;

public class DrawerViewHolder extends BaseViewHolder {
    public RoundRectImageView iv_source;
    public TextView tv_name;
    public LiveGradeView view_grade;
    public TextView tv_address;
    public TextView tv_number;

    public DrawerViewHolder(View itemView) {
        super(itemView);
        // Each lookup throws ClassCastException if the layout declares another view type. A missing
        // id leaves the field null.
        iv_source = itemView.findViewById(R.id.iv_source);
        tv_name = itemView.findViewById(R.id.tv_name);
        view_grade = itemView.findViewById(R.id.view_grade);
        tv_address = itemView.findViewById(R.id.tv_address);
        tv_number = itemView.findViewById(R.id.tv_number);
    }
}

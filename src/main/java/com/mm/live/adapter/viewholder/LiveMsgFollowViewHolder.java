/*
 * Caches one message row's root, grade view, message text and icon container. It also exposes
 * fixed size values from CommonUtils.dp2px and the grade view's level width. Its code matches
 * LiveMsgTextViewHolder line for line.
 */
package com.mm.live.adapter.viewholder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mm.framework.utils.CommonUtils;
import com.mm.live.R;
import com.mm.live.ui.widget.LiveGradeView;

public class LiveMsgFollowViewHolder extends RecyclerView.ViewHolder
{
    /**
     * Computed once per holder with CommonUtils.dp2px during construction; the getters below
     * return these stored values.
     */
    private final int iconWidth = CommonUtils.dp2px(20.0F);
    private final int iconMarginLeft = CommonUtils.dp2px(2.0F);
    private final int textMarginLeft = CommonUtils.dp2px(2.0F);

    public View root;
    public LiveGradeView view_grade;
    public TextView tv_msg;
    public LinearLayout icon_parent;

    public LiveMsgFollowViewHolder(View itemView) {
        super(itemView);
        root = itemView.findViewById(R.id.root);
        view_grade = itemView.findViewById(R.id.view_grade);
        tv_msg = itemView.findViewById(R.id.tv_msg);
        icon_parent = itemView.findViewById(R.id.icon_parent);
    }

    /**
     * Queries view_grade on every call rather than caching the value, and throws
     * NullPointerException if the layout has no R.id.view_grade.
     */
    public int getLevelWidth() {
        return view_grade.getLevelWidth();
    }

    public int getIconWidth() {
        return iconWidth;
    }

    public int getIconMarginLeft() {
        return iconMarginLeft;
    }

    public int getTextMarginLeft() {
        return textMarginLeft;
    }
}

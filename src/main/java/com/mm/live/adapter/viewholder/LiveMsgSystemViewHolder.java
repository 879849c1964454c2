/*
 * Caches the message text view and, at construction, routes its clickable-span callback to
 * PaseJsonData.parseWebViewTag with the tapped tag and context. The layout must contain
 * R.id.tv_msg, or the constructor throws NullPointerException.
 */
package com.mm.live.adapter.viewholder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.mm.framework.utils.PaseJsonData;
import com.mm.framework.widget.AlxUrlTextView;
import com.mm.live.R;

public class LiveMsgSystemViewHolder extends RecyclerView.ViewHolder{
    public AlxUrlTextView tv_msg;

    public LiveMsgSystemViewHolder(View itemView) {
        super(itemView);
        tv_msg = itemView.findViewById(R.id.tv_msg);
        tv_msg.setOnClickableSpanChangener((context, tag) -> PaseJsonData.parseWebViewTag(tag, context));
    }

}

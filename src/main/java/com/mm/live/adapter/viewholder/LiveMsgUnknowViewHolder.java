/*
 * Caches the root and message text views of one row by id at construction, with no size getters
 * and no click wiring.
 */
package com.mm.live.adapter.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mm.live.R;

public class LiveMsgUnknowViewHolder extends RecyclerView.ViewHolder {
    public View root;
    public TextView tv_msg;

    public LiveMsgUnknowViewHolder(View itemView) {
        super(itemView);
        root = itemView.findViewById(R.id.root);
        tv_msg = itemView.findViewById(R.id.tv_msg);
    }
}

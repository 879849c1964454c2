/*
 * Holds the root view and the MZBannerView of one list item, each found once by id. It extends
 * plain RecyclerView.ViewHolder, so it suits a standard RecyclerView.Adapter.
 */
package com.mm.live.adapter.viewholder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.mm.framework.widget.MZBannerView;
import com.mm.live.R;

public class LiveListBannerViewHolder extends RecyclerView.ViewHolder {
    public View root;
    public MZBannerView banner;
    public LiveListBannerViewHolder(View itemView) {
        super(itemView);
        root = itemView.findViewById(R.id.root);
        banner = itemView.findViewById(R.id.banner);
    }
}

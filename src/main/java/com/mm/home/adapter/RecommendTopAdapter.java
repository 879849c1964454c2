/*
 * Fills top-menu rows with each MessageMenu's name and image through Glide.
 */
package com.mm.home.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mm.framework.data.personal.MessageMenu;
import com.mm.home.R;

import java.util.List;

public class RecommendTopAdapter extends BaseQuickAdapter<MessageMenu, BaseViewHolder> {

    public RecommendTopAdapter(List<MessageMenu> data) {
        super(R.layout.home_item_top_menu, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MessageMenu item) {
        helper.setText(R.id.tv_menu, item.name);
        ImageView iv = helper.getView(R.id.iv_menu);
        // When the image cannot load, the grey colour resource is shown in its place.
        Glide.with(iv).load(item.img).error(R.color.base_color_d7d7d7).into(iv);
    }
}

package com.mm.mine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mm.framework.data.login.UserSession;
import com.mm.framework.data.personal.CashList;
import com.mm.framework.utils.StringUtil;
import com.mm.mine.R;

import java.util.List;

/**
 * Grid of withdrawal amount options with at most one highlighted cell.
 */
public class GridViewCashAdpter extends BaseAdapter {
    private LayoutInflater inflater;
    private List<CashList.ListBean> datas;
    private Context context;

    public int getItemSelect() {
        return itemSelect;
    }

    /**
     * -1 means nothing is selected, because no position equals it.
     */
    private int itemSelect = -1;

    public GridViewCashAdpter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    /**
     * The list is replaced and the grid redrawn. Null gives an empty grid.
     */
    public void setDatas(List<CashList.ListBean> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return datas == null ? 0 : datas.size();
    }

    @Override
    public Object getItem(int position) {
        // When datas is set, position must be within its range.
        return datas == null ? null : datas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Any index is accepted. One outside the data range highlights no cell.
     */
    public void setSelect(int pos) {
        itemSelect = pos;
        notifyDataSetChanged();
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // Recycled cells carry the previous position's state, so every view below is set again on
        // each bind.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_cash, parent, false);
            holder = new ViewHolder();
            holder.tv_name = convertView.findViewById(R.id.tv_price);
            holder.tv_content = convertView.findViewById(R.id.tv_price1);
            holder.rl = convertView.findViewById(R.id.rl);
            holder.ivimage = convertView.findViewById(R.id.iv_products);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        CashList.ListBean bean=datas.get(position);
        // The image marker shows only when the item has an image.
        holder.ivimage.setVisibility(StringUtil.isEmpty(bean.getImage())?View.GONE:View.VISIBLE);
        holder.tv_name.setText(StringUtil.show(bean.getName()));
        // The income unit is appended to the number, so num "10" shows "10" followed by the unit.
        holder.tv_content.setText(StringUtil.show(bean.getNum())+ UserSession.getIncomeUnit());
        // Text colours and background switch together on the selected position.
        holder.tv_name.setTextColor(position==itemSelect?context.getResources().getColor(R.color.base_color_ff7582):context.getResources().getColor(R.color.base_color_727579));
        holder.tv_content.setTextColor(position==itemSelect?context.getResources().getColor(R.color.base_color_ff7582):context.getResources().getColor(R.color.base_color_aeb2b6));
        holder.rl.setBackgroundResource(position==itemSelect?R.drawable.a_6dp_0f8533ff_1dp_8533ff_bg:R.drawable.base_bg_f5f5f6_solid_6);

        return convertView;
    }

    public class ViewHolder {
        public TextView tv_name;
        public TextView tv_content;
        public RelativeLayout rl;
        public View ivimage;
    }
}

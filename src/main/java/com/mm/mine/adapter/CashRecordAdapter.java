package com.mm.mine.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mm.framework.data.personal.CashRecord;
import com.mm.framework.utils.StringUtil;
import com.mm.mine.R;
import com.mm.mine.adapter.viewholder.CashRecordViewHolder;

import java.util.List;

/**
 * Binds one withdrawal row. The amount is shown with a leading minus, so jifen 100 shows "-100".
 */
public class CashRecordAdapter extends BaseQuickAdapter<CashRecord.ListBean, CashRecordViewHolder> {

    public CashRecordAdapter(int layoutResId, List<CashRecord.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(CashRecordViewHolder helper, CashRecord.ListBean item) {

        helper.tv_title.setText(StringUtil.show(item.getName()));
        helper.tv_time.setText(StringUtil.show(item.getDate()));
        helper.tv_number.setText("-"+item.getJifen());
        // Status is matched as a string, so a null status throws NullPointerException here. "0"
        // and "4" share the same dot drawable.
        switch (item.getStatus())
        {
            case "0":
                helper.iv_circle.setImageResource(R.drawable.base_circle_e94929);
                helper.tv_status.setText("提现中…");
                break;
            case "1":
                helper.tv_status.setText("提现完成");
                helper.iv_circle.setImageResource(R.drawable.base_circle_51de36);
                break;
            case "4":
                helper.tv_status.setText("提现失败");
                helper.iv_circle.setImageResource(R.drawable.base_circle_e94929);
                break;
            default:
                // A recycled row must not keep the last record's state.
                helper.tv_status.setText("");
                helper.iv_circle.setImageDrawable(null);
        }
    }
}

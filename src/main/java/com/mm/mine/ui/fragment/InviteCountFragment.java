/*
 * A page that shows today's and total invite counts. Counts can arrive through setCount before or
 * after the view exists; initData shows whatever was stored last, and later setCount calls update
 * the view directly.
 */
package com.mm.mine.ui.fragment;

import android.widget.TextView;

import com.mm.framework.base.MichatBaseFragment;
import com.mm.mine.R;

public class InviteCountFragment extends MichatBaseFragment {
    /**
     * Both counts show "0" until setCount supplies real values.
     */
    private String today = "0";
    private String total = "0";

    @Override
    protected int getContentView() {
        return R.layout.mine_fragment_invite_count;
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initData() {
        // Shows the stored counts, covering counts that were set before the view was created.
        show();
    }

    @Override
    protected void lazyFetchData() {
    }

    /** May come before the page's view exists; the view shows the latest counts once it does. */
    public void setCount(String today, String total) {
        this.today = today;
        this.total = total;
        if (getView() != null) {
            show();
        }
    }

    /**
     * Needs the view to exist; setCount checks for that before calling here.
     */
    private void show() {
        ((TextView) getView().findViewById(R.id.tv_today)).setText("今日邀请：" + today + " 人");
        ((TextView) getView().findViewById(R.id.tv_total)).setText("累计邀请：" + total + " 人");
    }
}

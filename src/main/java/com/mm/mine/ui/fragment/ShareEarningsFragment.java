/*
 * Lists share earnings as plain text rows. initView wires a ListView to a string ArrayAdapter with
 * an empty-state view, and lazyFetchData asks UserService for the list and refills the adapter; a
 * failure shows the server message as a toast.
 */
package com.mm.mine.ui.fragment;

import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.blankj.utilcode.util.ToastUtils;
import com.mm.framework.base.MichatBaseFragment;
import com.mm.framework.callback.ReqCallback;
import com.mm.framework.data.personal.ShareEarning;
import com.mm.framework.service.UserService;
import com.mm.mine.R;

import java.util.List;

/** Share page tab: what the user earned from invites, newest first, from the server. */
public class ShareEarningsFragment extends MichatBaseFragment {
    private ArrayAdapter<String> adapter;

    @Override
    protected int getContentView() {
        return R.layout.mine_fragment_share_earnings;
    }

    @Override
    protected void initView() {
        ListView list = getView().findViewById(R.id.lv_earnings);
        adapter = new ArrayAdapter<>(mContext, android.R.layout.simple_list_item_1);
        list.setAdapter(adapter);
        list.setEmptyView(getView().findViewById(R.id.tv_empty));
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void lazyFetchData() {
        UserService.getInstance().getShareEarnings(new ReqCallback<List<ShareEarning>>() {
            @Override
            public void onSuccess(List<ShareEarning> data) {
                // Clearing first keeps a repeated fetch from appending duplicates. For example,
                // name A, money 5 and date D give the row "A    +5", followed by D on a second
                // line.
                adapter.clear();
                for (ShareEarning e : data) {
                    adapter.add(e.getName() + "    +" + e.getMoney() + "\n" + e.getDate());
                }
            }

            @Override
            public void onFail(int code, String msg) {
                ToastUtils.showShort(msg);
            }
        });
    }
}

package com.mm.mine;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.mm.framework.base.MichatBaseActivity;
import com.mm.framework.callback.ReqCallback;
import com.mm.framework.data.personal.CashRecord;
import com.mm.framework.service.HttpServiceManager;
import com.mm.framework.utils.DimenUtil;
import com.mm.framework.widget.BaseEmptyErrorView;
import com.mm.mine.adapter.CashRecordAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.List;

/**
 * Lists the user's withdrawal records one page at a time, with pull to refresh and load more.
 */
public class CashRecordActivity extends MichatBaseActivity {

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_cash_record;
    }
    private CashRecordAdapter adapter;
    RecyclerView recyclerView;
    SmartRefreshLayout refreshLayout;
    private BaseEmptyErrorView emptyErrorView;
    private int page = 1;

    @Override
    protected void initTopTitleBar() {
        super.initTopTitleBar();

        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init();

        setImmersive(getResources().getColor(R.color.white),true);

        titleBar.setLeftImage(R.drawable.ic_top_back);
        titleBar.setTitleBarBackColor(R.color.white);
        titleBar.setCenterText("提现记录",R.color.base_color_393c3f);
        titleBar.setTitleBarCall(this);

    }

    @Override
    protected void initView() {
        super.initView();

        initAdapter();
    }



    @Override
    protected void initData() {
        super.initData();
        loadData(true);

    }

    private void initAdapter() {

        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        adapter = new CashRecordAdapter(R.layout.app_item_cash_record,null);
        emptyErrorView = new BaseEmptyErrorView(this);
        // Tapping the error view reloads from page one, the same as a pull to refresh.
        emptyErrorView.setOnEmptyErrorClickener(new BaseEmptyErrorView.OnEmptyErrorClickener() {
            @Override
            public void errorClick() {
                loadData(true);
            }
        });

        emptyErrorView.ivEmpty.setImageResource(R.drawable.cash_record_icon);
        emptyErrorView.tvEmpty.setText("暂无提现记录");
        emptyErrorView.tvEmpty.setTextColor(getResources().getColor(R.color.base_color_393c3f));
        emptyErrorView.tvEmpty.setTextSize(14);
        RelativeLayout.LayoutParams layoutParams =(RelativeLayout.LayoutParams) emptyErrorView.tvEmpty.getLayoutParams();
        // The negative 55dp top margin pulls the empty text up toward the image.
        layoutParams.topMargin = -DimenUtil.dp2px(this,55);
        emptyErrorView.tvEmpty.setLayoutParams(layoutParams);

        adapter.setEmptyView(emptyErrorView);
        recyclerView.setAdapter(adapter);
        refreshLayout.setOnRefreshListener(refreshLayout1 -> loadData(true));
        refreshLayout.setOnLoadMoreListener(refreshLayout1 -> loadData(false));

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });

    }

    /**
     * A refresh resets page to 1 and replaces the list. Load more advances page first and appends;
     * a failed load more steps it back, so the next one asks for the same page.
     * The page goes out as a decimal string, so page 3 is sent as "3".
     */
    private void loadData(final boolean refresh) {
        if (refresh) {
            page = 1;
        } else {
            page++;
        }
        HttpServiceManager.getInstance().getCashRecordList(page + "", new ReqCallback<CashRecord>() {
            @Override
            public void onSuccess(CashRecord data) {
                if (refresh) {
                    // A null response on refresh clears the list, so the empty view shows.
                    adapter.setNewData(data == null ? null : data.getList());
                    refreshLayout.finishRefresh();
                } else {
                    // An empty page on load more marks the end of data, so the footer stops asking
                    // for more.
                    if (data != null && data.getList().size() > 0) {
                        adapter.addData(data.getList());
                        refreshLayout.finishLoadMore();
                    } else {
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                }
                // This runs after both branches, so the empty view follows the adapter's rows even
                // when a load more adds nothing.
                setNoDataView(true);
            }

            @Override
            public void onFail(int error, String message) {
                if (refresh) {
                    refreshLayout.finishRefresh();
                } else {
                    page--;
                    refreshLayout.finishLoadMore();
                }
                setNoDataView(false);
            }
        });
    }

    /**
     * The empty view is hidden whenever the adapter holds at least one row, whether the request
     * succeeded or failed.
     */
    private void setNoDataView(boolean isSuccess){
        List<CashRecord.ListBean> data = adapter.getData();
        boolean hasData = data != null && data.size() > 0;

        emptyErrorView.view_empty.setVisibility(hasData ? View.GONE : View.VISIBLE);
        adapter.getEmptyView().setVisibility(hasData ? View.GONE : View.VISIBLE);
    }
}

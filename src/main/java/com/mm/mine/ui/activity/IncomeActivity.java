/*
 * Shows a user's income screen: a headline balance and totals, three selectable income categories,
 * a month filter, an optional image banner and a paged list of income records. initData sets the
 * month to now and calls onRefresh. onRefresh fetches page 0 for the current type and time and
 * passes the parsed IncomeBean to setData, which fills the list, the headline text and the banner.
 * Tapping a category or picking a month changes type or time and then refreshes, and reaching the
 * end of the list calls onLoadMore for the following pages. All requests and callbacks share type,
 * time, pagenum and incomeBean.
 */
package com.mm.mine.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;

import cn.qqtheme.framework.picker.DatePicker;
import cn.qqtheme.framework.picker.WheelPicker;
import cn.qqtheme.framework.widget.WheelView;

import com.google.android.material.appbar.AppBarLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.mm.framework.base.MichatBaseActivity;
import com.mm.framework.callback.ReqCallback;
import com.mm.framework.data.personal.IncomeBean;
import com.mm.framework.router.RouterUtil;
import com.mm.framework.service.HttpServiceManager;
import com.mm.framework.utils.DimenUtil;
import com.mm.framework.utils.GsonUtil;
import com.mm.framework.utils.PaseJsonData;
import com.mm.framework.utils.StringUtil;
import com.mm.framework.utils.TimeUtil;
import com.mm.framework.utils.image.GlideUtils;
import com.mm.framework.widget.MZBannerView;
import com.mm.framework.widget.MZbanner.holder.MZHolderCreator;
import com.mm.framework.widget.MZbanner.holder.MZViewHolder;
import com.mm.framework.widget.RoundButton;
import com.mm.framework.widget.TextViewUrlSpan;
import com.mm.framework.widget.easyrecyclerview.EasyRecyclerView;
import com.mm.framework.widget.easyrecyclerview.adapter.BaseViewHolder;
import com.mm.framework.widget.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.mm.framework.widget.easyrecyclerview.decoration.DividerDecoration;
import com.mm.framework.widget.recyclerview.LinearLayoutManagerWrapper;
import com.mm.mine.R;

import java.util.Calendar;

public class IncomeActivity extends MichatBaseActivity implements RecyclerArrayAdapter.OnLoadMoreListener,
        SwipeRefreshLayout.OnRefreshListener {

    EasyRecyclerView easyrectclerview;
    TextView tv_right;
    TextView tv_income;
    TextView tv_today_income;
    TextView tv_total_income;
    TextView tv_dateline;
    TextView family_income;
    TextView tv_family_name;
    TextView tv_live_name;
    TextView interaction_income;
    TextView tv_interaction_name;
    TextView live_income;
    MZBannerView banner;
    AppBarLayout appbar;

    /**
     * Rows hold the income records of the fetched pages; setData replaces them after a refresh and
     * onLoadMore appends to them.
     */
    RecyclerArrayAdapter<IncomeBean.DataBean> adapter;
    View errorView;
    RoundButton rbReLoad;
    ImageView ivEmpty;
    TextView tvEmpty;
    View emptyView;

    /**
     * Last page-0 response; onLoadMore appends later pages' records to its data list, and banner
     * clicks read its banner list.
     */
    private IncomeBean incomeBean;
    /**
     * Page index sent to getIncomeList. onRefresh resets it to 0 and onLoadMore increments it
     * before requesting, so the first load-more asks for page 1; a failed load-more steps it back.
     */
    int pagenum = 0;
    /**
     * Category sent to getIncomeList, one of "1", "2" or "3" as set by selectItem; it starts as
     * "2", the same value selectItem(2) sets for the interaction tab.
     */
    String type = "2";
    /**
     * Unix time in seconds as a decimal string, naming the month to query; initData sets it to now
     * and the month picker sets it to the first of the chosen month.
     */
    String time;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_income;
    }

    @Override
    protected void beforeCreate(Bundle savedInstanceState) {
        super.beforeCreate(savedInstanceState);
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .keyboardEnable(true)
                .init();
    }

    @Override
    protected void initTopTitleBar() {
        super.initTopTitleBar();
    }

    @Override
    protected void initView() {
        setStatusBar(Color.parseColor("#653cff"), false);
        initBanner();
        adapter = new RecyclerArrayAdapter<IncomeBean.DataBean>(this) {

            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new IncomeViewHolder(parent);
            }

        };

        // Reaching the footer calls onLoadMore; after a load error the error footer resumes paging
        // both when it is shown and when it is tapped.
        adapter.setMore(R.layout.view_more, this);
        adapter.setError(R.layout.view_adaptererror, new RecyclerArrayAdapter.OnErrorListener() {
            @Override
            public void onErrorShow() {
                adapter.resumeMore();
            }

            @Override
            public void onErrorClick() {
                adapter.resumeMore();
            }
        });
        // The reload button lives in the full-list error view, which appears when onRefresh fails,
        // and it retries from page 0.
        errorView = easyrectclerview.getErrorView();
        rbReLoad = errorView.findViewById(R.id.rb_reloading);
        emptyView = easyrectclerview.getEmptyView();
        ivEmpty = emptyView.findViewById(R.id.iv_empty);
        // The empty state shows text only, with its image hidden.
        ivEmpty.setVisibility(View.GONE);
        tvEmpty = emptyView.findViewById(R.id.tv_empty);
        tvEmpty.setText("您当前还没有收益");

        rbReLoad.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onRefresh();
            }
        });
        easyrectclerview.setLayoutManager(new LinearLayoutManagerWrapper(this));
        // A 0.5 dp light grey line with 12 dp insets on both sides, not drawn after the last row.
        DividerDecoration divider = new DividerDecoration(Color.parseColor("#d1d3d3"), DimenUtil.dp2px(this, 0.5f),DimenUtil.dp2px(this,12),DimenUtil.dp2px(this,12));
        divider.setDrawLastItem(false);
        easyrectclerview.addItemDecoration(divider);
        easyrectclerview.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        // Millis to seconds, e.g. 1700000000123 becomes "1700000000"; the header multiplies by
        // 1000 again to show the year and month.
        time = (System.currentTimeMillis() / 1000) + "";
        tv_dateline.setText(TimeUtil.millis2String(Long.parseLong(time) * 1000, "yyyy年MM月"));
        onRefresh();
    }

    @Override
    public void onRefresh() {
        // Resetting to page 0 makes this a full reload; setData clears the adapter before adding
        // rows, so old rows do not mix with the new category or month.
        pagenum = 0;
        HttpServiceManager.getInstance().getIncomeList(type, time, pagenum + "", new ReqCallback<String>() {
            @Override
            public void onSuccess(String result) {
                incomeBean = GsonUtil.fromJson(result, IncomeBean.class);
                setData();
            }

            @Override
            public void onFail(int code, String msg) {
                // Failure shows the recycler's error view, whose reload button calls back into
                // this method.
                easyrectclerview.showError();
            }
        });
    }

    /**
     * Click target for the six views wired by the binding class; tab clicks update type and the
     * highlight through selectItem before refreshing, so the request carries the new category.
     */
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.ll_live) {
            selectItem(3);
            onRefresh();
        } else if (id == R.id.ll_interaction) {
            selectItem(2);
            onRefresh();
        } else if (id == R.id.ll_family) {
            selectItem(1);
            onRefresh();
        } else if (id == R.id.tv_dateline) {
            // Year-month picker styled by setPickerConfig; Calendar.MONTH is zero-based, hence the
            // +1, so the range and the selection use months 1 to 12.
            DatePicker picker = (DatePicker) setPickerConfig(new DatePicker(this, DatePicker.YEAR_MONTH));
            picker.setCycleDisable(true);//禁用循环
            final Calendar ca = Calendar.getInstance();
            int year = ca.get(Calendar.YEAR);
            int month = ca.get(Calendar.MONTH)+1;
            picker.setRangeEnd(year, month);//截止到当前年月
            picker.setRangeStart(2020, 1);//起始于2020年1月
            picker.setSelectedItem(year, month);//默认选中当前年月
            picker.setOnDatePickListener(new DatePicker.OnYearMonthPickListener() {
                @Override
                public void onDatePicked(String year, String month) {
                    tv_dateline.setText(year + "-" + month);
                    // Converts the first day of the picked month to seconds, which keeps time in
                    // the same unit initData uses; the label switches to year-dash-month form.
                    time = TimeUtil.string2Millis(year + "-" + month + "-01 11:11:11") / 1000 + "";
                    onRefresh();
                }
            });
            picker.show();
        } else if (id == R.id.tv_cash) {
            startActivity(new Intent(this,CashActivity.class));
        } else if (id == R.id.iv_back) {
            finish();
        }
    }

    /**
     * Applies theme colours, centred placement, 8 dp padding and a 300 by 225 dp size to a wheel
     * picker, and returns the same instance so the caller can cast it back.
     */
    public WheelPicker setPickerConfig(WheelPicker picker) {
        WheelView.DividerConfig config = new WheelView.DividerConfig();
        config.setColor(getResources().getColor(R.color.colorPrimary));//线颜色
        picker.setDividerConfig(config);
        picker.setTopLineColor(getResources().getColor(R.color.colorPrimary));
        picker.setTextColor(getResources().getColor(R.color.TextColorPrimary));
        picker.setSubmitTextColor(getResources().getColor(R.color.colorPrimary));
        picker.setPressedTextColor(getResources().getColor(R.color.colorPrimary_s));
        picker.setCancelTextColor(getResources().getColor(R.color.divider_color));
        picker.setGravity(Gravity.CENTER);
        picker.setPadding(DimenUtil.dp2px(this, 8));
        picker.setSize(DimenUtil.dp2px(this, 300), DimenUtil.dp2px(this, 225));
        picker.setCanceledOnTouchOutside(true);
        return picker;
    }

    /**
     * Only 1, 2 or 3 change anything: each stores the same digit as type, colours that tab's label
     * and amount with one colour, and colours the other two tabs with another. Any other value
     * leaves type and the colours unchanged.
     */
    private void selectItem(int type) {
        switch (type) {
            case 1:
                this.type = "1";
                tv_live_name.setTextColor(getResources().getColor(R.color.base_color_393c3f));
                live_income.setTextColor(getResources().getColor(R.color.base_color_393c3f));
                tv_interaction_name.setTextColor(getResources().getColor(R.color.base_color_393c3f));
                interaction_income.setTextColor(getResources().getColor(R.color.base_color_393c3f));
                tv_family_name.setTextColor(getResources().getColor(R.color.base_color_e94929));
                family_income.setTextColor(getResources().getColor(R.color.base_color_e94929));
                break;
            case 2:
                this.type = "2";
                tv_live_name.setTextColor(getResources().getColor(R.color.base_color_393c3f));
                live_income.setTextColor(getResources().getColor(R.color.base_color_393c3f));
                tv_family_name.setTextColor(getResources().getColor(R.color.base_color_393c3f));
                family_income.setTextColor(getResources().getColor(R.color.base_color_393c3f));
                interaction_income.setTextColor(getResources().getColor(R.color.base_color_e94929));
                tv_interaction_name.setTextColor(getResources().getColor(R.color.base_color_e94929));
                break;
            case 3:
                this.type = "3";
                tv_family_name.setTextColor(getResources().getColor(R.color.base_color_393c3f));
                family_income.setTextColor(getResources().getColor(R.color.base_color_393c3f));
                tv_interaction_name.setTextColor(getResources().getColor(R.color.base_color_393c3f));
                interaction_income.setTextColor(getResources().getColor(R.color.base_color_393c3f));
                live_income.setTextColor(getResources().getColor(R.color.base_color_e94929));
                tv_live_name.setTextColor(getResources().getColor(R.color.base_color_e94929));
                break;
        }
    }

    /**
     * A null bean, such as unparsable JSON, leaves the screen as it was. Otherwise the list is
     * cleared and refilled, or the empty view is shown when there are no records. The headline
     * numbers, the right-hand title with its web link, and the banner are then updated from the
     * same response. This relies on count and title being present in the response.
     */
    private void setData() {
        if (incomeBean == null) {
            return;
        }
        adapter.clear();
        if (incomeBean.getData() == null || incomeBean.getData().size() == 0) {
            easyrectclerview.showEmpty();
        } else {
            adapter.addAll(incomeBean.getData());
        }

        tv_income.setText(StringUtil.show(incomeBean.getBalance() + ""));
        tv_today_income.setText(StringUtil.show(incomeBean.getCount().getToday_income() + ""));
        tv_total_income.setText(StringUtil.show(incomeBean.getCount().getCumulative_income() + ""));
        live_income.setText(StringUtil.show(incomeBean.getCount().getLive_income() + ""));
        family_income.setText(StringUtil.show(incomeBean.getCount().getFamily_income() + ""));
        interaction_income.setText(StringUtil.show(incomeBean.getCount().getInteraction_income() + ""));
        tv_right.setText(StringUtil.show(incomeBean.getTitle().getTitle_name()));
        // The lambda reads incomeBean when tapped, so it opens the link from the most recent
        // refresh.
        tv_right.setOnClickListener(v -> RouterUtil.Common.navWeb("", incomeBean.getTitle().getTitle_name(), incomeBean.getTitle().getTitle_href(), ""));
        setBanner();
        scrollTop();
    }

    /**
     * The banner is shown only when the response has a non-empty list. Its height is the
     * response's value taken as dp, and pages auto-advance every 3000 ms only when there are two
     * or more.
     */
    private void setBanner() {
        if (incomeBean != null) {
            if (incomeBean.getBaran() != null && incomeBean.getBaran().getList() != null && incomeBean.getBaran().getList().size() > 0) {
                banner.setVisibility(View.VISIBLE);
                banner.getLayoutParams().height = DimenUtil.dp2px(mContext, incomeBean.getBaran().getHigh());
                banner.setPages(incomeBean.getBaran().getList(), new MZHolderCreator() {
                    @Override
                    public MZViewHolder createViewHolder() {
                        return new ViewPagerHolder();
                    }
                });
                if (incomeBean.getBaran().getList().size() > 1) {
                    if (banner != null) {
                        banner.setDelayedTime(3000);
                        banner.start();
                    }
                }
            } else {
                banner.setVisibility(View.GONE);
            }
        } else {
            banner.setVisibility(View.GONE);
        }
    }

    /**
     * Page clicks pass the tapped entry's link to PaseJsonData.parseWebViewTag; position indexes
     * the banner list of the current incomeBean.
     */
    private void initBanner() {
        banner.setBannerPageClickListener(new MZBannerView.BannerPageClickListener() {
            @Override
            public void onPageClick(View view, int position) {
                PaseJsonData.parseWebViewTag(incomeBean.getBaran().getList().get(position).getHref_url(), IncomeActivity.this);
            }
        });
    }

    public void scrollTop() {
    }

    /**
     * pagenum is incremented before the request, so the first call after a refresh fetches page 1.
     */
    @Override
    public void onLoadMore() {
        pagenum++;
        // A reply for a tab or month that has been left since is dropped.
        final String query = type + time;
        HttpServiceManager.getInstance().getIncomeList(type, time, pagenum + "", new ReqCallback<String>() {
            @Override
            public void onSuccess(String result) {
                if (!query.equals(type + time)) return;
                IncomeBean morePage = GsonUtil.fromJson(result, IncomeBean.class);
                // An empty or unparsable page ends paging.
                if (morePage == null || morePage.getData() == null || morePage.getData().size() == 0) {
                    adapter.stopMore();
                } else {
                    // Kept in step with the adapter so that incomeBean's list matches what is
                    // shown.
                    incomeBean.getData().addAll(morePage.getData());
                    adapter.addAll(morePage.getData());
                }
            }

            @Override
            public void onFail(int code, String msg) {
                if (!query.equals(type + time)) return;
                // Rolls back the increment so a retry asks for the same page again, then shows the
                // error footer.
                pagenum--;
                adapter.stopMore();
                adapter.setError(R.layout.view_adaptererror);
            }
        });
    }

    /**
     * Banner page: createView makes one ImageView, which onBind fills by loading the entry's image
     * stretched to fit; an entry with an empty URL leaves the view unchanged.
     */
    public class ViewPagerHolder implements MZViewHolder<IncomeBean.BaranBean.BaranListBean> {
        private ImageView adImageView;

        @Override
        public View createView(final Context context) {
            adImageView = new ImageView(context);
            return adImageView;
        }

        @Override
        public void onBind(final Context context, int position, final IncomeBean.BaranBean.BaranListBean data) {
            if (!StringUtil.isEmpty(data.getImg_url())) {
                adImageView.setScaleType(ImageView.ScaleType.FIT_XY);
                GlideUtils.loadDef(adImageView, data.getImg_url());
            }
        }
    }

    /**
     * List row.
     */
    class IncomeViewHolder extends BaseViewHolder<IncomeBean.DataBean> {

        /**
         * Views looked up in item_income when the holder is built.
         */
        TextView tv_income = $(R.id.tv_income);
        TextView tv_content = $(R.id.tv_content);
        TextView tv_title = $(R.id.tv_title);
        ImageView imageView = $(R.id.image);

        public IncomeViewHolder(ViewGroup parent) {
            super(parent, R.layout.item_income);
        }

        /**
         * The title is parsed as HTML, and its URLSpans are rebuilt as TextViewUrlSpan over the
         * same character ranges so that clicks go through that span with this activity. clearSpans
         * also drops any other HTML styling, which leaves only the links.
         */
        @Override
        public void setData(final IncomeBean.DataBean data) {
            tv_title.setText(Html.fromHtml(StringUtil.show(data.getDescription())));  //解析超链接
            tv_title.setMovementMethod(LinkMovementMethod.getInstance());  //设置超链接可点击
            CharSequence text = tv_title.getText();
            if (text instanceof Spannable) {
                int end = text.length();
                Spannable sp = (Spannable) tv_title.getText();
                URLSpan[] urls = sp.getSpans(0, end, URLSpan.class);

                SpannableStringBuilder style = new SpannableStringBuilder(text);
                style.clearSpans();
                // 用自定义的链接点击替换原有的 URLSpan
                for (URLSpan url:urls){
                    style.setSpan(new TextViewUrlSpan(url.getURL(),IncomeActivity.this), sp.getSpanStart(url), sp.getSpanEnd(url), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                tv_title.setText(style);
            }
            tv_income.setText(StringUtil.show(data.getNumber()));
            // dateline is Unix seconds as a string and is multiplied by 1000 for millis2String; an
            // empty value leaves a recycled row's previous text in place.
            if (!StringUtil.isEmpty(data.getDateline())) {
                tv_content.setText(TimeUtil.millis2String(Long.parseLong(data.getDateline()) * 1000));
            }
        }
    }

    @Override
    public void left_1_click(boolean isClick) {
        super.left_1_click(isClick);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the view fields and the click routing through IncomeActivity_ViewBinding.
        ButterKnife.bind(this);
    }

    @Override
    protected boolean hasTitleBar() {
        // No base title bar; the layout has its own back button, iv_back.
        return false;
    }
}

/*
 * Runs the recharge screen. It loads a pay list from PayService, builds one PayMoneyFragment per
 * available method into a pager (Alipay first, then WeChat), and keeps the pager page, `type` and
 * `selectPayType` in step. The method can be picked from the tabs, from a bottom popup or by a
 * page change, and each path ends in changeTab to redraw the choice. The confirm button hands
 * payment to the current fragment, while the VIP row orders through getVipOrderInfo and PayUtils.
 * The list is fetched again on every onResume: the first usable response builds the fragments, and
 * later ones only refresh them.
 */
package com.mm.pay.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mm.framework.base.MichatBaseActivity;
import com.mm.framework.callback.ReqCallback;
import com.mm.framework.data.common.Config;
import com.mm.framework.data.personal.BillUrlBean;
import com.mm.framework.data.personal.UserConstants;
import com.mm.framework.router.RouterUtil;
import com.mm.framework.service.UserService;
import com.mm.framework.utils.ClipboardManagerUtils;
import com.mm.framework.utils.StringUtil;
import com.mm.framework.utils.ToastUtil;
import com.mm.framework.utils.UmengUtil;
import com.mm.framework.widget.BaseFragmentPagerAdapter;
import com.mm.framework.widget.CustomPopWindow;
import com.mm.framework.widget.NoScrollViewPager;
import com.mm.framework.widget.RoundButton;
import com.mm.pay.PayBlock;
import com.mm.pay.R;
import com.mm.pay.R2;
import com.mm.pay.entity.PayInfo;
import com.mm.pay.entity.PayListModel;
import com.mm.pay.service.PayService;
import com.mm.pay.ui.fragment.PayMoneyFragment;
import com.mm.pay.utils.PayUtils;
import com.mm.pay.utils.WxpayUtil;
import com.umeng.commonsdk.UMConfigure;

import java.util.ArrayList;
import java.util.List;

public class PayMoneyActivity extends MichatBaseActivity {

    @BindView(R2.id.iv_pay_icon)
    ImageView iv_pay_icon;
    @BindView(R2.id.tv_click_pay)
    TextView tv_click_pay;

    @BindView(R2.id.view_pay_mode_two)
    View view_pay_mode_two;
    @BindView(R2.id.view_pay_mode_one)
    View view_pay_mode_one;

    @BindView(R2.id.view_alipay)
    View view_alipay;

    @BindView(R2.id.iv_alipay_select)
    ImageView iv_alipay_select;

    @BindView(R2.id.view_wechat)
    View view_wechat;

    @BindView(R2.id.iv_wechat_select)
    ImageView iv_wechat_select;

    @BindView(R2.id.viewpager)
    NoScrollViewPager viewpager;

    @BindView(R2.id.view_empty)
    View viewEmpty;

    @BindView(R2.id.rb_error)
    RoundButton rbError;
    @BindView(R2.id.view_bottom)
    View view_bottom;

    @BindView(R2.id.tv_money)
    TextView tvMoney;

    @BindView(R2.id.tv_wx)
    TextView textWx;

    /**
     * Set only when getBillUrl succeeds; right_1_click does nothing while this is null or its name
     * is empty.
     */
    private BillUrlBean.DataBean billData;
    private BaseFragmentPagerAdapter pagerAdapter;
    /**
     * Shared with pagerAdapter. setData adds Alipay before WeChat, so with both present index 0 is
     * Alipay and index 1 is WeChat; onPageSelected, the tab clicks and the popup all rely on this
     * order.
     */
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * Holds the latest non-null response; the VIP click handler reads it when clicked, not when
     * the handler is set.
     */
    private PayListModel payListModel;
    /**
     * Recomputed from selectPayType at the start of each pay call.
     */
    private String payType;

    @BindView(R2.id.rl_vip)
    RelativeLayout rl_vip;

    @BindView(R2.id.tv_vip_price)
    TextView tv_vip_price;

    @BindView(R2.id.tv_vip_content)
    TextView tv_vip_content;

    //availability 0都没有 1走wechat 2走alipay 3都有
    private int type = UserConstants.PAY_MODE_NOT;
    //选中方式 0默认 1微信 2支付宝
    private int selectPayType;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_paymoney;
    }

    /**
     * Registers this activity as the title bar's callback; right_1_click is one of the overridden
     * callbacks.
     */
    @Override
    protected void initTopTitleBar() {
        setStatusBar();
        titleBar.setCenterText("充值中心", R.color.base_color_393c3f);
        titleBar.setLeftImage(R.drawable.ic_top_back);
        titleBar.setTitleBarBackColor(R.color.white);
        titleBar.setTitleBarCall(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void right_1_click() {
        // Opens the bill page only after a bill link with a non-empty name has arrived.
        if (billData != null && !TextUtils.isEmpty(billData.getBill_name())) {
            RouterUtil.Common.navWeb("", StringUtil.show(billData.getBill_name()), billData.getBill_url(), "");
        }
    }

    /**
     * 获取账单跳转链接
     */
    private void getBillUrl() {
        // On success with non-null data, stores the data and shows its name as the title bar's
        // right text. The retry button calls this again.
        new UserService().getBillUrl(new ReqCallback<BillUrlBean.DataBean>() {
            @Override
            public void onSuccess(final BillUrlBean.DataBean data) {
                if (data != null) {
                    billData = data;
                    titleBar.setRightText(StringUtil.show(data.getBill_name()), R.color.base_color_393c3f);
                }
            }

            @Override
            public void onFail(int errCode, String errMsg) {

            }
        });
    }

    @Override
    protected void initView() {
        UMConfigure.setLogEnabled(true);
        //友盟采集数据 记录充值中心
        UmengUtil.postUmeng("recharge_behavior_pay");
        //支付宝与微信
        initViewpager();

        //是否显示底部支付方式选择
        view_bottom.setVisibility(Config.payMethod ? View.GONE : View.VISIBLE);
    }

    @Override
    protected void initData() {
        super.initData();
        //是否显示左右切换方式
        view_pay_mode_one.setVisibility(Config.payMode ? View.VISIBLE : View.GONE);
        view_pay_mode_two.setVisibility(Config.payMode ? View.GONE : View.VISIBLE);
        getBillUrl();
    }

    @Override
    protected void initListener() {
        super.initListener();
        // A retry after a failed load fetches both the pay list and the bill link again.
        rbError.setOnClickListener(view -> {
            getData();
            getBillUrl();
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetching on each resume reloads the balance and product lists whenever the screen
        // returns to the foreground. Fragments are still built only once.
        getData();
    }

    private void initViewpager() {
        //初始化viewpager控件
        pagerAdapter = new BaseFragmentPagerAdapter(getSupportFragmentManager(), fragments);
        viewpager.setAdapter(pagerAdapter);
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Maps the page to selectPayType according to type. With one method the page does
                // not matter; with both, page 0 means Alipay (2) and page 1 means WeChat (1).
                // PAY_MODE_NOT leaves the value unchanged.
                switch (type) {
                    case UserConstants.PAY_MODE_NOT:
                        break;
                    case UserConstants.PAY_MODE_WECHAT:
                        selectPayType = 1;
                        break;
                    case UserConstants.PAY_MODE_ALI:
                        selectPayType = 2;
                        break;
                    case UserConstants.PAY_MODE_DOUBLE:
                        if (position == 0) {
                            selectPayType = 2;
                        } else if (position == 1) {
                            selectPayType = 1;
                        }
                        break;
                }
                changeTab();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @OnClick({R2.id.view_pay_mode_two, R2.id.view_alipay, R2.id.view_wechat, R2.id.tv_confirm})
    public void onViewClicked(View view) {
        // The single selector opens the popup only when both methods exist; otherwise it shows a
        // toast and returns.
        if (view.getId() == R.id.view_pay_mode_two) {
            if (type != UserConstants.PAY_MODE_DOUBLE) {
                ToastUtil.showShortToastCenter("暂无其他支付方式");
                return;
            }
            showPayModeWindow();
        } else if (view.getId() == R.id.view_wechat) {
            // Works out WeChat's page. Example: DOUBLE with 2 fragments gives 2-1 >= 1, so item 1.
            // WECHAT alone gives 1-1 >= 0, so item 0, its only page. When the page actually
            // changes, onPageSelected updates selectPayType and the tabs.
            viewpager.setCurrentItem(fragments.size() - 1 >= (type == UserConstants.PAY_MODE_DOUBLE ? 1 : 0) ? (type == UserConstants.PAY_MODE_DOUBLE ? 1 : 0) : 0);

        } else if (view.getId() == R.id.view_alipay) {
            // Alipay, when present, always sits at index 0.
            viewpager.setCurrentItem(0);
        } else if (view.getId() == R.id.tv_confirm) {
            // With no fragments, size 0 is not greater than item 0, so the confirm click does
            // nothing.
            if (fragments.size() > viewpager.getCurrentItem()) {
                Fragment fragment = fragments.get(viewpager.getCurrentItem());
                if (fragment instanceof PayMoneyFragment) {
                    ((PayMoneyFragment) fragment).pay();
                }
            }
        }
    }

    private void showPayModeWindow() {
        try {
            // Returns early when the activity is finishing or destroyed, so the popup is never
            // shown on a closing window.
            if (isFinishing() || isDestroyed()) {
                return;
            }
            View moreView = LayoutInflater.from(this).inflate(R.layout.app_layout_window_paymoney, null);
            View view_alipay = moreView.findViewById(R.id.view_alipay);
            ImageView iv_alipay = moreView.findViewById(R.id.iv_alipay);
            View view_wechat = moreView.findViewById(R.id.view_wechat);
            ImageView iv_wechat = moreView.findViewById(R.id.iv_wechat);

            //设置支付状态
            view_alipay.setBackgroundResource(selectPayType == 2 ? R.drawable.base_bg_fd74c8_stroke_10 : R.drawable.base_bg_eeeeee_stroke_10);
            // The popup highlights the Alipay row only when selectPayType is 2; for 1 and for 0
            // the WeChat row is highlighted.
            iv_alipay.setImageResource(selectPayType == 2 ? R.drawable.app_paymoney_rb_redcircle : R.drawable.base_circle_cccccc_stroke);
            view_wechat.setBackgroundResource(selectPayType == 2 ? R.drawable.base_bg_eeeeee_stroke_10 : R.drawable.base_bg_fd74c8_stroke_10);
            iv_wechat.setImageResource(selectPayType == 2 ? R.drawable.base_circle_cccccc_stroke : R.drawable.app_paymoney_rb_redcircle);

            // A click on either row sets selectPayType, updates the selector's icon and label, and
            // jumps the pager without animation to that method's page (Alipay 0, WeChat 1). This
            // holds because the popup only opens in DOUBLE mode. The click then closes the popup.
            CustomPopWindow popWindow = new CustomPopWindow.PopupWindowBuilder(this)
                    .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    .setView(moreView)
                    .addClick(view_alipay)
                    .addClick(view_wechat)
                    .enableBackgroundDark(true)//弹出popWindow时，背景是否变暗
                    .setBgDarkAlpha(0.7f)//控制亮度
                    .setOnClickListener(new CustomPopWindow.OnPopupWindowClickListener() {
                        @Override
                        public void click(View v, CustomPopWindow window) {
                            if (v.getId() == R.id.view_alipay) {
                                selectPayType = 2;
                                //支付宝
                                iv_pay_icon.setImageResource(R.drawable.app_paymoney_icon_ali);
                                tv_click_pay.setText("支付宝支付");
                                //viewpager跳转
                                viewpager.setCurrentItem(0, false);

                            } else if (v.getId() == R.id.view_wechat) {
                                selectPayType = 1;
                                //微信
                                iv_pay_icon.setImageResource(R.drawable.app_paymoney_icon_wechat);
                                tv_click_pay.setText("微信支付");
                                //viewpager跳转
                                viewpager.setCurrentItem(1, false);
                            }
                            window.dissmiss();
                        }
                    })
                    .create();
            if (popWindow.isShowing()) {
                popWindow.dissmiss();
            }
            // Shown with bottom gravity in rl_vip's window, so the popup appears along the bottom
            // of the screen.
            popWindow.showAtLocation(rl_vip, Gravity.BOTTOM, 0, 0);
        } catch (Exception e) {

        }
    }


    /**
     * 切换支付方式
     */
    public void changeTab() {
        // With selectPayType 0 neither branch runs, so the previous look stays. Tab mode moves the
        // highlighted background and the check mark; selector mode swaps the icon and label.
        if (Config.payMode) {
            if (selectPayType == 1) {
                view_wechat.setBackgroundResource(R.drawable.base_bg_fd565e_stroke_10);
                view_alipay.setBackgroundResource(R.drawable.base_bg_eeeeee_stroke_10);
                iv_alipay_select.setVisibility(View.GONE);
                iv_wechat_select.setVisibility(View.VISIBLE);
            } else if (selectPayType == 2) {
                view_alipay.setBackgroundResource(R.drawable.base_bg_fd565e_stroke_10);
                view_wechat.setBackgroundResource(R.drawable.base_bg_eeeeee_stroke_10);
                iv_wechat_select.setVisibility(View.GONE);
                iv_alipay_select.setVisibility(View.VISIBLE);
            }
        } else {
            if (selectPayType == 1) {
                //微信
                iv_pay_icon.setImageResource(R.drawable.app_paymoney_icon_wechat);
                tv_click_pay.setText("微信支付");
            } else if (selectPayType == 2) {
                //支付宝
                iv_pay_icon.setImageResource(R.drawable.app_paymoney_icon_ali);
                tv_click_pay.setText("支付宝支付");
            }
        }
    }

    public void getData() {
        new PayService().getPayList(new ReqCallback<PayListModel>() {
            @Override
            public void onSuccess(final PayListModel data) {
                // A null response is ignored and the screen stays as it was.
                if (data != null) {
                    payListModel = data;
                    setData();
                }
            }

            @Override
            public void onFail(int errCode, String errMsg) {
                // The empty view appears only while no fragments have ever been built, that is
                // while type is still PAY_MODE_NOT. After that, a failure only shows the toast.
                viewEmpty.setVisibility(type == UserConstants.PAY_MODE_NOT ? View.VISIBLE : View.GONE);
                ToastUtil.showShortToastCenter(errMsg);
            }
        });

    }

    /**
     * VIP额度充值
     *
     * @param productid id
     */
    public void pay(String productid) {
        // Only value 2 chooses Alipay; WeChat (1) and the unset value (0) both order through
        // WeChat.
        if (selectPayType == 2) {
            payType = UserConstants.ALIPAY;
        } else {
            payType = UserConstants.WXPAY;
        }
        //请求订单
        new PayService().getVipOrderInfo(productid, payType, new ReqCallback<PayInfo>() {
            @Override
            public void onSuccess(final PayInfo data) {
                // Hands the order data to PayUtils with this activity as context.
                PayUtils.pay(PayMoneyActivity.this, data, 2);
            }

            @Override
            public void onFail(int errCode, String errMsg) {
                ToastUtil.showShortToastCenter(PayMoneyActivity.this, "获取订单失败，请重试");
            }
        });
    }

    public void setData() {
        if (payListModel == null) {
            return;
        }
        //微信
        if (payListModel.kefu != null) {
            // Captured per response, so a click copies this value, not the text shown in textWx.
            String wxinfo = payListModel.kefu.getWxinfo();
            textWx.setText(StringUtil.show(payListModel.kefu.getText()));
            textWx.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View v) {
                    ClipboardManagerUtils.copy(PayMoneyActivity.this, wxinfo);
                    ToastUtil.showShortToastCenterWithImg("已复制", R.drawable.toast_success);
                }
            });
            textWx.setVisibility(View.VISIBLE);
        } else {
            textWx.setVisibility(View.GONE);
        }
        if (payListModel.getVip() != null) {
            tv_vip_price.setText(StringUtil.show(payListModel.getVip().getPrice()));
            tv_vip_content.setText(StringUtil.show(payListModel.getVip().getText()));
            // payListModel is read when clicked, so the VIP id comes from the latest response.
            rl_vip.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    pay(payListModel.getVip().getId());
                }
            });
            rl_vip.setVisibility(View.GONE);

        } else {
            //隐藏vip
            rl_vip.setVisibility(View.GONE);
        }
        // The balance text is refreshed on every response, whether or not fragments already exist.
        tvMoney.setText(StringUtil.show(payListModel.money));
        // After the first build, each response only pushes fresh product lists into the existing
        // fragments, matched by each fragment's pay type. type, selectPayType and the page are
        // left unchanged.
        if (fragments.size() > 0) {
            for (Fragment fragment : fragments) {
                if (fragment instanceof PayMoneyFragment) {
                    PayMoneyFragment payFragment = (PayMoneyFragment) fragment;
                    if (TextUtils.equals(payFragment.getPayType(), UserConstants.WXPAY)) {
                        payFragment.refreshAdapter(payListModel.wxpay, payListModel.getVipList());
                    } else if (TextUtils.equals(payFragment.getPayType(), UserConstants.ALIPAY)) {
                        payFragment.refreshAdapter(payListModel.products, payListModel.getVipList());
                    }
                }
            }
        } else {
            //初始化参数
            PayBlock.getInstance().initWechatPay(payListModel.wx_payappid);
            WxpayUtil.init();

            //如果是支付宝
            if (payListModel.modes != null && payListModel.modes.contains(UserConstants.ALIPAY) &&
                    payListModel.products != null && payListModel.products.size() > 0) {
                fragments.add(PayMoneyFragment.newInstance(payListModel.products, UserConstants.ALIPAY, payListModel.getVipList()));
                view_alipay.setVisibility(View.VISIBLE);
                type = UserConstants.PAY_MODE_ALI;
                selectPayType = 2;
            }
            //如果是微信
            if (payListModel.modes != null && payListModel.modes.contains(UserConstants.WXPAY) &&
                    payListModel.wxpay != null && payListModel.wxpay.size() > 0) {
                fragments.add(PayMoneyFragment.newInstance(payListModel.wxpay, UserConstants.WXPAY, payListModel.getVipList()));
                // Adding WeChat after Alipay turns type into DOUBLE and keeps selectPayType at 2.
                // WeChat alone gives WECHAT and selectPayType 1.
                if (type == UserConstants.PAY_MODE_ALI) {
                    type = UserConstants.PAY_MODE_DOUBLE;
                } else {
                    type = UserConstants.PAY_MODE_WECHAT;
                    selectPayType = 1;
                }
                view_wechat.setVisibility(View.VISIBLE);
            }

            // If neither method qualified, fragments stays empty and type stays PAY_MODE_NOT, so
            // the next response runs this build branch again.
            pagerAdapter.updateFragments(fragments);
            //微信为默认选中
            if (payListModel.selectPosition == 0 && type == UserConstants.PAY_MODE_DOUBLE) {
                viewpager.setCurrentItem(1, false);
            }

            changeTab();
            // The empty view is shown only when no method qualified.
            viewEmpty.setVisibility(type == UserConstants.PAY_MODE_NOT ? View.VISIBLE : View.GONE);
        }
    }

}

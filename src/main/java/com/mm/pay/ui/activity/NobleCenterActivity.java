/*
 * Screen for buying VIP cards, with one ViewPager page and one indicator tab per VipBean. Text
 * below the pager shows the current card, and the user can switch between Alipay and WeChat Pay.
 * initData loads the pay list, stores the WeChat app id in PayBlock, calls WxpayUtil.init, picks
 * the default pay type and fills vips, which both adapters read. Paying requests an order for the
 * card on the current page and hands the reply to PayUtils.pay. Server failures show a centred
 * toast.
 */
package com.mm.pay.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.mm.framework.base.MichatBaseActivity;
import com.mm.framework.callback.ReqCallback;
import com.mm.framework.data.personal.UserConstants;
import com.mm.framework.utils.ToastUtil;
import com.mm.pay.PayBlock;
import com.mm.pay.entity.PayInfo;
import com.mm.pay.entity.PayListModel;
import com.mm.pay.R;
import com.mm.pay.service.PayService;
import com.mm.pay.utils.PayUtils;
import com.mm.pay.utils.WxpayUtil;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

import java.util.ArrayList;
import java.util.List;

/** The VIP cards of the pay list as tabs; pays the current card through the recharge order path. */
public class NobleCenterActivity extends MichatBaseActivity {

    MagicIndicator magicIndicator;
    ViewPager vpPricecontent;
    TextView tv_pay;
    TextView tv_pay_name;
    TextView tv_time;
    View rl_pay;

    /**
     * vips is shared by the pager adapter, the indicator adapter, showCard and the pay click. It
     * is filled in initData and stays empty until the pay list arrives.
     */
    private final List<PayListModel.VipBean> vips = new ArrayList<>();
    /**
     * Starts as an empty list, so contains and size work when the reply has no modes. An empty
     * list makes Alipay the default and blocks switching.
     */
    private List<String> modes = new ArrayList<>();
    private String payType;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_noble_center;
    }

    @Override
    protected boolean hasTitleBar() {
        return false;
    }

    @Override
    protected void initView() {
        // The adapter is set before any data exists, so the pager has zero pages until initData
        // fills vips and notifies it.
        vpPricecontent.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return vips.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // Each page is a new centred TextView showing the card's price. isViewFromObject
                // matches because the page itself is returned as the key, and destroyItem removes
                // it again.
                TextView page = new TextView(container.getContext());
                page.setGravity(Gravity.CENTER);
                page.setTextSize(24);
                page.setText(vips.get(position).getPrice());
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        // Swiping keeps the card text under the pager in step with the current page.
        vpPricecontent.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showCard(position);
            }
        });
    }

    @Override
    protected void initData() {
        new PayService().getPayList(new ReqCallback<PayListModel>() {
            @Override
            public void onSuccess(PayListModel data) {
                PayBlock.getInstance().initWechatPay(data.wx_payappid);
                WxpayUtil.init();
                if (data.modes != null) {
                    modes = data.modes;
                }
                // WeChat Pay is chosen when the modes list holds WXPAY; otherwise ALIPAY is set,
                // even if the list does not name it. So a list with both gives WXPAY, and an empty
                // list gives ALIPAY.
                setPayType(modes.contains(UserConstants.WXPAY) ? UserConstants.WXPAY : UserConstants.ALIPAY);
                if (data.getVipList() != null) {
                    vips.addAll(data.getVipList());
                }
                // The pager adapter reads vips directly, so it must be told that the count
                // changed. The indicator is built afterwards, so its adapter sees the filled list.
                vpPricecontent.getAdapter().notifyDataSetChanged();
                initIndicator();
                // With no cards, nothing is written to tv_time, since showCard(0) would index into
                // an empty list.
                if (!vips.isEmpty()) {
                    showCard(0);
                }
            }

            @Override
            public void onFail(int errCode, String errMsg) {
                ToastUtil.showShortToastCenter(errMsg);
            }
        });
    }

    private void initIndicator() {
        CommonNavigator navigator = new CommonNavigator(this);
        // Adjust mode spreads the tabs evenly across the indicator's width.
        navigator.setAdjustMode(true);
        navigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return vips.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                ColorTransitionPagerTitleView title = new ColorTransitionPagerTitleView(context);
                title.setText(vips.get(index).getText());
                title.setNormalColor(getResources().getColor(R.color.base_color_999999));
                title.setSelectedColor(getResources().getColor(R.color.base_color_393c3f));
                // Tapping a tab moves the pager, and ViewPagerHelper.bind feeds page scrolls back
                // to the indicator.
                title.setOnClickListener(v -> vpPricecontent.setCurrentItem(index));
                return title;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setColors(getResources().getColor(R.color.base_color_ff7582));
                return indicator;
            }
        });
        magicIndicator.setNavigator(navigator);
        ViewPagerHelper.bind(magicIndicator, vpPricecontent);
    }

    private void showCard(int position) {
        // Shows the text, then the price; for example, a card with text Month and price 30 shows
        // "Month 30".
        tv_time.setText(vips.get(position).getText() + " " + vips.get(position).getPrice());
    }

    private void setPayType(String type) {
        payType = type;
        // The label follows payType: ALIPAY shows the Alipay label, and any other value shows the
        // WeChat one.
        tv_pay_name.setText(UserConstants.ALIPAY.equals(type) ? "支付宝支付" : "微信支付");
    }

    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.iv_topback) {
            finish();
        } else if (id == R.id.tv_right) {
            startActivity(new Intent(this, NobleExplainActivity.class));
        } else if (id == R.id.rl_pay) {
            // Switching needs at least two modes from the server; with one or none, the current
            // type stays and a toast explains.
            if (modes.size() < 2) {
                ToastUtil.showShortToastCenter("暂无其他支付方式");
                return;
            }
            // Flips between the two types. Any value other than ALIPAY counts as WeChat here, so
            // the flip from it always lands on ALIPAY.
            setPayType(UserConstants.ALIPAY.equals(payType) ? UserConstants.WXPAY : UserConstants.ALIPAY);
        } else if (id == R.id.tv_pay && !vips.isEmpty()) {
            // The product is the card on the current page, so the page the user swiped to decides
            // what is bought. The vips empty check in the branch condition guards this lookup.
            String productid = vips.get(vpPricecontent.getCurrentItem()).getId();
            new PayService().getVipOrderInfo(productid, payType, new ReqCallback<PayInfo>() {
                @Override
                public void onSuccess(PayInfo data) {
                    PayUtils.pay(NobleCenterActivity.this, data, 2);
                }

                @Override
                public void onFail(int errCode, String errMsg) {
                    // The server message is not shown; any order failure gives the same retry
                    // toast.
                    ToastUtil.showShortToastCenter("获取订单失败，请重试");
                }
            });
        }
    }
}

package com.mm.pay.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.mm.framework.data.common.Config;
import com.mm.framework.router.RouterUtil;
import com.mm.framework.service.HttpServiceManager;
import com.mm.pay.R;
import com.mm.pay.ui.fragment.PayMoneyFragment;
import com.mm.stubserver.StubServer;
import com.mm.testing.TestServer;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.alipay.sdk.app.PayTask;

import butterknife.internal.DebouncingOnClickListener;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.function.Supplier;

@RunWith(RobolectricTestRunner.class)
public class RechargeAndNobleTest {
    private StubServer server;
    private JsonObject pay;

    @Before
    public void setUp() throws Exception {
        // a test that ended before the looper ran leaves ButterKnife's clicks off
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.set(null, true);
        server = TestServer.start();
        TestServer.login();
        pay = server.seed("pay").getAsJsonObject();
    }

    @After
    public void tearDown() {
        Config.payMode = true;
    }

    private void offer(String... kinds) {
        JsonArray a = new JsonArray();
        for (String k : kinds) a.add(k);
        pay.add("modes", a);
    }

    private PayMoneyActivity open() {
        PayMoneyActivity a = Robolectric.buildActivity(PayMoneyActivity.class).setup().get();
        TestServer.await(() -> a.viewpager.getAdapter().getCount() > 0);
        return a;
    }

    private PayMoneyFragment page(PayMoneyActivity a) {
        return (PayMoneyFragment) ((com.mm.framework.widget.BaseFragmentPagerAdapter) a.viewpager.getAdapter())
                .getItem(a.viewpager.getCurrentItem());
    }

    /** Clicks, then lets the main looper run (ButterKnife's debouncing re-enables clicks there). */
    static void click(View v) {
        v.performClick();
        TestServer.await(() -> true);
    }

    private static String toastAfter(Supplier<Integer> orders, int before) {
        TestServer.await(() -> orders.get() > before && ShadowToast.getTextOfLatestToast() != null);
        return ShadowToast.getTextOfLatestToast();
    }

    private JsonObject lastOrder() {
        JsonArray orders = pay.getAsJsonArray("orders");
        return orders.get(orders.size() - 1).getAsJsonObject();
    }

    @Test
    public void pagesFollowThePayList() {
        offer("alipay");
        PayMoneyActivity a = open();
        assertEquals(1, a.viewpager.getAdapter().getCount());
        assertEquals("alipay", page(a).getPayType());
        assertEquals(View.VISIBLE, a.view_alipay.getVisibility());
        assertEquals(View.GONE, a.view_wechat.getVisibility());
        assertEquals("120", a.tvMoney.getText().toString());

        offer("wxpay");
        a = open();
        assertEquals(1, a.viewpager.getAdapter().getCount());
        assertEquals("wxpay", page(a).getPayType());
        assertEquals(View.GONE, a.view_alipay.getVisibility());

        offer("alipay", "wxpay");
        a = open();
        assertEquals(2, a.viewpager.getAdapter().getCount());
        // both offered: WeChat (page 1) is preselected; each page lists its products and the VIP cards
        assertEquals("wxpay", page(a).getPayType());
        assertEquals(View.VISIBLE, a.iv_wechat_select.getVisibility());
        LinearLayout rows = page(a).getView().findViewById(R.id.ll_products);
        assertEquals(4, rows.getChildCount());
        assertEquals(View.VISIBLE, a.view_alipay.getVisibility());
    }

    @Test
    public void methodTilesAndPopupSwitchThePage() {
        PayMoneyActivity a = open();
        click(a.view_alipay);
        assertEquals(0, a.viewpager.getCurrentItem());
        assertEquals(View.VISIBLE, a.iv_alipay_select.getVisibility());
        assertEquals(View.GONE, a.iv_wechat_select.getVisibility());

        Config.payMode = false;
        a = open();
        assertEquals(View.VISIBLE, a.view_pay_mode_two.getVisibility());
        assertEquals("微信支付", a.tv_click_pay.getText().toString());
        click(a.view_pay_mode_two);
        PopupWindow popup = shadowOf((Application) RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertNotNull(popup);
        click(popup.getContentView().findViewById(R.id.view_alipay));
        assertEquals(0, a.viewpager.getCurrentItem());
        assertEquals("支付宝支付", a.tv_click_pay.getText().toString());

        offer("wxpay");
        a = open();
        click(a.view_pay_mode_two);
        assertEquals("暂无其他支付方式", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void confirmOrdersThePickedProductAndShowsItUnpaid() {
        PayMoneyActivity a = open();
        LinearLayout rows = page(a).getView().findViewById(R.id.ll_products);
        click(rows.getChildAt(1));
        int before = pay.getAsJsonArray("orders").size();
        click(a.findViewById(R.id.tv_confirm));
        assertEquals("支付未完成", toastAfter(() -> pay.getAsJsonArray("orders").size(), before));
        assertEquals("w300", lastOrder().get("productid").getAsString());
        assertEquals("wxpay", lastOrder().get("paytype").getAsString());
    }

    @Test
    public void paidWhenTheTestSetsTheBillingStandInsSo() throws Exception {
        Field alipay = PayTask.class.getDeclaredField("resultStatus");
        Field wechat = PayReq.class.getDeclaredField("errCode");
        alipay.setAccessible(true);
        wechat.setAccessible(true);
        alipay.set(null, "9000");
        wechat.set(null, PayReq.ERR_OK);
        try {
            PayMoneyActivity a = open();
            click(a.view_alipay);
            int before = pay.getAsJsonArray("orders").size();
            click(a.findViewById(R.id.tv_confirm));
            assertEquals("支付成功", toastAfter(() -> pay.getAsJsonArray("orders").size(), before));
            assertEquals("alipay", lastOrder().get("paytype").getAsString());
        } finally {
            alipay.set(null, "6001");
            wechat.set(null, PayReq.ERR_USER_CANCEL);
        }
    }

    @Test
    public void billLinkOpensTheWebPage() {
        PayMoneyActivity a = open();
        TestServer.await(() -> find(a.getWindow().getDecorView(), "账单") != null);
        click(find(a.getWindow().getDecorView(), "账单"));
        Intent web = shadowOf((Application) RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(RouterUtil.Common.WEB, web.getComponent().getClassName());
        assertEquals("https://example.invalid/bill", web.getStringExtra(RouterUtil.EXTRA_URL));
    }

    @Test
    public void retryAfterAFailedLoadBuildsThePages() {
        HttpServiceManager.getInstance().setBaseUrl("http://127.0.0.1:1/");
        PayMoneyActivity a = Robolectric.buildActivity(PayMoneyActivity.class).setup().get();
        TestServer.await(() -> a.viewEmpty.getVisibility() == View.VISIBLE);
        TestServer.start();
        click(a.rbError);
        TestServer.await(() -> a.viewpager.getAdapter().getCount() == 2);
        assertEquals(View.GONE, a.viewEmpty.getVisibility());
    }

    @Test
    public void nobleCentreOrdersTheChosenCard() {
        RouterUtil.Pay.navNobleCenterActivity("", "setting");
        Intent intent = shadowOf((Application) RuntimeEnvironment.getApplication()).getNextStartedActivity();
        NobleCenterActivity a = Robolectric.buildActivity(NobleCenterActivity.class, intent).setup().get();
        TestServer.await(() -> a.vpPricecontent.getAdapter().getCount() == 2);
        assertEquals("月卡 30元/月", a.tv_time.getText().toString());
        assertEquals("微信支付", a.tv_pay_name.getText().toString());

        click(find(a.magicIndicator, "季卡"));
        click(a.rl_pay);
        assertEquals("支付宝支付", a.tv_pay_name.getText().toString());
        int before = pay.getAsJsonArray("orders").size();
        click(a.tv_pay);
        assertEquals("支付未完成", toastAfter(() -> pay.getAsJsonArray("orders").size(), before));
        assertEquals("vip80", lastOrder().get("productid").getAsString());
        assertEquals("alipay", lastOrder().get("paytype").getAsString());

        click(a.findViewById(R.id.tv_right));
        Intent explain = shadowOf(a).getNextStartedActivity();
        assertEquals(NobleExplainActivity.class.getName(), explain.getComponent().getClassName());
        click(a.findViewById(R.id.iv_topback));
        assertTrue(a.isFinishing());
    }

    static TextView find(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return (TextView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                TextView t = find(((ViewGroup) v).getChildAt(i), text);
                if (t != null) return t;
            }
        }
        return null;
    }
}

/*
 * Robolectric tests of the recharge screen and the noble centre against the local server. Each
 * test logs in, keeps the server's live pay state in pay and, through open(), sets which pay modes
 * the server offers before building the recharge activity, which gets one pager page per mode.
 * payOutcome clicks a pay button and reads back both the toast and the last order the server
 * recorded in that same state. tearDown restores the static Config.payMode that one test switches
 * off.
 */
package com.mm.pay.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.mm.framework.data.common.Config;
import com.mm.framework.router.RouterUtil;
import com.mm.framework.widget.BaseFragmentPagerAdapter;
import com.mm.mine.ui.activity.ShareActivityTest;
import com.mm.pay.R;
import com.mm.pay.ui.fragment.PayMoneyFragment;
import com.mm.testing.TestServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RechargeAndNobleTest {
    /**
     * The server's pay area itself, not a copy: what is put here is what the server answers with,
     * and orders it records show up here.
     */
    private JsonObject pay;

    @Before
    public void setUp() throws Exception {
        TestServer.login();
        // login has already started the server for this application, so this start() does not
        // reset it and pay is the live object.
        pay = TestServer.start().seed("pay").getAsJsonObject();
    }

    @After
    public void tearDown() {
        // Config.payMode is static, so a false set in one test would otherwise carry into the
        // next.
        Config.payMode = true;
    }

    private PayMoneyActivity open(String... modes) {
        JsonArray a = new JsonArray();
        for (String m : modes) a.add(m);
        // Each call replaces the whole modes list before the activity asks for the pay list.
        pay.add("modes", a);
        PayMoneyActivity activity = Robolectric.buildActivity(PayMoneyActivity.class).setup().get();
        // The pages exist only once the pay list reply has arrived.
        TestServer.await(() -> activity.viewpager.getAdapter().getCount() > 0);
        return activity;
    }

    private static PayMoneyFragment page(PayMoneyActivity a) {
        return (PayMoneyFragment) ((BaseFragmentPagerAdapter) a.viewpager.getAdapter()).getItem(a.viewpager.getCurrentItem());
    }

    /** Clicks, then lets the main looper run (ButterKnife's debouncing re-enables clicks there). */
    private static void click(View v) {
        v.performClick();
        // An always-true condition makes await idle the main looper once and return.
        TestServer.await(() -> true);
    }

    /** Clicks the pay button and returns the outcome shown and the order the server made. */
    private String payOutcome(View button) {
        // Clearing the toasts first makes the wait below stop only at a toast this click caused.
        ShadowToast.reset();
        click(button);
        TestServer.await(() -> ShadowToast.getTextOfLatestToast() != null);
        JsonArray orders = pay.getAsJsonArray("orders");
        JsonObject order = orders.get(orders.size() - 1).getAsJsonObject();
        // Example: ordering product w300 by WeChat with WeChat not installed gives 未安装微信 w300
        // wxpay.
        return ShadowToast.getTextOfLatestToast() + " " + order.get("productid").getAsString() + " " + order.get("paytype").getAsString();
    }

    @Test
    public void pagesFollowThePayList() {
        PayMoneyActivity a = open("alipay");
        assertEquals(1, a.viewpager.getAdapter().getCount());
        assertEquals("alipay", page(a).getPayType());
        assertEquals(View.GONE, a.view_wechat.getVisibility());
        // The balance shown is the pay list's money, 120 for the default user.
        assertEquals("120", a.tvMoney.getText().toString());

        a = open("wxpay");
        assertEquals(1, a.viewpager.getAdapter().getCount());
        assertEquals("wxpay", page(a).getPayType());
        assertEquals(View.GONE, a.view_alipay.getVisibility());

        a = open("alipay", "wxpay");
        assertEquals(2, a.viewpager.getAdapter().getCount());
        // both offered: WeChat (page 1) is preselected; a page lists its products and the VIP cards
        assertEquals("wxpay", page(a).getPayType());
        assertEquals(View.VISIBLE, a.iv_wechat_select.getVisibility());
        assertEquals(4, ((LinearLayout) page(a).getView().findViewById(R.id.ll_products)).getChildCount());
        ShareActivityTest.newUser();
        assertEquals("0", open("alipay").tvMoney.getText().toString());
    }

    @Test
    public void methodTilesAndPopupSwitchThePage() {
        PayMoneyActivity a = open("alipay", "wxpay");
        // Tapping the Alipay tile moves the pager to page 0 and hides the WeChat check mark.
        click(a.view_alipay);
        assertEquals(0, a.viewpager.getCurrentItem());
        assertEquals(View.GONE, a.iv_wechat_select.getVisibility());

        // With payMode off the screen has one pay button and a chooser popup; the popup is found
        // as the application's latest PopupWindow.
        Config.payMode = false;
        a = open("alipay", "wxpay");
        assertEquals("微信支付", a.tv_click_pay.getText().toString());
        click(a.view_pay_mode_two);
        click(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.view_alipay));
        assertEquals(0, a.viewpager.getCurrentItem());
        assertEquals("支付宝支付", a.tv_click_pay.getText().toString());

        // payMode is still off here; with WeChat as the only mode the chooser does not open and a
        // toast says there is no other method.
        a = open("wxpay");
        click(a.view_pay_mode_two);
        assertEquals("暂无其他支付方式", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void confirmOrdersThePickedProductAndShowsItUnpaid() {
        PayMoneyActivity a = open("alipay", "wxpay");
        // Row 1 is product w300; confirming orders it with the preselected WeChat, and the server
        // records the order even though the client then cannot pay.
        click(((LinearLayout) page(a).getView().findViewById(R.id.ll_products)).getChildAt(1));
        assertEquals("未安装微信 w300 wxpay", payOutcome(a.findViewById(R.id.tv_confirm)));
    }

    @Test
    public void billLinkOpensTheWebPage() {
        PayMoneyActivity a = open("alipay", "wxpay");
        // The bill link appears only after a reply, so it is awaited; the web page is started
        // through the application, so that shadow, not the activity's, records it.
        TestServer.await(() -> find(a.getWindow().getDecorView(), "账单") != null);
        click(find(a.getWindow().getDecorView(), "账单"));
        Intent web = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(RouterUtil.Common.WEB, web.getComponent().getClassName());
        assertEquals("https://example.invalid/bill", web.getStringExtra(RouterUtil.EXTRA_URL));
    }

    @Test
    public void retryAfterAFailedLoadBuildsThePages() {
        // With the base URL on a closed port the first load fails and the empty view shows;
        // start() then points the client back without resetting the server, and the retry button
        // loads both pages.
        TestServer.offline();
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
        // The router starts the noble centre through the application; the captured intent, extras
        // included, builds the activity.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        NobleCenterActivity a = Robolectric.buildActivity(NobleCenterActivity.class, intent).setup().get();
        TestServer.await(() -> a.vpPricecontent.getAdapter().getCount() == 2);
        assertEquals("月卡 30元/月", a.tv_time.getText().toString());
        assertEquals("微信支付", a.tv_pay_name.getText().toString());

        // Picking the quarterly tab and then the pay row changes the card and, as the order shows,
        // the method from WeChat to Alipay.
        click(find(a.magicIndicator, "季卡"));
        click(a.rl_pay);
        assertEquals("支付未完成 vip80 alipay", payOutcome(a.tv_pay));

        click(a.findViewById(R.id.tv_right));
        assertEquals(NobleExplainActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        click(a.findViewById(R.id.iv_topback));
        assertTrue(a.isFinishing());
    }

    /**
     * Parent first, then children depth-first, returning the first exact match or null;
     * contentEquals compares the CharSequence without building a String.
     */
    private static TextView find(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return (TextView) v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            TextView t = find(((ViewGroup) v).getChildAt(i), text);
            if (t != null) return t;
        }
        return null;
    }
}

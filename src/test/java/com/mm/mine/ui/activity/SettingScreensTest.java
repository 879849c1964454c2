package com.mm.mine.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.mm.framework.data.login.UserSession;
import com.mm.framework.data.personal.UserConfigInfo;
import com.mm.framework.router.RouterUtil;
import com.mm.mine.R;
import com.mm.michat.BuildConfig;
import com.mm.stubserver.StubServer;
import com.mm.testing.TestServer;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class SettingScreensTest {

    @Before
    public void setUp() {
        TestServer.login();
    }

    @After
    public void tearDown() {
        TestServer.await(() -> true); // lets the click debouncer re-enable
    }

    static String value(String userid, String key) {
        JsonObject values = TestServer.start().seed("mine_settings").getAsJsonObject().getAsJsonObject("values");
        return values.has(userid) ? values.getAsJsonObject(userid).get(key).getAsString() : null;
    }

    static <T extends Activity> T open(Class<T> c) {
        T a = Robolectric.buildActivity(c).setup().get();
        TestServer.await(() -> value(UserSession.getUserid(), "push") != null);
        TestServer.await(() -> true);
        return a;
    }

    @Test
    public void accountSavesAlipayAccount() {
        AccountTypeActivity a = open(AccountTypeActivity.class);
        a.stv_alipay.performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) shadowOf(dialog).getView()).setText("pay@example.invalid");
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        TestServer.await(() -> "pay@example.invalid".equals(value("10001", "alipay")));
        TestServer.await(() -> a.stv_alipay.getText().toString().endsWith("pay@example.invalid"));
    }

    @Test
    public void messageSwitchAndDoNotDisturbHours() {
        SystemSettingMessageActivity a = open(SystemSettingMessageActivity.class);
        assertEquals(View.GONE, a.llDisturbenable.getVisibility());
        a.disturbenable.performClick();
        TestServer.await(() -> "1".equals(value("10001", "disturb")));
        TestServer.await(() -> a.llDisturbenable.getVisibility() == View.VISIBLE);

        a.stvChoosetime.performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(22);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(6);
        TestServer.await(() -> "22:00-07:00".equals(value("10001", "disturb_time")));
        TestServer.await(() -> a.stvChoosetime.getText().toString().endsWith("22:00-07:00"));
    }

    @Test
    public void subPageTogglesItsRowsAndGoesBack() {
        UserConfigInfo.NewListparamBean sub = new UserConfigInfo.NewListparamBean();
        sub.type = "button";
        sub.name = "隐藏距离";
        sub.key = "hide_distance";
        sub.value = "1";
        UserConfigInfo.NewListparamBean page = new UserConfigInfo.NewListparamBean();
        page.lists = new ArrayList<>(Collections.singletonList(sub));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SystemSettingItemActivity.class)
                .putExtra("lists", page).putExtra("title", "隐私设置");
        SystemSettingItemActivity a = Robolectric.buildActivity(SystemSettingItemActivity.class, intent).setup().get();
        assertEquals("隐私设置", a.tvtitle.getText().toString());
        TestServer.await(() -> a.easyrectclerview.getRecyclerView().getChildCount() == 1);
        View row = a.easyrectclerview.getRecyclerView().getChildAt(0);
        assertEquals("隐藏距离", ((TextView) row.findViewById(R.id.tv_buttoname)).getText().toString());
        row.findViewById(R.id.sb_switchbutton).performClick();
        TestServer.await(() -> "0".equals(SystemSettingActivity2Test.config("hide_distance")));
        a.ivback.performClick();
        assertTrue(a.isFinishing());
    }

    @Test
    public void agreementsOpenTheWebPageAndCancellationEndsTheAccount() {
        StubServer server = TestServer.start();
        JsonObject u = server.findUser("userid", "10001").deepCopy();
        u.addProperty("userid", "19999");
        u.addProperty("phone", "13900000099");
        server.users().add(u);
        TestServer.login("13900000099", "123456");

        SettingXieyiActivity a = open(SettingXieyiActivity.class);
        TestServer.await(() -> a.values != null);
        a.stv_useragreement.performClick();
        Intent web = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(RouterUtil.Common.WEB, web.getComponent().getClassName());
        assertEquals("https://example.invalid/user-agreement", web.getStringExtra(RouterUtil.EXTRA_URL));
        TestServer.await(() -> true);

        SystemSettingActivity2Test.Closed closed = new SystemSettingActivity2Test.Closed();
        EventBus.getDefault().register(closed);
        try {
            a.stvCancellation.performClick();
            ShadowDialog.getLatestDialog().findViewById(com.mm.framework.R.id.alert_neg).performClick();
            TestServer.await(() -> closed.event != null);
        } finally {
            EventBus.getDefault().unregister(closed);
        }
        assertNull(server.findUser("phone", "13900000099"));
    }

    @Test
    public void priceRowSavesAServerOption() {
        SetUserPriceActivityNew a = open(SetUserPriceActivityNew.class);
        TestServer.await(() -> a.data != null);
        a.stv_video_price.performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(2);
        TestServer.await(() -> "120".equals(value("10001", "video")));
        TestServer.await(() -> a.stv_video_price.getText().toString().endsWith("120金币/次"));
    }

    @Test
    public void sayHiSavesTheGreeting() {
        SayHiTipActivity a = open(SayHiTipActivity.class);
        TestServer.await(() -> a.etSayHi.length() > 0);
        a.etSayHi.setText("");
        a.findViewById(R.id.tv_save).performClick();
        assertEquals("请输入打招呼内容", ShadowToast.getTextOfLatestToast());
        a.etSayHi.setText("嗨，交个朋友吧");
        a.findViewById(R.id.tv_save).performClick();
        TestServer.await(() -> "嗨，交个朋友吧".equals(value("10001", "sayhi")));
    }

    @Test
    public void denialListUnblocksAUser() {
        DenialListActivity a = Robolectric.buildActivity(DenialListActivity.class).setup().get();
        ListView lv = a.findViewById(R.id.lv_denial);
        TestServer.await(() -> lv.getCount() == 1);
        assertTrue(lv.getAdapter().getItem(0).toString().startsWith("小鹿"));
        lv.performItemClick(null, 0, 0);
        TestServer.await(() -> lv.getCount() == 0);
        assertEquals(0, TestServer.start().seed("mine_settings").getAsJsonObject()
                .getAsJsonObject("denials").getAsJsonArray("10001").size());
    }

    @Test
    public void cleanCacheShowsAndClearsTheCache() throws Exception {
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), "img.tmp");
        try (FileOutputStream out = new FileOutputStream(f)) {
            out.write(new byte[2048]);
        }
        CleanAppCacheActivity a = Robolectric.buildActivity(CleanAppCacheActivity.class).setup().get();
        TextView content = a.findViewById(R.id.tv_content);
        assertEquals("缓存大小：2KB", content.getText().toString());
        a.findViewById(R.id.tv_action).performClick();
        assertEquals("缓存大小：0KB", content.getText().toString());
        assertTrue(!f.exists());
    }

    @Test
    public void youthModeTurnsOn() {
        YouthActivity a = open(YouthActivity.class);
        TestServer.await(() -> "青少年模式未开启".equals(a.tvContent.getText().toString()));
        a.tvAction.performClick();
        TestServer.await(() -> "1".equals(value("10001", "youth")));
        TestServer.await(() -> "青少年模式已开启".equals(a.tvContent.getText().toString()));
    }

    @Test
    public void aboutShowsTheVersion() {
        AboutActivity a = Robolectric.buildActivity(AboutActivity.class).setup().get();
        TextView content = a.findViewById(R.id.tv_content);
        assertTrue(content.getText().toString().endsWith("版本 " + BuildConfig.VERSION_NAME));
    }
}

package com.mm.mine.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.io.FileOutputStream;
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

    static JsonObject mine(String area) {
        return TestServer.start().seed("mine_settings").getAsJsonObject().getAsJsonObject(area);
    }

    static String value(String key) {
        JsonObject values = mine("values").getAsJsonObject(UserSession.getUserid());
        return values == null ? null : values.get(key).getAsString();
    }

    static <T extends Activity> T open(Class<T> c) {
        return Robolectric.buildActivity(c).setup().get();
    }

    static void pick(int item) {
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(item);
    }

    static String text(TextView v) {
        return v.getText().toString();
    }

    @Test
    public void accountSavesAlipayAccount() {
        JsonObject values = mine("defaults").deepCopy();
        values.addProperty("wx", "wx_880001");
        mine("values").add("10001", values);
        AccountTypeActivity a = open(AccountTypeActivity.class);
        TestServer.await(() -> text(a.stv_wx).endsWith("：wx_880001"));
        a.stv_alipay.performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) shadowOf(dialog).getView()).setText("pay@example.invalid");
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        TestServer.await(() -> text(a.stv_alipay).endsWith("：pay@example.invalid"));
        assertEquals("pay@example.invalid", value("alipay"));
    }

    @Test
    public void messageSwitchAndDoNotDisturbHours() {
        SystemSettingMessageActivity a = open(SystemSettingMessageActivity.class);
        TestServer.await(() -> a.llDisturbenable.getVisibility() == View.GONE);
        a.disturbenable.performClick();
        TestServer.await(() -> a.llDisturbenable.getVisibility() == View.VISIBLE);
        assertEquals("1", value("disturb"));

        a.stvChoosetime.performClick();
        pick(22);
        pick(6);
        TestServer.await(() -> text(a.stvChoosetime).endsWith("22:00-07:00"));
        assertEquals("22:00-07:00", value("disturb_time"));
    }

    @Test
    public void subPageTogglesItsRowsAndGoesBack() {
        UserConfigInfo.NewListparamBean sub = new UserConfigInfo.NewListparamBean(), page = new UserConfigInfo.NewListparamBean();
        sub.name = "隐藏距离";
        sub.key = "hide_distance";
        sub.value = "1";
        page.lists = Collections.singletonList(sub);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SystemSettingItemActivity.class)
                .putExtra("lists", page).putExtra("title", "隐私设置");
        SystemSettingItemActivity a = Robolectric.buildActivity(SystemSettingItemActivity.class, intent).setup().get();
        assertEquals("隐私设置", text(a.tvtitle));
        TestServer.await(() -> a.easyrectclerview.getRecyclerView().getChildCount() == 1);
        View row = a.easyrectclerview.getRecyclerView().getChildAt(0);
        assertEquals("隐藏距离", text(row.findViewById(R.id.tv_buttoname)));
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
        Intent web = SystemSettingActivity2Test.started();
        assertEquals(RouterUtil.Common.WEB, web.getComponent().getClassName());
        assertEquals("https://example.invalid/user-agreement", web.getStringExtra(RouterUtil.EXTRA_URL));
        TestServer.await(() -> true);

        a.stvCancellation.performClick();
        SystemSettingActivity2Test.confirmAndAwaitClose();
        assertNull(server.findUser("phone", "13900000099"));
    }

    @Test
    public void priceRowSavesAServerOption() {
        SetUserPriceActivityNew a = open(SetUserPriceActivityNew.class);
        TestServer.await(() -> a.data != null);
        a.stv_video_price.performClick();
        pick(2);
        TestServer.await(() -> text(a.stv_video_price).endsWith("120金币/次"));
        assertEquals("120", value("video"));
    }

    @Test
    public void sayHiSavesTheGreeting() {
        SayHiTipActivity a = open(SayHiTipActivity.class);
        TestServer.await(() -> a.etSayHi.length() > 0);
        a.etSayHi.setText("嗨，交个朋友吧");
        a.findViewById(R.id.tv_save).performClick();
        TestServer.await(() -> "嗨，交个朋友吧".equals(value("sayhi")));
    }

    @Test
    public void denialListUnblocksAUser() {
        ListView lv = open(DenialListActivity.class).findViewById(R.id.lv_denial);
        TestServer.await(() -> lv.getCount() == 1);
        assertTrue(lv.getAdapter().getItem(0).toString().startsWith("小鹿"));
        lv.performItemClick(null, 0, 0);
        TestServer.await(() -> lv.getCount() == 0);
        assertEquals(0, mine("denials").getAsJsonArray("10001").size());
    }

    @Test
    public void cleanCacheShowsAndClearsTheCache() throws Exception {
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), "img.tmp");
        try (FileOutputStream out = new FileOutputStream(f)) {
            out.write(new byte[2048]);
        }
        Activity a = open(CleanAppCacheActivity.class);
        TextView content = a.findViewById(R.id.tv_content);
        assertEquals("缓存大小：2KB", text(content));
        a.findViewById(R.id.tv_action).performClick();
        assertEquals("缓存大小：0KB", text(content));
        assertFalse(f.exists());
    }

    @Test
    public void youthModeTurnsOn() {
        YouthActivity a = open(YouthActivity.class);
        TestServer.await(() -> "青少年模式未开启".equals(text(a.tvContent)));
        a.tvAction.performClick();
        TestServer.await(() -> "青少年模式已开启".equals(text(a.tvContent)));
        assertEquals("1", value("youth"));
    }

    @Test
    public void aboutShowsTheVersion() {
        Activity a = open(AboutActivity.class);
        assertTrue(text(a.findViewById(R.id.tv_content)).endsWith("版本 " + BuildConfig.VERSION_NAME));
    }
}

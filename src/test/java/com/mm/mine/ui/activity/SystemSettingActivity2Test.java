/*
 * Covers the system settings screen and the screens it opens, mostly as the seeded user 10001
 * against the stub server. The long first test follows one path: rows from the local cache while
 * offline, then rows from the server after a refresh event. It continues through each fixed row's
 * target screen, the server rows, the switches, the beauty toggle and logout. The other tests open
 * one target screen each and check what it stores. They read the result back through config for
 * user config keys or through value for the mine_settings seed. confirmAndAwaitClose checks that a
 * confirmed exit or cancellation posts a closing event.
 */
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
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.google.gson.JsonObject;
import com.mm.common.widget.HomeMessageFloatView;
import com.mm.framework.data.home.event.CloseHomeEvent;
import com.mm.framework.data.login.UserSession;
import com.mm.framework.data.personal.event.RefreshSystemSettingEvent;
import com.mm.framework.https.api.HttpApi;
import com.mm.framework.router.RouterUtil;
import com.mm.framework.utils.AppSetUtil;
import com.mm.framework.utils.SPUtil;
import com.mm.michat.BuildConfig;
import com.mm.mine.R;
import com.mm.stubserver.StubServer;
import com.mm.testing.TestServer;
import java.io.File;
import java.io.FileOutputStream;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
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

@RunWith(RobolectricTestRunner.class)
public class SystemSettingActivity2Test {
    /**
     * Set and read only by the first test; rows and row go through it.
     */
    SystemSettingActivity2 activity;

    @Before
    public void setUp() {
        TestServer.login();
    }

    @After
    public void tearDown() {
        // Restarting here undoes an offline state that a test may have left behind.
        TestServer.start();
        TestServer.await(() -> true); // lets the click debouncer re-enable
    }

    int rows() {
        return activity.easyrectclerview.getRecyclerView().getAdapter().getItemCount();
    }

    /**
     * findViewHolderForAdapterPosition returns null until that position is laid out, so the wait
     * repeats until it is bound.
     */
    View row(int position) {
        RecyclerView rv = activity.easyrectclerview.getRecyclerView();
        TestServer.await(() -> rv.findViewHolderForAdapterPosition(position) != null);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Reads a key from user 10001's config object on the server. It returns null when either the
     * object or the key is absent, which is how an unsent change shows up.
     */
    static String config(String key) {
        JsonObject u = TestServer.start().findUser("userid", "10001");
        return u.has("config") && u.getAsJsonObject("config").has(key) ? u.getAsJsonObject("config").get(key).getAsString() : null;
    }

    /**
     * Takes and removes the next intent from the application-wide queue, so each call sees a new
     * start.
     */
    static Intent started() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** The rows (cached, then from the server), their screens, the toggles and logout: one path. */
    @Test
    public void cachedThenServerRowsOpenTheirScreensAndLogoutEnds() {
        // The cached copy holds one page row under the same key as the config request, so an
        // offline start can only show the cache.
        new SPUtil("michat_systemsetting").put(HttpApi.UserConfig.GET_USER_CONFIG,
                "{\"newlistparam\":[{\"type\":\"page\",\"name\":\"缓存行\"}]}");
        TestServer.offline();
        activity = Robolectric.buildActivity(SystemSettingActivity2.class).setup().get();
        // A wait on an always-true condition only lets pending tasks run, here the cache read and
        // the failed request.
        TestServer.await(() -> true);
        assertEquals(1, rows());
        assertEquals("缓存行", activity.newListparamBeen.get(0).name);

        TestServer.start();
        EventBus.getDefault().post(new RefreshSystemSettingEvent());
        // After the refresh event, the server's 4 rows replace the cached one, starting with the
        // do-not-disturb row.
        TestServer.await(() -> rows() == 4);
        assertEquals("消息免打扰", activity.newListparamBeen.get(0).name);

        int[] ids = {R.id.stv_account, R.id.stv_newmsg, R.id.stv_say_hi, R.id.stv_denial, R.id.stv_cleanappspace,
                R.id.stv_set_price, R.id.stv_xieyi, R.id.stv_youth};
        Class<?>[] screens = {AccountTypeActivity.class, SystemSettingMessageActivity.class, SayHiTipActivity.class,
                DenialListActivity.class, CleanAppCacheActivity.class, SetUserPriceActivityNew.class,
                SettingXieyiActivity.class, YouthActivity.class};
        // Each fixed row is clicked in turn and matched against the screen at the same index; the
        // wait after each click is needed before the next click registers.
        for (int i = 0; i < ids.length; i++) {
            activity.findViewById(ids[i]).performClick();
            assertEquals(screens[i].getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
            TestServer.await(() -> true);
        }
        activity.findViewById(R.id.stv_about).performClick();
        assertEquals(RouterUtil.Mine.ABOUT, started().getComponent().getClassName());
        TestServer.await(() -> true);
        // The help address is read from this stored setting at click time, so it is written just
        // before the click.
        new SPUtil("sys_setting").put("helps_url", "https://example.invalid/help");
        activity.findViewById(R.id.stv_userhelp).performClick();
        assertEquals("https://example.invalid/help", started().getStringExtra(RouterUtil.EXTRA_URL));

        // Server row 3 opens the agreements screen with its list passed as the lists extra; row 2
        // is a page row that opens a sub-page titled from the row.
        row(3).performClick();
        Intent jump = shadowOf(activity).getNextStartedActivity();
        assertEquals(SettingXieyiActivity.class.getName(), jump.getComponent().getClassName());
        assertTrue(jump.hasExtra("lists"));

        row(2).performClick();
        Intent page = shadowOf(activity).getNextStartedActivity();
        assertEquals(SystemSettingItemActivity.class.getName(), page.getComponent().getClassName());
        SystemSettingItemActivity a = Robolectric.buildActivity(SystemSettingItemActivity.class, page).setup().get();
        assertEquals("隐私设置", text(a.tvtitle));
        TestServer.await(() -> a.easyrectclerview.getRecyclerView().getChildCount() == 1);
        View sub = a.easyrectclerview.getRecyclerView().getChildAt(0);
        assertEquals("隐藏距离", text(sub.findViewById(R.id.tv_buttoname)));
        // Toggling the sub-page switch writes hide_distance as "0" into the user's config.
        sub.findViewById(R.id.sb_switchbutton).performClick();
        TestServer.await(() -> "0".equals(config("hide_distance")));
        a.ivback.performClick();
        assertTrue(a.isFinishing());

        CompoundButton sb = row(1).findViewById(R.id.sb_switchbutton);
        // The click leaves row 1's switch unchecked and shows a dialog; its positive button routes
        // to the noble center, and hide_visit is never stored.
        sb.performClick();
        assertFalse(sb.isChecked());
        ShadowDialog.getLatestDialog().findViewById(com.mm.framework.R.id.alert_pos).performClick();
        assertEquals(RouterUtil.Pay.NOBLE_CENTER, started().getComponent().getClassName());
        assertNull(config("hide_visit"));

        assertEquals(View.VISIBLE, activity.viewNewBeauty.getVisibility());
        boolean checked = activity.sbNewBeauty.isChecked();
        activity.sbNewBeauty.performClick();
        // After the click, the old-beauty flag equals the switch's previous state: turning a
        // checked switch off sets it true and toasts the old version.
        assertEquals(checked, AppSetUtil.getOldBeauty());
        assertEquals(checked ? "使用老版美颜" : "使用新版美颜", ShadowToast.getTextOfLatestToast());

        CompoundButton sw = row(0).findViewById(R.id.sb_switchbutton);
        boolean was = sw.isChecked();
        sw.performClick();
        // The first flip stores the opposite of the starting state: "0" plus the close toast if it
        // was on, otherwise "1" plus the start toast.
        TestServer.await(() -> (was ? "0" : "1").equals(config("no_disturb")));
        TestServer.await(() -> activity.getString(was ? R.string.close1 : R.string.start_success).equals(ShadowToast.getTextOfLatestToast()));

        TestServer.offline();
        sw.performClick();
        TestServer.await(() -> activity.getString(R.string.net_fail).equals(ShadowToast.getTextOfLatestToast()));
        // Offline, the failed request shows the network toast; the switch stays at !was, the state
        // after the first flip, and the stored value does not change.
        assertEquals(!was, sw.isChecked());
        assertEquals(was ? "0" : "1", config("no_disturb"));

        TestServer.start();
        activity.findViewById(R.id.stv_exit).performClick();
        confirmAndAwaitClose();
    }

    /**
     * Collects the CloseHomeEvent posted on EventBus; the class and its method are public so
     * EventBus can call the subscriber.
     */
    public static class Closed {
        CloseHomeEvent event;

        @Subscribe
        public void on(CloseHomeEvent e) {
            event = e;
        }
    }

    /**
     * Registers before clicking, so an event posted during the click is not missed, and
     * unregisters afterwards so the collector does not outlive the call. The negative button is
     * the one that confirms here.
     */
    static void confirmAndAwaitClose() {
        Closed closed = new Closed();
        EventBus.getDefault().register(closed);
        ShadowDialog.getLatestDialog().findViewById(com.mm.framework.R.id.alert_neg).performClick();
        TestServer.await(() -> closed.event != null);
        EventBus.getDefault().unregister(closed);
        assertTrue(closed.event.close);
    }

    /**
     * Returns one area of the mine_settings seed: defaults, values keyed by user id, or denials
     * keyed by user id.
     */
    static JsonObject mine(String area) {
        return TestServer.start().seed("mine_settings").getAsJsonObject().getAsJsonObject(area);
    }

    static String value(String key) {
        JsonObject values = mine("values").getAsJsonObject(UserSession.getUserid());
        // Null when the session user has no values entry yet; an entry that exists is expected to
        // hold the key.
        return values == null ? null : values.get(key).getAsString();
    }

    static <T extends Activity> T open(Class<T> c) {
        return Robolectric.buildActivity(c).setup().get();
    }

    /**
     * Clicks an item in whichever list dialog is newest at the time of the call, so successive
     * calls act on successive dialogs.
     */
    static void pick(int item) {
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(item);
    }

    static String text(TextView v) {
        return v.getText().toString();
    }

    @Test
    public void accountSavesAlipayAccount() {
        // Copies the defaults before adding wx, so the seed's defaults stay unchanged, and stores
        // the copy as user 10001's values.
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
        // Two dialogs in a row: index 22 picks the start and index 6 the end, which produce the
        // 22:00-07:00 range both shown and stored.
        pick(22);
        pick(6);
        TestServer.await(() -> text(a.stvChoosetime).endsWith("22:00-07:00"));
        assertEquals("22:00-07:00", value("disturb_time"));
    }

    @Test
    public void agreementsOpenTheWebPageAndCancellationEndsTheAccount() {
        StubServer server = TestServer.start();
        // A copy of user 10001 under a new id and phone, so the cancellation removes only the copy
        // and leaves the seeded user for other tests.
        JsonObject u = server.findUser("userid", "10001").deepCopy();
        u.addProperty("userid", "19999");
        u.addProperty("phone", "13900000099");
        server.users().add(u);
        TestServer.login("13900000099", "123456");

        SettingXieyiActivity a = open(SettingXieyiActivity.class);
        TestServer.await(() -> a.values != null);
        a.stv_useragreement.performClick();
        Intent web = started();
        assertEquals(RouterUtil.Common.WEB, web.getComponent().getClassName());
        assertEquals("https://example.invalid/user-agreement", web.getStringExtra(RouterUtil.EXTRA_URL));
        TestServer.await(() -> true);

        a.stvCancellation.performClick();
        confirmAndAwaitClose();
        // The cancellation removes the copied user's record from the server.
        assertNull(server.findUser("phone", "13900000099"));
    }

    @Test
    public void priceRowSavesAServerOption() {
        SetUserPriceActivityNew a = open(SetUserPriceActivityNew.class);
        TestServer.await(() -> a.data != null);
        a.stv_video_price.performClick();
        // Item 2 of the server's price options is 120 coins per call, stored as "120".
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
        // Sends the saved greeting to user 10002. Logging in as that account and refreshing a new
        // float view then shows it as one unread message carrying the sender's nickname.
        UserInfoDetailActivityTest.open("10002").tv_dashan.performClick();
        TestServer.await(() -> "招呼已发送".equals(ShadowToast.getTextOfLatestToast()));
        TestServer.login("13800000002", "654321");
        HomeMessageFloatView f = new HomeMessageFloatView(a, null);
        f.notifyMessageData();
        TestServer.await(() -> "1条未读消息  晴天: 嗨，交个朋友吧".contentEquals(f.getText()));
    }

    @Test
    public void denialListUnblocksAUser() {
        ListView lv = open(DenialListActivity.class).findViewById(R.id.lv_denial);
        TestServer.await(() -> lv.getCount() == 1);
        assertTrue(lv.getAdapter().getItem(0).toString().startsWith("小鹿"));
        // Clicking the only row unblocks that user; the list and the server's denial list for
        // 10001 both become empty.
        lv.performItemClick(null, 0, 0);
        TestServer.await(() -> lv.getCount() == 0);
        assertEquals(0, mine("denials").getAsJsonArray("10001").size());
    }

    @Test
    public void cleanCacheShowsAndClearsTheCache() throws Exception {
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), "img.tmp");
        try (FileOutputStream out = new FileOutputStream(f)) {
            // 2048 bytes appear as 2KB in the size text.
            out.write(new byte[2048]);
        }
        Activity a = open(CleanAppCacheActivity.class);
        TextView content = a.findViewById(R.id.tv_content);
        assertEquals("缓存大小：2KB", text(content));
        // The action deletes the file and refreshes the text in place to 0KB.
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
        // Turning youth mode on stores "1" under the youth key for the session user.
        assertEquals("1", value("youth"));
    }

    @Test
    public void aboutShowsTheVersion() {
        Activity a = open(AboutActivity.class);
        // The version line ends with the build's version name.
        assertTrue(text(a.findViewById(R.id.tv_content)).endsWith("版本 " + BuildConfig.VERSION_NAME));
    }
}

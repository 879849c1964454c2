package com.mm.mine.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.mm.framework.data.home.event.CloseHomeEvent;
import com.mm.framework.data.personal.UserConfigInfo;
import com.mm.framework.data.personal.event.RefreshSystemSettingEvent;
import com.mm.framework.https.api.HttpApi;
import com.mm.framework.router.RouterUtil;
import com.mm.framework.service.HttpServiceManager;
import com.mm.framework.utils.AppSetUtil;
import com.mm.framework.utils.SPUtil;
import com.mm.mine.R;
import com.mm.testing.TestServer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SystemSettingActivity2Test {
    SystemSettingActivity2 activity;

    @Before
    public void setUp() {
        TestServer.login();
    }

    @After
    public void tearDown() {
        TestServer.start();
        TestServer.await(() -> true); // lets the click debouncer re-enable
    }

    void open() {
        activity = Robolectric.buildActivity(SystemSettingActivity2.class).setup().get();
        TestServer.await(() -> rows() == 4);
    }

    int rows() {
        return activity.easyrectclerview.getRecyclerView().getAdapter().getItemCount();
    }

    View row(int position) {
        RecyclerView rv = activity.easyrectclerview.getRecyclerView();
        TestServer.await(() -> rv.findViewHolderForAdapterPosition(position) != null);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    static String config(String key) {
        JsonObject u = TestServer.start().findUser("userid", "10001");
        return u.has("config") && u.getAsJsonObject("config").has(key) ? u.getAsJsonObject("config").get(key).getAsString() : null;
    }

    static Intent started() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    static void offline() {
        HttpServiceManager.getInstance().setBaseUrl("http://127.0.0.1:1/");
    }

    @Test
    public void cachedRowsShowFirstThenServerRows() {
        new SPUtil("michat_systemsetting").put(HttpApi.UserConfig.GET_USER_CONFIG,
                "{\"newlistparam\":[{\"type\":\"page\",\"name\":\"缓存行\"}]}");
        offline();
        activity = Robolectric.buildActivity(SystemSettingActivity2.class).setup().get();
        TestServer.await(() -> true);
        assertEquals(1, rows());
        assertEquals("缓存行", activity.newListparamBeen.get(0).name);

        TestServer.start();
        EventBus.getDefault().post(new RefreshSystemSettingEvent());
        TestServer.await(() -> rows() == 4);
        assertEquals("消息免打扰", activity.newListparamBeen.get(0).name);
    }

    @Test
    public void switchIsSentAndRevertedOnFailure() {
        open();
        CompoundButton sb = row(0).findViewById(R.id.sb_switchbutton);
        boolean was = sb.isChecked();
        sb.performClick();
        TestServer.await(() -> (was ? "0" : "1").equals(config("no_disturb")));
        TestServer.await(() -> activity.getString(was ? R.string.close1 : R.string.start_success).equals(ShadowToast.getTextOfLatestToast()));

        offline();
        sb.performClick();
        TestServer.await(() -> activity.getString(R.string.net_fail).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(!was, sb.isChecked());
        assertEquals(was ? "0" : "1", config("no_disturb"));
    }

    @Test
    public void vipOnlyRowOffersNobleCentre() {
        open();
        CompoundButton sb = row(1).findViewById(R.id.sb_switchbutton);
        sb.performClick();
        assertFalse(sb.isChecked());
        ShadowDialog.getLatestDialog().findViewById(com.mm.framework.R.id.alert_pos).performClick();
        assertEquals(RouterUtil.Pay.NOBLE_CENTER, started().getComponent().getClassName());
        assertNull(config("hide_visit"));
    }

    @Test
    public void pageRowOpensSubPageAndJumpRowOpensAgreements() {
        open();
        row(2).performClick();
        Intent page = shadowOf(activity).getNextStartedActivity();
        assertEquals(SystemSettingItemActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("隐私设置", page.getStringExtra("title"));
        assertEquals("hide_distance", ((UserConfigInfo.NewListparamBean) page.getParcelableExtra("lists")).lists.get(0).key);

        row(3).performClick();
        Intent jump = shadowOf(activity).getNextStartedActivity();
        assertEquals(SettingXieyiActivity.class.getName(), jump.getComponent().getClassName());
        assertTrue(jump.hasExtra("lists"));
    }

    @Test
    public void fixedRowsOpenTheirScreens() {
        open();
        int[] ids = {R.id.stv_account, R.id.stv_newmsg, R.id.stv_say_hi, R.id.stv_denial, R.id.stv_cleanappspace,
                R.id.stv_set_price, R.id.stv_xieyi, R.id.stv_youth};
        Class<?>[] screens = {AccountTypeActivity.class, SystemSettingMessageActivity.class, SayHiTipActivity.class,
                DenialListActivity.class, CleanAppCacheActivity.class, SetUserPriceActivityNew.class,
                SettingXieyiActivity.class, YouthActivity.class};
        for (int i = 0; i < ids.length; i++) {
            activity.findViewById(ids[i]).performClick();
            assertEquals(screens[i].getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
            TestServer.await(() -> true);
        }
        activity.findViewById(R.id.stv_about).performClick();
        assertEquals(RouterUtil.Mine.ABOUT, started().getComponent().getClassName());
    }

    @Test
    public void newBeautyToggleStoresTheOldFlag() {
        open();
        assertEquals(View.VISIBLE, activity.viewNewBeauty.getVisibility());
        boolean checked = activity.sbNewBeauty.isChecked();
        activity.sbNewBeauty.performClick();
        assertEquals(checked, AppSetUtil.getOldBeauty());
        assertEquals(checked ? "使用老版美颜" : "使用新版美颜", ShadowToast.getTextOfLatestToast());
    }

    public static class Closed {
        CloseHomeEvent event;

        @Subscribe
        public void on(CloseHomeEvent e) {
            event = e;
        }
    }

    /** Clicks the dialog's negative button and waits for CloseHomeEvent. */
    static void confirmAndAwaitClose() {
        Closed closed = new Closed();
        EventBus.getDefault().register(closed);
        ShadowDialog.getLatestDialog().findViewById(com.mm.framework.R.id.alert_neg).performClick();
        TestServer.await(() -> closed.event != null);
        EventBus.getDefault().unregister(closed);
        assertTrue(closed.event.close);
    }

    @Test
    public void logoutConfirmedPostsCloseHome() {
        open();
        activity.findViewById(R.id.stv_exit).performClick();
        confirmAndAwaitClose();
    }
}

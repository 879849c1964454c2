/*
 * Checks the home screen inside MainActivity against the TestServer stub. Each test starts logged
 * in, with the stored last headline id set to 2 and the screen loaded. The tests cover headline
 * splitting, the menu grid, rebuilding the fragment view, search and user rows, and logout. Server
 * data arrives asynchronously, so checks on it go through TestServer.await.
 */
package com.mm.home.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.mm.framework.data.home.event.CloseHomeEvent;
import com.mm.framework.data.login.UserSession;
import com.mm.framework.router.RouterUtil;
import com.mm.framework.utils.AppSetUtil;
import com.mm.home.R;
import com.mm.home.ui.activity.LevelActivity;
import com.mm.michat.MainActivity;
import com.mm.start.StartApp;
import com.mm.testing.TestServer;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class MainFragmentTest {
    private MainActivity activity;
    private View root;

    @Before
    public void setUp() {
        // Logging in first matters, because a logged-out start sends MainActivity to login, as the
        // last test shows.
        TestServer.login();
        // headlines after id 2 are new; pinned ones come every time
        AppSetUtil.setTouTiaoLastId("2");
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        root = activity.getWindow().getDecorView();
        // Waits until both a user row and a headline text are on screen, so every test starts from
        // a fully loaded home page.
        TestServer.await(() -> StartApp.texts(root).contains("阿宁") && StartApp.texts(root).contains("山月 开通了VIP"));
    }

    @Test
    public void headlinesSplitIntoHoverAndDefaultAndMoveTheLastId() {
        // The home fragment is the first one in the activity's fragment manager.
        MainFragment home = (MainFragment) activity.getSupportFragmentManager().getFragments().get(0);
        // With the last id at 2, the headline view must hold exactly these two items, in this
        // order.
        assertEquals(Arrays.asList("欢迎新朋友", "山月 开通了VIP"), StartApp.texts(home.toutiao));
        // After the load, the stored last id moves to 3, so a later load treats fewer headlines as
        // new.
        assertEquals("3", AppSetUtil.getTouTiaoLastId());
        TestServer.await(() -> StartApp.texts(root).contains("2条未读消息  木木: 在吗？"));
        // The unread-message card shows once its text arrives.
        assertEquals(View.VISIBLE, home.new_card.getVisibility());
    }

    @Test
    public void menuTapsOpenLinkOrToastHint() {
        assertTrue(StartApp.texts(root).containsAll(Arrays.asList("推荐", "附近", "新人", "排行榜")));
        RecyclerView grid = root.findViewById(R.id.recyclerView_top);
        // Menu items differ by position: the second shows a coming-soon toast and the third a
        // not-open toast, while the first opens the level screen.
        grid.getChildAt(1).performClick();
        assertEquals("每日任务即将上线", ShadowToast.getTextOfLatestToast());
        grid.getChildAt(2).performClick();
        assertEquals("暂未开放", ShadowToast.getTextOfLatestToast());
        grid.getChildAt(0).performClick();
        assertEquals(LevelActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aRebuiltViewKeepsItsTabsAndAWideMenuItemFitsTheGrid() {
        MainFragment home = (MainFragment) activity.getSupportFragmentManager().getFragments().get(0);
        // Detaching and attaching forces the fragment to rebuild its view. The pager must still
        // have its three pages afterwards.
        activity.getSupportFragmentManager().beginTransaction().detach(home).commitNow();
        activity.getSupportFragmentManager().beginTransaction().attach(home).commitNow();
        assertEquals(3, home.viewPager.getAdapter().getCount());

        // Changes the served init data in place, giving the second menu item a proportion of 3.
        // Only activities built after this see it, so a fresh MainActivity is built to check that
        // the widened item still renders.
        TestServer.start().seed("init").getAsJsonObject().getAsJsonArray("indexmenus").get(1).getAsJsonObject().addProperty("proportion", 3);
        View wide = Robolectric.buildActivity(MainActivity.class).setup().get().getWindow().getDecorView();
        TestServer.await(() -> StartApp.texts(wide).contains("任务"));
    }

    @Test
    public void searchAndUserRowsOpenTheirScreens() {
        root.findViewById(R.id.iv_search).performClick();
        // The search screen is started from the application context, so the check reads the
        // application's shadow, not the activity's.
        assertEquals(RouterUtil.Live.SEARCH, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        RecyclerView users = root.findViewById(R.id.rv_users);
        users.getChildAt(0).performClick();
        Intent profile = shadowOf(activity).getNextStartedActivity();
        assertEquals(RouterUtil.USER_INFO, profile.getComponent().getClassName());
        // The first user row opens the profile screen for user 10003.
        assertEquals("10003", profile.getStringExtra(RouterUtil.EXTRA_USERID));
        // Tapping the head image instead shows a dialog with the friend head view, and the dialog
        // appears only after a server reply.
        users.getChildAt(0).findViewById(R.id.iv_user_head).performClick();
        TestServer.await(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.civ_friendhead) != null);
    }

    @Test
    public void logoutAndALoggedOutStartOpenLogin() {
        // Posting this event must log out, start the login screen and finish the home activity.
        EventBus.getDefault().post(new CloseHomeEvent(true));
        assertFalse(UserSession.isLogin());
        assertEquals(MainActivity.LOGIN, shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
        // A fresh start while logged out must also go straight to login and finish itself.
        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(MainActivity.LOGIN, shadowOf(again).getNextStartedActivity().getComponent().getClassName());
        assertTrue(again.isFinishing());
    }
}

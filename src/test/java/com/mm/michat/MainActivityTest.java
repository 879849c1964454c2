package com.mm.michat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.mm.framework.data.home.event.CloseHomeEvent;
import com.mm.framework.data.login.UserSession;
import com.mm.home.ui.fragment.MainFragment;
import com.mm.start.StartApp;
import com.mm.testing.TestServer;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void loggedOutOpensLogin() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(MainActivity.LOGIN, shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void loggedInShowsServerTabsThenLogoutReturnsToLogin() {
        TestServer.login();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestServer.await(() -> StartApp.texts(activity.getWindow().getDecorView()).contains("新人"));
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.fl_main) instanceof MainFragment);
        assertTrue(StartApp.texts(activity.getWindow().getDecorView()).containsAll(Arrays.asList("推荐", "附近", "排行榜")));

        EventBus.getDefault().post(new CloseHomeEvent(true));
        assertFalse(UserSession.isLogin());
        assertEquals(MainActivity.LOGIN, shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}

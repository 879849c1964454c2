/*
 * Checks that UserSession keeps login data in the user_session preferences file. The session
 * counts as logged in once id, token and nickname are set. clear wipes the data, so the user is
 * logged out and the nickname getter returns an empty string.
 */
package com.mm.framework.data.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class UserSessionTest {

    @Test
    public void sessionIsStoredInPreferencesAndClearedOnLogout() {
        assertFalse(UserSession.isLogin());
        UserSession.setUserid("1001");
        UserSession.setToken("tok");
        UserSession.setUserNickName("Ann");
        assertTrue(UserSession.isLogin());

        // what a restarted process reads: the preferences file itself
        Context ctx = RuntimeEnvironment.getApplication();
        // Read through a new SharedPreferences handle rather than through UserSession, proving the
        // value was written to preferences and not only held in memory.
        assertEquals("1001", ctx.getSharedPreferences("user_session", Context.MODE_PRIVATE).getString("userid", ""));
        assertEquals("Ann", UserSession.getUserNickName());

        UserSession.clear();
        assertFalse(UserSession.isLogin());
        assertEquals("", UserSession.getUserNickName());
    }
}

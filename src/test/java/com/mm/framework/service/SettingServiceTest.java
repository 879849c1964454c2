/*
 * Checks that logout invalidates the session token on the server. After SettingService.logout
 * returns code 0, a UserService call made with the same token is answered with 401.
 */
package com.mm.framework.service;

import static org.junit.Assert.assertEquals;

import com.mm.framework.data.personal.UserConfigInfo;
import com.mm.testing.Reply;
import com.mm.testing.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SettingServiceTest {

    @Test
    public void logoutEndsTheToken() {
        TestServer.login();
        assertEquals(0, (int) Reply.<String>of(new SettingService()::logout).code);
        assertEquals(401, (int) Reply.<UserConfigInfo>of(new UserService()::getUserConfig).code);
    }
}

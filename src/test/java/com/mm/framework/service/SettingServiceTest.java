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
        Reply<String> out = new Reply<>();
        new SettingService().loginOutIn(out);
        assertEquals(0, (int) out.await().code);
        Reply<UserConfigInfo> after = new Reply<>();
        new UserService().getUserConfig(after);
        assertEquals(401, (int) after.await().code);
    }
}

package com.mm.framework.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.mm.framework.callback.ReqCallback;
import com.mm.framework.data.login.UserSession;
import com.mm.testing.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UserServiceTest {

    /** Collects one reply. */
    static class Reply<T> implements ReqCallback<T> {
        T data;
        Integer code;
        String msg;

        @Override
        public void onSuccess(T data) {
            this.data = data;
            code = 0;
        }

        @Override
        public void onFail(int code, String msg) {
            this.code = code;
            this.msg = msg;
        }

        Reply<T> await() {
            TestServer.await(() -> code != null);
            return this;
        }
    }

    @Test
    public void loginWithPasswordGivesSessionAndWrongPasswordIsRefused() {
        TestServer.login();
        assertEquals("10001", UserSession.getUserid());
        assertTrue(UserSession.isLogin());

        Reply<String> wrong = new Reply<>();
        new UserService().login(TestServer.PHONE, "000000", wrong);
        assertEquals("密码错误", wrong.await().msg);
    }
}

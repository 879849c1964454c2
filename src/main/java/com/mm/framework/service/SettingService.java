package com.mm.framework.service;

import com.mm.framework.callback.ReqCallback;
import com.mm.framework.https.api.HttpApi;

/** Settings calls. */
public class SettingService {

    /** Ends the session on the server (its token stops working). */
    public void loginOutIn(ReqCallback<String> cb) {
        UserService.post(HttpApi.User.LOGOUT, UserService.params(), String.class, cb);
    }
}

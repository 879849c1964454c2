package com.mm.framework.service;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.mm.framework.callback.ReqCallback;
import com.mm.framework.https.api.HttpApi;

public class SettingService {

    /** Ends the session on the server (its token stops working). */
    public void logout(ReqCallback<String> cb) {
        UserService.post(HttpApi.User.LOGOUT, UserService.params(), String.class, cb);
    }

    /** Reply data: "values" (the user's sub-screen settings), "options" (price choices), agreement URLs. */
    public void getSettingValues(ReqCallback<JsonObject> cb) {
        UserService.post(HttpApi.Setting.GET_VALUES, UserService.params(), JsonObject.class, cb);
    }

    public void setSettingValue(String key, String value, ReqCallback<String> cb) {
        UserService.post(HttpApi.Setting.SET_VALUE, UserService.params("key", key, "value", value), String.class, cb);
    }

    /** Reply data: the blocked users, each {userid, nickname}. */
    public void getDenialList(ReqCallback<JsonArray> cb) {
        UserService.post(HttpApi.Setting.DENIAL_LIST, UserService.params(), JsonArray.class, cb);
    }

    public void removeDenial(String touserid, ReqCallback<String> cb) {
        UserService.post(HttpApi.Setting.REMOVE_DENIAL, UserService.params("touserid", touserid), String.class, cb);
    }

    public void cancelAccount(ReqCallback<String> cb) {
        UserService.post(HttpApi.Setting.CANCEL_ACCOUNT, UserService.params(), String.class, cb);
    }
}

/*
 * Sends user and account requests through HttpServiceManager: login and SMS codes, profile and
 * label edits, configuration, face check, sharing and invites. Most methods post one endpoint with
 * their arguments as a string map and pass the caller's callback straight through. Two wrap the
 * callback with HttpServiceManager.then to act on the reply first: getInitParam caches the parsed
 * bean, and getUserConfig stores the raw JSON before parsing it. Every request gets the session's
 * userid and token added by HttpServiceManager, so none are passed here. Callbacks arrive on the
 * main thread.
 */
package com.mm.framework.service;

import android.content.Context;

import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.mm.framework.base.BaseAppLication;
import com.mm.framework.callback.ReqCallback;
import com.mm.framework.data.home.InitParamBean;
import com.mm.framework.data.home.Nickname;
import com.mm.framework.data.personal.BillUrlBean;
import com.mm.framework.data.personal.FaceAuthStateBean;
import com.mm.framework.data.personal.ShareEarning;
import com.mm.framework.data.personal.ShareInfo;
import com.mm.framework.data.personal.UserConfigInfo;
import com.mm.framework.data.personal.UserConstants;
import com.mm.framework.https.api.HttpApi;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

public class UserService {
    /**
     * Holds no state, so the single shared instance is just an access point.
     */
    private static final UserService INSTANCE = new UserService();

    public static UserService getInstance() {
        return INSTANCE;
    }

    /**
     * A package-level shortcut that SettingService also posts through.
     */
    static <T> void post(String path, Map<String, String> params, Type type, ReqCallback<T> cb) {
        HttpServiceManager.getInstance().post(path, params, type, cb);
    }

    static Map<String, String> params(String... keysAndValues) {
        return HttpServiceManager.params(keysAndValues);
    }

    /** Reply data: userid, token, usernum, nickname, sex, headpho, verify, is_certified, income_unit. */
    public void login(String phone, String password, ReqCallback<String> cb) {
        // With String as the type, an object reply reaches cb as its raw JSON text, for the caller
        // to parse.
        post(HttpApi.User.LOGIN, params("phone", phone, "password", password), String.class, cb);
    }

    public void sendSmsCode(String phone, ReqCallback<String> cb) {
        post(HttpApi.User.SEND_SMS, params("phone", phone), String.class, cb);
    }

    /** Logs in with an SMS code; an unknown phone is registered. Reply data as login's. */
    public void loginByCode(String phone, String code, ReqCallback<String> cb) {
        post(HttpApi.User.LOGIN_CODE, params("phone", phone, "code", code), String.class, cb);
    }

    public void getInitParam(final ReqCallback<InitParamBean> cb) {
        // setCache receives the bean before cb does, including null when the reply has no data.
        post(HttpApi.Init.GET_INIT_PARAM, params(), InitParamBean.class, HttpServiceManager.then(cb, (InitParamBean data) -> {
            InitParamBean.setCache(data);
            return data;
        }));
    }

    public void getNickName(ReqCallback<Nickname> cb) {
        post(HttpApi.User.GET_NICKNAME, params(), Nickname.class, cb);
    }

    public void setUserinfo(Map<String, String> params, ReqCallback<String> cb) {
        // The caller's map is copied before the session fields are added, so it is left unchanged.
        post(HttpApi.User.SET_USERINFO, params, String.class, cb);
    }

    /** The reply JSON is also kept under the path's name, where the settings screen reads it first. */
    public void getUserConfig(final ReqCallback<UserConfigInfo> cb) {
        // String is requested so the exact reply text can be stored before parsing. A null reply
        // stores null, which SharedPreferences treats as removing the key.
        post(HttpApi.UserConfig.GET_USER_CONFIG, params(), String.class, HttpServiceManager.then(cb, (String json) -> {
            BaseAppLication.getContext().getSharedPreferences(UserConstants.SP_SETTING, Context.MODE_PRIVATE)
                    .edit().putString(HttpApi.UserConfig.GET_USER_CONFIG, json).apply();
            return UserConfigInfo.fromJson(json);
        }));
    }

    public void setUserConfig(String key, String value, ReqCallback<String> cb) {
        post(HttpApi.UserConfig.SET_USER_CONFIG, params("key", key, "value", value), String.class, cb);
    }

    public void getBillUrl(ReqCallback<BillUrlBean.DataBean> cb) {
        post(HttpApi.Pay.BILL_URL, params(), BillUrlBean.DataBean.class, cb);
    }

    public void sendFaceAuthOk(String userid, String authId, String authUrl, String headUrl, String smallHead,
                               String midleHead, String isAuto, ReqCallback<FaceAuthStateBean> cb) {
        // auth_userid is an explicit argument, separate from the session userid that is always
        // added.
        post(HttpApi.Auth.FACE_AUTH, params("auth_userid", userid, "auth_id", authId, "auth_url", authUrl,
                "headpho", headUrl, "smallheadpho", smallHead, "midleheadpho", midleHead, "is_auto", isAuto),
                FaceAuthStateBean.class, cb);
    }

    public void getShareInfo(ReqCallback<ShareInfo> cb) {
        // This ShareInfo is the data.personal type, not the entity.ShareInfo that PayProvider
        // takes.
        post(HttpApi.Share.SHARE_INFO, params(), ShareInfo.class, cb);
    }

    public void confirmShareNotice(ReqCallback<String> cb) {
        post(HttpApi.Share.CONFIRM_NOTICE, params(), String.class, cb);
    }

    public void register(String phone, String code, ReqCallback<String> cb) {
        post(HttpApi.Login.REGISTER, params("phone", phone, "code", code), String.class, cb);
    }

    public void resetPwd(String phone, String code, String password, ReqCallback<String> cb) {
        post(HttpApi.Login.RESET_PWD, params("phone", phone, "code", code, "password", password), String.class, cb);
    }

    public void bindPhone(String phone, String code, ReqCallback<String> cb) {
        post(HttpApi.Login.BIND_PHONE, params("phone", phone, "code", code), String.class, cb);
    }

    public void fastLogin(String ydToken, String accessCode, ReqCallback<String> cb) {
        // Sends ydToken under "ydtoken" and accessCode under "accesscode".
        post(HttpApi.Login.FAST_LOGIN, params("ydtoken", ydToken, "accesscode", accessCode), String.class, cb);
    }

    public void uploadBeautySet(int beauty, int whiteness, int ruddiness, ReqCallback<String> cb) {
        // The form carries only strings, so the three levels are sent as their decimal text.
        post(HttpApi.Call.BEAUTY_SET, params("beauty", String.valueOf(beauty), "whiteness",
                String.valueOf(whiteness), "ruddiness", String.valueOf(ruddiness)), String.class, cb);
    }

    /** One's own profile for the edit screen: its rows, head, photos and voice as URLs, labels. */
    public void getEditProfile(ReqCallback<JsonObject> cb) {
        post(HttpApi.ProfileEdit.GET, params(), JsonObject.class, cb);
    }

    /** Reply data: all labels, one's own ("mine") and how many may be chosen ("max"). */
    public void getLabels(ReqCallback<JsonObject> cb) {
        post(HttpApi.ProfileEdit.LABELS, params(), JsonObject.class, cb);
    }

    public void setLabels(String labels, ReqCallback<String> cb) {
        post(HttpApi.ProfileEdit.SET_LABELS, params("labels", labels), String.class, cb);
    }

    public void setVoice(String url, int seconds, ReqCallback<String> cb) {
        // The voice's length in seconds goes under "voice_time".
        post(HttpApi.ProfileEdit.SET_VOICE, params("voice", url, "voice_time", String.valueOf(seconds)), String.class, cb);
    }

    public void getShareEarnings(ReqCallback<List<ShareEarning>> cb) {
        // The TypeToken keeps the element type that List.class would lose, so Gson builds
        // ShareEarning objects rather than maps.
        post(HttpApi.ShareEarn.EARNINGS, params(),
                new TypeToken<List<ShareEarning>>() { }.getType(), cb);
    }

    public void bindInviter(String inviteCode, ReqCallback<String> cb) {
        // The server key is "invite_num", whatever the caller calls the code.
        post(HttpApi.ShareEarn.BIND_INVITER, params("invite_num", inviteCode), String.class, cb);
    }
}

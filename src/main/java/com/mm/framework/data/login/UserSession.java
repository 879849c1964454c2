/*
 * Keeps the logged-in user's fields as strings in one private SharedPreferences file, looked up
 * through the application context on each access. Every getter returns an empty string for a key
 * never written, and every setter writes a single key. Login state is derived from the stored user
 * id and token.
 */
package com.mm.framework.data.login;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.mm.framework.base.BaseAppLication;

/** The logged-in user, kept in SharedPreferences so it survives a restart. */
public class UserSession {
    private static final String FILE = "user_session";

    /**
     * Needs BaseAppLication.onCreate to have run; before that getContext is null and this call
     * throws.
     */
    private static SharedPreferences sp() {
        return BaseAppLication.getContext().getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    private static String get(String key) {
        // An empty string, not null, is the default, so callers can test values with
        // TextUtils.isEmpty.
        return sp().getString(key, "");
    }

    private static void put(String key, String value) {
        // apply writes to disk in the background, but the new value is visible to the next read at
        // once.
        sp().edit().putString(key, value).apply();
    }

    public static boolean isLogin() {
        // Logged in only when both user id and token are non-empty; e.g. an id without a token
        // counts as logged out.
        return !TextUtils.isEmpty(getUserid()) && !TextUtils.isEmpty(getToken());
    }

    public static void clear() {
        // Removes every key, so all getters return empty strings and isLogin becomes false.
        sp().edit().clear().apply();
    }

    public static String getUserid() {
        return get("userid");
    }

    public static void setUserid(String userid) {
        put("userid", userid);
    }

    public static String getToken() {
        return get("token");
    }

    public static void setToken(String token) {
        put("token", token);
    }

    public static String getUserNumber() {
        return get("usernum");
    }

    public static void setUserNumber(String usernum) {
        put("usernum", usernum);
    }

    public static String getUserNickName() {
        return get("nickname");
    }

    public static void setUserNickName(String nickname) {
        put("nickname", nickname);
    }

    public static void setUserSex(String sex) {
        put("sex", sex);
    }

    public static String getSelfHeadpho() {
        return get("headpho");
    }

    public static void setSelfHeadpho(String headpho) {
        put("headpho", headpho);
    }

    public static String getVerify() {
        return get("verify");
    }

    public static void setVerify(String verify) {
        put("verify", verify);
    }

    public static String getIs_Certified() {
        return get("is_certified");
    }

    public static void setIs_Certified(String certified) {
        put("is_certified", certified);
    }

    public static String getIncomeUnit() {
        return get("income_unit");
    }

    public static void setIncomeUnit(String unit) {
        put("income_unit", unit);
    }
}

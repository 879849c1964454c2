/*
 * Request paths for the server API, grouped by feature in nested classes. Each value is relative:
 * HttpServiceManager appends it to a base URL that setBaseUrl always ends with a slash, so no path
 * starts with one. A group's name does not always match its path prefix. For example,
 * Main.PERSONAL is "mine/personal" and Trend.VERSION is "version/check", so look a path up by its
 * value, not by its group.
 */
package com.mm.framework.https.api;

public class HttpApi {

    /**
     * UserService.getInitParam posts here and caches the parsed reply before its callback sees it.
     */
    public static class Init {
        public static final String GET_INIT_PARAM = "init/param";
    }

    public static class Home {
        public static final String GET_HOT_NEWS = "home/hotnews";
    }

    /**
     * LOGIN and LOGIN_CODE reply with raw JSON text, because their callers ask for String data.
     */
    public static class User {
        public static final String LOGIN = "user/login";
        public static final String SEND_SMS = "user/sendsms";
        public static final String LOGIN_CODE = "user/logincode";
        public static final String LOGOUT = "user/logout";
        public static final String GET_NICKNAME = "user/nickname";
        public static final String SET_USERINFO = "user/setuserinfo";
    }

    /**
     * The upload service sends a raw file body rather than a form, and uploadFileYun adds a kind
     * query to this path.
     */
    public static class Upload {
        public static final String FILE = "upload/file";
    }

    /**
     * GET_USER_CONFIG also serves as the SharedPreferences key under which UserService stores the
     * reply JSON, so renaming it orphans the stored copy.
     */
    public static class UserConfig {
        public static final String GET_USER_CONFIG = "userconfig/get";
        public static final String SET_USER_CONFIG = "userconfig/set";
    }

    /**
     * HttpServiceManager's wallet wrappers post to these paths; CASH takes one amount, "num", from
     * the CASH_LIST reply.
     */
    public static class Wallet {
        public static final String INCOME_LIST = "wallet/income";
        public static final String CASH_LIST = "wallet/cashlist";
        public static final String CASH = "wallet/cash";
        public static final String CASH_RECORD = "wallet/cashrecord";
    }

    /**
     * FACE_AUTH receives the face-check result fields from UserService.sendFaceAuthOk.
     */
    public static class Auth {
        public static final String SET_REAL = "auth/setreal";
        public static final String QUERY_REAL = "auth/queryreal";
        public static final String FACE_AUTH = "auth/face";
    }

    /**
     * BILL_URL parses into BillUrlBean.DataBean.
     */
    public static class Pay {
        public static final String PAY_LIST = "pay/list";
        public static final String VIP_ORDER = "pay/viporder";
        public static final String BILL_URL = "pay/billurl";
    }

    /**
     * SHARE_INFO parses into the data.personal ShareInfo, not entity.ShareInfo.
     */
    public static class Share {
        public static final String SHARE_INFO = "share/info";
        public static final String CONFIRM_NOTICE = "share/confirmnotice";
    }

    /**
     * Each of these is paired with a phone and an SMS code, except FAST_LOGIN, which sends a token
     * and an access code.
     */
    public static class Login {
        public static final String REGISTER = "login/register";
        public static final String RESET_PWD = "login/resetpwd";
        public static final String BIND_PHONE = "login/bindphone";
        public static final String FAST_LOGIN = "login/fastlogin";
    }

    /**
     * uploadBeautySet sends its three integer levels here as strings.
     */
    public static class Call {
        public static final String BEAUTY_SET = "call/beautyset";
    }

    public static class Profile {
        public static final String INFO = "profile/info";
        public static final String FOLLOW = "profile/follow";
        public static final String REMARK = "profile/remark";
        public static final String LIST = "profile/list";
        public static final String REPORT = "profile/report";
        public static final String GREET = "profile/greet";
        public static final String LIKE = "profile/like";
        public static final String CUSTOMER = "profile/customer";
        public static final String ADD_COME = "profile/addcome";
    }

    /**
     * Several of these paths start with "live/" or "mine/" rather than "home/".
     */
    public static class Main {
        public static final String RECOMMEND = "home/recommend";
        public static final String UNREAD = "home/unread";
        public static final String WELFARE = "home/welfare";
        public static final String HONORS = "home/honors";
        public static final String FOLLOW = "home/follow";
        public static final String LIVE_SEARCH = "live/search";
        public static final String PERSONAL = "mine/personal";
    }

    /**
     * GET and LABELS reply with JSON objects handed to callers unparsed.
     */
    public static class ProfileEdit {
        public static final String GET = "profile/edit";
        public static final String LABELS = "profile/labels";
        public static final String SET_LABELS = "profile/setlabels";
        public static final String SET_VOICE = "profile/setvoice";
    }

    /**
     * BIND_INVITER sends the code under the key "invite_num".
     */
    public static class ShareEarn {
        public static final String EARNINGS = "share/earnings";
        public static final String BIND_INVITER = "share/bindinviter";
    }

    /**
     * Used by SettingService through UserService.post.
     */
    public static class Setting {
        public static final String GET_VALUES = "setting/values";
        public static final String SET_VALUE = "setting/setvalue";
        public static final String DENIAL_LIST = "setting/denials";
        public static final String REMOVE_DENIAL = "setting/removedenial";
        public static final String CANCEL_ACCOUNT = "setting/cancelaccount";
    }

    /**
     * Paths from four prefixes share this group, so REPORT and Profile.REPORT are different
     * endpoints.
     */
    public static class Trend {
        public static final String CONFIG = "trend/config";
        public static final String PUBLISH = "trend/publish";
        public static final String VIDEO_INFO = "video/info";
        public static final String FOLLOW = "video/follow";
        public static final String SAY_HI = "video/sayhi";
        public static final String REPORT = "report/commit";
        public static final String VERSION = "version/check";
    }
}

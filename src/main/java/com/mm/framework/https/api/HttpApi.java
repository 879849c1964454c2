package com.mm.framework.https.api;

/** Request paths, relative to HttpServiceManager's base URL, grouped by area. */
public class HttpApi {

    public static class Init {
        public static final String GET_INIT_PARAM = "init/param";
    }

    public static class Home {
        public static final String GET_HOT_NEWS = "home/hotnews";
    }

    public static class User {
        public static final String LOGIN = "user/login";
        public static final String SEND_SMS = "user/sendsms";
        public static final String LOGIN_CODE = "user/logincode";
        public static final String LOGOUT = "user/logout";
        public static final String GET_NICKNAME = "user/nickname";
        public static final String SET_USERINFO = "user/setuserinfo";
    }

    public static class Upload {
        public static final String FILE = "upload/file";
    }

    public static class UserConfig {
        public static final String GET_USER_CONFIG = "userconfig/get";
        public static final String SET_USER_CONFIG = "userconfig/set";
    }

    public static class Wallet {
        public static final String INCOME_LIST = "wallet/income";
        public static final String CASH_LIST = "wallet/cashlist";
        public static final String CASH = "wallet/cash";
        public static final String CASH_RECORD = "wallet/cashrecord";
    }

    public static class Auth {
        public static final String SET_REAL = "auth/setreal";
        public static final String QUERY_REAL = "auth/queryreal";
        public static final String FACE_AUTH = "auth/face";
    }

    public static class Pay {
        public static final String PAY_LIST = "pay/list";
        public static final String VIP_ORDER = "pay/viporder";
        public static final String BILL_URL = "pay/billurl";
    }

    public static class Share {
        public static final String SHARE_INFO = "share/info";
        public static final String CONFIRM_NOTICE = "share/confirmnotice";
    }

    public static class Login {
        public static final String REGISTER = "login/register";
        public static final String RESET_PWD = "login/resetpwd";
        public static final String BIND_PHONE = "login/bindphone";
        public static final String FAST_LOGIN = "login/fastlogin";
    }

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

/*
 * Names other modules' screens and provider classes only as strings, so nothing here refers to
 * those classes at compile time. The nested classes group targets by module. Each nav method
 * builds an explicit intent with intent(), fills extras under the shared EXTRA_ keys, and hands it
 * to start. start adds a new-task flag for a non-Activity context and drops the request if no such
 * screen exists. Providers are created by reflection, and a no-op lambda stands in when the class
 * is absent, so getProvider never returns null.
 */
package com.mm.framework.router;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;

import com.mm.framework.base.BaseAppLication;
import com.mm.framework.entity.ShareInfo;

/**
 * Routes to screens of the feature modules. Screens and providers are named by class name; a
 * target that is no screen is ignored.
 */
public class RouterUtil {
    /**
     * Extra keys shared by the senders here and the screens that read them, so a key must match on
     * both sides or the target sees null or a default.
     */
    public static final String EXTRA_TAB = "tab";
    public static final String EXTRA_TITLE = "title";
    public static final String EXTRA_URL = "url";
    public static final String EXTRA_USERID = "userid";
    public static final String EXTRA_STATUS = "status";
    public static final String EXTRA_CONTENT = "content";
    public static final String EXTRA_HEAD_URL = "headUrl";
    public static final String EXTRA_AUTH_URL = "authUrl";

    /**
     * setClassName(Context, String) takes the package from the context, so the class must belong
     * to this application's package.
     */
    static Intent intent(Context context, String className) {
        return new Intent().setClassName(context, className);
    }

    /**
     * The application context is not an Activity, so every call through here gets
     * FLAG_ACTIVITY_NEW_TASK.
     */
    static void start(Intent intent) {
        start(BaseAppLication.getContext(), intent);
    }

    static void start(Context context, Intent intent) {
        // Starting an activity from a non-Activity context without a new task throws, hence the
        // flag.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            // A class name that resolves to no declared screen raises ActivityNotFoundException,
            // which is swallowed, so the call does nothing.
            context.startActivity(intent);
        } catch (ActivityNotFoundException ignored) {
        }
    }

    @SuppressWarnings("unchecked")
    static <T> T provider(String className, T none) {
        try {
            // Needs a public no-argument constructor. The cast is unchecked, so a class that does
            // not implement T fails only where the result is used.
            return (T) Class.forName(className).newInstance();
        } catch (ReflectiveOperationException e) {
            return none;
        }
    }

    public static class App {
        public static final String MAIN = "com.mm.michat.MainActivity";

        public static void navMain(int tab, boolean flag) {
            Context ctx = BaseAppLication.getContext();
            // CLEAR_TOP reuses an existing main screen and closes any screens above it, while
            // EXTRA_TAB picks the tab.
            start(intent(ctx, MAIN).putExtra(EXTRA_TAB, tab)
                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
        }

        /** An internal value names an app screen by class; any other value is a web address. */
        public static void navToIntermalActivity(Context context, boolean intermal, String value, String name,
                                                 String from, String extra) {
            // With intermal true, value must be a full class name and name becomes its title
            // extra; otherwise value is handed on as the page URL.
            if (intermal) {
                start(context, intent(context, value).putExtra(EXTRA_TITLE, name));
            } else {
                Common.navWeb(from, name, value, extra);
            }
        }
    }

    public static class Common {
        public static final String WEB = "com.mm.common.activity.WebActivity2";

        public static void navWeb(String from, String title, String url, String extra) {
            Context ctx = BaseAppLication.getContext();
            start(intent(ctx, WEB).putExtra(EXTRA_TITLE, title).putExtra(EXTRA_URL, url));
        }
    }

    public static class Live {
        public static final String SEARCH = "com.mm.live.ui.activity.LiveSearchActivity";

        public static void navLiveSearch() {
            start(intent(BaseAppLication.getContext(), SEARCH));
        }
    }

    public static class Mine {
        public static final String FACE_AUTH_RESULT = "com.mm.mine.ui.activity.FaceAuthResultActivity";
        public static final String ABOUT = "com.mm.mine.ui.activity.AboutActivity";
        public static final String PROVIDER = "com.mm.mine.MineProviderImpl";

        public static void navToFaceAuthResultActivity(int status, String content, String headUrl, String authUrl) {
            // Status goes in as an int extra, and the three strings as string extras.
            start(intent(BaseAppLication.getContext(), FACE_AUTH_RESULT).putExtra(EXTRA_STATUS, status)
                    .putExtra(EXTRA_CONTENT, content).putExtra(EXTRA_HEAD_URL, headUrl).putExtra(EXTRA_AUTH_URL, authUrl));
        }

        public static void navAbout() {
            start(intent(BaseAppLication.getContext(), ABOUT));
        }

        public static MineProvider getProvider() {
            // MineProvider has one abstract method, so an empty lambda serves as the fallback when
            // the mine module's class cannot be loaded.
            return provider(PROVIDER, activity -> { });
        }
    }

    public static class Pay {
        public static final String NOBLE_CENTER = "com.mm.pay.ui.activity.NobleCenterActivity";
        public static final String PROVIDER = "com.mm.pay.PayProviderImpl";

        public static void navNobleCenterActivity(String userid, String from) {
            start(intent(BaseAppLication.getContext(), NOBLE_CENTER));
        }

        public static PayProvider getProvider() {
            // The no-op fallback keeps showShareBottomDialog callable when the pay module's class
            // is absent.
            return provider(PROVIDER, (Activity activity, ShareInfo info) -> { });
        }
    }

    public static final String USER_INFO = "com.mm.mine.ui.activity.UserInfoDetailActivity";

    public static void navUserInfo(Context context, String userid) {
        // The caller's context is used here, so an Activity caller starts the screen in its own
        // task.
        start(context, intent(context, USER_INFO).putExtra(EXTRA_USERID, userid));
    }
}

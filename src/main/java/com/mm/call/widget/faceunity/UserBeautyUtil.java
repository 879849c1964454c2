/*
 * Reads the stored beauty level from the "defaultsetting" preferences and uploads it to the server
 * through UserService, together with the whiteness and ruddiness levels that AppSetUtil keeps.
 */
package com.mm.call.widget.faceunity;

import com.mm.framework.callback.ReqCallback;
import com.mm.framework.service.UserService;
import com.mm.framework.utils.AppSetUtil;
import com.mm.framework.utils.SPUtil;
import com.mm.framework.utils.klog.KLog;

/** The user's stored beauty levels (slider values 0..100). */
public class UserBeautyUtil {

    public static int getBeauty() {
        // Gives 0 when no beauty value was ever stored.
        return new SPUtil("defaultsetting").getInt("beauty", 0);
    }

    /** Sends the stored levels to the server. */
    public static void uploadBeautySet() {
        UserService.getInstance().uploadBeautySet(getBeauty(), AppSetUtil.getWhitenessLevel(),
                AppSetUtil.getRuddinessLevel(), new ReqCallback<String>() {
                    @Override
                    public void onSuccess(String data) {
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        // A failed upload is only logged, and the stored levels stay as they are.
                        KLog.d(msg);
                    }
                });
    }
}

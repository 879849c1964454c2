package com.mm.framework.data.common;

import com.mm.framework.data.call.BeautyEnum;

public class Config {
    /** Recharge: side-by-side pay tiles (true) or one row with a popup (false). */
    public static boolean payMode = true;
    /** Recharge: hide the bottom pay-method row. */
    public static boolean payMethod = false;
    public static boolean isSelectAgreement = false;
    /** Head shown on the face-auth page instead of the user's own, when set. */
    public static String examineHead = "";
    public static BeautyEnum openBeauty = BeautyEnum.TWO;
}

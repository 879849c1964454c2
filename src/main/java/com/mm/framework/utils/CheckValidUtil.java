package com.mm.framework.utils;

public class CheckValidUtil {

    /** True for an in-app tag, false for a web link (http/https) or nothing. */
    public static boolean isIntermal(String value) {
        if (StringUtil.isEmpty(value)) {
            return false;
        }
        String v = value.trim().toLowerCase();
        return !v.startsWith("http://") && !v.startsWith("https://");
    }
}

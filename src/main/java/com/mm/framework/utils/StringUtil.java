/*
 * Null-tolerant string helpers built on TextUtils.
 */
package com.mm.framework.utils;

import android.text.TextUtils;

public class StringUtil {

    public static boolean isEmpty(String s) {
        return TextUtils.isEmpty(s);
    }

    public static String show(String s) {
        return s == null ? "" : s;
    }

    public static boolean equals(String a, String b) {
        return TextUtils.equals(a, b);
    }

    /**
     * Trims before parsing, so " 42 " gives 42; null, "", "4.2" or a value beyond int range all
     * land in the catch and give def.
     */
    public static int parseInteger(String s, int def) {
        try {
            return Integer.parseInt(s.trim());
        } catch (Exception e) {
            return def;
        }
    }
}

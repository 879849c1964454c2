/*
 * Reads and writes app-wide preferences in the "app_setting" store through SPUtil: the last
 * headline id and the beauty-filter settings. Each call builds a fresh SPUtil, so nothing is
 * cached here.
 */
package com.mm.framework.utils;

public class AppSetUtil {

    private static SPUtil sp() {
        return new SPUtil("app_setting");
    }

    public static String getTouTiaoLastId() {
        // Before anything is stored, this returns an empty string.
        return sp().getString("toutiao_last_id", "");
    }

    public static void setTouTiaoLastId(String lastId) {
        sp().put("toutiao_last_id", lastId);
    }

    public static boolean getOldBeauty() {
        // Defaults to false until set.
        return sp().getBoolean("old_beauty", false);
    }

    public static void setOldBeauty(boolean oldBeauty) {
        sp().put("old_beauty", oldBeauty);
    }

    public static void putWhitenessLevel(int level) {
        sp().put("whiteness_level", level);
    }

    public static void putRuddinessLevel(int level) {
        sp().put("ruddiness_level", level);
    }

    public static int getWhitenessLevel() {
        // Both levels read 0 until first saved.
        return sp().getInt("whiteness_level", 0);
    }

    public static int getRuddinessLevel() {
        return sp().getInt("ruddiness_level", 0);
    }
}

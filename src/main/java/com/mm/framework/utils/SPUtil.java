/*
 * Wraps one private SharedPreferences file, chosen by name at construction, with typed getters and
 * a single put that picks the stored type from the value's runtime class.
 */
package com.mm.framework.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.mm.framework.base.BaseAppLication;

public class SPUtil {

    private final SharedPreferences sp;

    public SPUtil(String fileName) {
        sp = BaseAppLication.getContext().getSharedPreferences(fileName, Context.MODE_PRIVATE);
    }

    public String getString(String key, String defValue) {
        return sp.getString(key, defValue);
    }

    public boolean getBoolean(String key, boolean defValue) {
        return sp.getBoolean(key, defValue);
    }

    /**
     * Integer, Boolean, Long and Float keep their type; anything else, such as a Double 1.5, is
     * stored as the string "1.5", so reading it back needs getString. apply() writes to disk in
     * the background.
     */
    public void put(String key, Object value) {
        SharedPreferences.Editor editor = sp.edit();
        if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else {
            editor.putString(key, value == null ? null : value.toString());
        }
        editor.apply();
    }

    public int getInt(String key, int defValue) {
        return sp.getInt(key, defValue);
    }
}

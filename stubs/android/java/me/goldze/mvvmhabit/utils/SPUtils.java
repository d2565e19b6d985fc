// Stands in for the MVVMHabit library (me.goldze.mvvmhabit): SharedPreferences access.
package me.goldze.mvvmhabit.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Reads and writes one SharedPreferences file of the application ("spUtils" by default).
 */
public final class SPUtils {
    private static final String DEFAULT_NAME = "spUtils";
    private final SharedPreferences sp;

    private SPUtils(String spName) {
        sp = Utils.getContext().getSharedPreferences(spName, Context.MODE_PRIVATE);
    }

    public static SPUtils getInstance() {
        return getInstance(DEFAULT_NAME);
    }

    public static SPUtils getInstance(String spName) {
        return new SPUtils(spName);
    }

    /** The stored login token, "" when logged out. */
    public static String getToken() {
        return getInstance().getString("token");
    }

    /** The stored device id, "" when none. */
    public static String getOaid() {
        return getInstance().getString("oaid");
    }

    /** A null value removes the key. */
    public void put(String key, String value) {
        sp.edit().putString(key, value).apply();
    }

    public void put(String key, int value) {
        sp.edit().putInt(key, value).apply();
    }

    public void put(String key, long value) {
        sp.edit().putLong(key, value).apply();
    }

    public void put(String key, boolean value) {
        sp.edit().putBoolean(key, value).apply();
    }

    /** The value, "" when absent. */
    public String getString(String key) {
        return getString(key, "");
    }

    public String getString(String key, String defaultValue) {
        return sp.getString(key, defaultValue);
    }

    public int getInt(String key, int defaultValue) {
        return sp.getInt(key, defaultValue);
    }

    public long getLong(String key, long defaultValue) {
        return sp.getLong(key, defaultValue);
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return sp.getBoolean(key, defaultValue);
    }

    public void remove(String key) {
        sp.edit().remove(key).apply();
    }

    public void clear() {
        sp.edit().clear().apply();
    }
}

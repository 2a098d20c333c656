package com.velriren.chamberofcommerce.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.velriren.chamberofcommerce.AppHelper;

/**
 * The logged-in user's state, kept in SharedPreferences so it survives restarts.
 */
public class Session {
    /** Name of the preferences file; AppHelper keeps the chosen chamber in it too. */
    public static final String PREFS = "session";

    /**
     * Fetched on every call, so AppHelper.context() must be ready before any getter or setter
     * runs.
     */
    private static SharedPreferences sp() {
        return AppHelper.context().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static void setUserIsLogin(boolean isLogin) {
        // apply updates the in-memory values at once, so a get right after sees the new value
        // while the disk write follows.
        sp().edit().putBoolean("is_login", isLogin).apply();
    }

    public static boolean getUserIsLogin() {
        return sp().getBoolean("is_login", false);
    }

    public static void setUserId(String userId) {
        sp().edit().putString("user_id", userId).apply();
    }

    public static String getUserId() {
        // "" when never set or after clearShareP.
        return sp().getString("user_id", "");
    }

    public static void setUserPhone(String phone) {
        sp().edit().putString("user_phone", phone).apply();
    }

    public static String getUserPhone() {
        return sp().getString("user_phone", "");
    }

    /** True while the user browses as a guest. */
    public static void setUserIsLook(boolean isLook) {
        sp().edit().putBoolean("is_look", isLook).apply();
    }

    public static boolean getUserIsLook() {
        return sp().getBoolean("is_look", false);
    }

    /** Forgets everything, as on logout. */
    public static void clearShareP() {
        // Also drops the chamber AppHelper keeps in the same file.
        sp().edit().clear().apply();
    }
}

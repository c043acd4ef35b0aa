/*
 * Reads and writes the user's account and session values in the app's default SharedPreferences,
 * under the key strings in KEYS. Every write goes through an overload of writePreferenceValue, and
 * each call opens its own editor and commits at once. Getters return null, 0 or false when a key
 * is absent. clearAccount resets the session by writing zero or null over most of those keys.
 */
package com.android.snovendor.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Patterns;

public class PreferenceUtils {

    /**
     * Keys are stored with different value types, so each one must be read with the getter of the
     * type it was written with. LOGIN_STATUS and PK_ACCOUNT are ints, and HAS_USER_DETAILS is a
     * boolean.
     */
    public static class KEYS {
        public static final String PK_SECURITY_LVL  = "user.pk";
        public static final String PK_APP_USER      = "user.app.pk";
        public static final String NAME_KEY         = "user.name";
        public static final String EMAIL_KEY        = "user.email";
        public static final String PK_ACCOUNT       = "user.account.pk";
        public static final String CODE_TYPE        = "user.qrcode.type";
        public static final String PHONE_KEY        = "user.mobile.number";
        public static final String LOGO_KEY         = "logo";
        public static final String LOGIN_STATUS     = "user.login.status";
        public static final String HAS_USER_DETAILS = "user.account.details";
    }

    public static void writePreferenceValue(Context context, String prefKey, String prefValue) {
        SharedPreferences.Editor prefsEditor = getPrefsEditor(context);
        prefsEditor.putString(prefKey, prefValue);
        // commit writes synchronously and its success result is ignored, so a caller never learns
        // whether the write failed.
        prefsEditor.commit();
    }

    public static void writePreferenceValue(Context context, String prefKey, int prefValue) {
        SharedPreferences.Editor prefsEditor = getPrefsEditor(context);
        prefsEditor.putInt(prefKey, prefValue);
        prefsEditor.commit();
    }


    public static void writePreferenceValue(Context context, String prefKey, boolean prefValue) {
        SharedPreferences.Editor prefsEditor = getPrefsEditor(context);
        prefsEditor.putBoolean(prefKey, prefValue);
        prefsEditor.commit();
    }

    /**
     * Every getter reads this same default preferences file, so values written here are what they
     * see.
     */
    private static SharedPreferences.Editor getPrefsEditor(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).edit();
    }

    // Returns null when no phone number has been stored yet.
    public static Boolean hasValidReg(Context context){
        String phone = PreferenceManager
                .getDefaultSharedPreferences(context)
                .getString(KEYS.PHONE_KEY, null);

        if(phone != null && !phone.isEmpty() && Patterns.PHONE.matcher(phone).matches()){
            return true;
        }

        // A stored number that is empty or does not match Patterns.PHONE gives false, for example
        // "" or "abc".
        return phone != null ? false : null;
    }

    public static Boolean isLoggedIn(Context context){
        // Only the int 1 counts as logged in; a missing key reads as 0, so the result is false and
        // never null.
        return PreferenceManager
                .getDefaultSharedPreferences(context)
                .getInt(KEYS.LOGIN_STATUS, 0) == 1;
    }

    /**
     * 0 means no account, both when nothing is stored and after clearAccount.
     */
    public static int getAccount(Context context){
        return PreferenceManager.getDefaultSharedPreferences(context).getInt(KEYS.PK_ACCOUNT, 0);
    }

    public static String getAppUser(Context context){
        return PreferenceManager
                .getDefaultSharedPreferences(context)
                .getString(KEYS.PK_APP_USER, null);
    }

    public static String getContactNumber(Context context){
        return PreferenceManager
                .getDefaultSharedPreferences(context)
                .getString(KEYS.PHONE_KEY, null);
    }

    public static String getUserName(Context context){
        return PreferenceManager
                .getDefaultSharedPreferences(context)
                .getString(KEYS.NAME_KEY, null);
    }

    public static String getLogo(Context context){
        return PreferenceManager
                .getDefaultSharedPreferences(context)
                .getString(KEYS.LOGO_KEY, null);

    }

    public static boolean hasUserDetails(Context context){
        return PreferenceManager
                .getDefaultSharedPreferences(context)
                .getBoolean(KEYS.HAS_USER_DETAILS, false);
    }

    /**
     * Seven separate commits happen here, one per key. The phone number and HAS_USER_DETAILS are
     * not touched, so hasValidReg and hasUserDetails still report their stored values.
     */
    public static void clearAccount(Context c){
        writePreferenceValue(c, KEYS.LOGIN_STATUS, 0);
        // A bare null can only bind to the String overload, because the other two take primitives.
        // In SharedPreferences, putString with null removes the key, so getLogo returns null
        // again.
        writePreferenceValue(c, KEYS.LOGO_KEY, null);
        writePreferenceValue(c, KEYS.PK_ACCOUNT, 0);
        writePreferenceValue(c, KEYS.PK_APP_USER, null);
        writePreferenceValue(c, KEYS.NAME_KEY, null);
        writePreferenceValue(c, KEYS.EMAIL_KEY, null);
        writePreferenceValue(c, KEYS.PK_SECURITY_LVL, 0);
    }
}

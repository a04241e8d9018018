/*
 * Saves and reads two ad-related strings in the app's default SharedPreferences, each pair of
 * methods using its own key.
 */
package com.Zennora.internet.speed.test.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class PrefUtils {
    public static final String PREF_ADS_LIST1 = "pref_ads_list1";
    public static final String PREF_ADS_LIST2 = "pref_ads_list2";

    public static String getADsInfo1(Context context) {


        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);

        // Returns an empty string, not null, when the key was never set.
        String ADs = sp.getString(PREF_ADS_LIST1, "");

        return ADs;

    }

    public static void setADsInfo1(Context context, String ADs) {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
        // commit writes synchronously before returning, so a getter called next sees the new
        // value.
        sp.edit().putString(PREF_ADS_LIST1, ADs).commit();
    }

    public static String getADsInfo2(Context context) {


        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);

        String ADs = sp.getString(PREF_ADS_LIST2, "");

        return ADs;

    }

    public static void setADsInfo2(Context context, String ADs) {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
        sp.edit().putString(PREF_ADS_LIST2, ADs).commit();
    }

}

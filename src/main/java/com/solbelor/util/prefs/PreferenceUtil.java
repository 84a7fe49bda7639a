/*
 * Reads and writes ints and booleans in one private preferences file named dragon. Each save uses
 * commit, which writes synchronously, so the value is stored before the call returns.
 */
package com.solbelor.util.prefs;

import android.content.Context;
import android.content.SharedPreferences;

public final class PreferenceUtil {
	private static SharedPreferences prefs(Context context) {
		return context.getSharedPreferences("dragon", Context.MODE_PRIVATE);
	}

	public static void saveInt(Context context, String key, int value) {
		prefs(context).edit().putInt(key, value).commit();
	}

	/**
	 * def is returned when the key has never been saved.
	 */
	public static int getInt(Context context, String key, int def) {
		return prefs(context).getInt(key, def);
	}

	public static void saveBoolean(Context context, String key, boolean value) {
		prefs(context).edit().putBoolean(key, value).commit();
	}

	public static boolean getBoolean(Context context, String key, boolean def) {
		return prefs(context).getBoolean(key, def);
	}
}

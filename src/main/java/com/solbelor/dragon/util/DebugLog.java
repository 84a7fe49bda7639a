/*
 * Forwards an error message to Android's Log.e, with the first argument as tag, but only while
 * enabled is true.
 */
package com.solbelor.dragon.util;

import android.util.Log;

public final class DebugLog {
	private static boolean enabled = false;

	public static void error(String eMsg, String Msg) {
		if (enabled) {
			Log.e(eMsg, Msg);
		}
	}
}

/*
 * getDeviceId returns the secure ANDROID_ID setting; isBlocked always returns false, whatever the
 * context.
 */
package com.solbelor.util;

import android.content.Context;
import android.provider.Settings;

public final class DeviceUtil {
	public static String getDeviceId(Context context) {
		return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
	}

	public static boolean isBlocked(Context context) {
		return false;
	}
}

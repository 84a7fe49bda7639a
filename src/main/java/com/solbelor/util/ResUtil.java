package com.solbelor.util;

import android.app.Activity;

public final class ResUtil {
	public static void show(Activity activity, int resId) {
	}
}

// Stand-in for the studio's exit hooks (analytics and ad session end).
package com.solbelor.common;

import android.app.Activity;

public final class AppHelper {
	public static void onExit(Activity activity) {
	}
}

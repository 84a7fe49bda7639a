// Stand-in for the studio's more-games store link: no store here.
package com.solbelor.bannerad.app;

import android.content.Context;

public final class AppLinks {
	public static void openApp(Context context, String packageName) {
	}
}

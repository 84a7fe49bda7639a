// Stand-in for the studio's game box (online leaderboard) info.
package com.solbelor.gamebox;

import android.content.Context;

public final class GameBoxInfo {
	public static String getPackageName(Context context) {
		return context.getPackageName();
	}
}

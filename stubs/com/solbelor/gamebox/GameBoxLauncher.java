// Stand-in for the studio's online score submission: the server can't be reached, nothing is sent.
package com.solbelor.gamebox;

import android.app.Activity;
import android.content.Context;

public class GameBoxLauncher {
	public GameBoxLauncher(Context context) {
	}

	public void launch(Activity activity, int score) {
	}
}

// Stand-in for the studio's online score submission: keeps the scores it is sent; the server can't be reached.
package com.solbelor.gamebox;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class GameBoxLauncher {
	public static final List<Integer> sent = new ArrayList<Integer>();

	public GameBoxLauncher(Context context) {
	}

	public void launch(Activity activity, int score) {
		sent.add(score);
	}
}

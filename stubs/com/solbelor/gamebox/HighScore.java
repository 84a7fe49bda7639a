// Stand-in for the studio's online high-score page: the leaderboard can't be reached, the page closes.
package com.solbelor.gamebox;

import android.app.Activity;
import android.os.Bundle;

public class HighScore extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		finish();
	}
}

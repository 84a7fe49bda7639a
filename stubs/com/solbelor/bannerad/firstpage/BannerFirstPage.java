// Stand-in for the studio's splash page with a cross-promotion banner: a plain page with a play and a sign-up button.
package com.solbelor.bannerad.firstpage;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

public abstract class BannerFirstPage extends Activity {
	protected boolean bannerShown;

	public abstract void dismissBanner();

	public abstract void startGame();

	public abstract void openSignUp();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		LinearLayout layout = new LinearLayout(this);
		Button play = new Button(this);
		play.setText("Play");
		play.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				startGame();
			}
		});
		Button signUp = new Button(this);
		signUp.setText("Sign up");
		signUp.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				openSignUp();
			}
		});
		layout.addView(play);
		layout.addView(signUp);
		setContentView(layout);
	}
}

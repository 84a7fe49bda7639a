/*
 * First screen that routes to the game or sign-up activity and finishes itself after each start.
 * Dismissing the banner only clears its shown flag.
 */
package com.solbelor.dragon.ice2;

import android.content.Intent;

import com.solbelor.bannerad.firstpage.BannerFirstPage;
import com.solbelor.dragon.GameActivity;
import com.solbelor.dragon.SignUp;

public class FirstPage extends BannerFirstPage {
	@Override
	public final void dismissBanner() {
		this.bannerShown = false;
	}

	@Override
	public final void startGame() {
		this.startActivity(new Intent(this, GameActivity.class));
		this.finish();
	}

	@Override
	public final void openSignUp() {
		// Sends a boolean extra named firstPage, set to true.
		this.startActivity(new Intent(this, SignUp.class).putExtra("firstPage", true));
		this.finish();
	}

}

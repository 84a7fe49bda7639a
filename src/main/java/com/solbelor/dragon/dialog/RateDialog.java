/*
 * Offers a yes/no prompt that opens the market page for the app's own package name. On Yes, while
 * GameData.isRated is false, MarketUtil.openMarket is called, the rated flag is set and saved via
 * GameData.saveRatedFlag, and the dialog closes. No just closes it. It reuses the new_dialog style
 * and button ids with its own rate_dialog layout.
 */
package com.solbelor.dragon.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.solbelor.bannerad.market.MarketUtil;
import com.solbelor.dragon.GameData;
import com.solbelor.dragon.ice2.R;
import com.solbelor.dragon.texture.GameImages;
import com.solbelor.dragon.audio.SoundEffects;

public final class RateDialog  extends Dialog {
	private Button yesButton;
	private Button noButton;
	private LinearLayout background;
	
	@Override
	public void onBackPressed()
	{
	}
	
	public RateDialog(Context context) {
		super(context,R.style.new_dialog);
		setContentView(R.layout.rate_dialog);
		yesButton=(Button)findViewById(R.id.new_dialog_yes_button);
		yesButton.setBackgroundDrawable(GameImages.yesButtonDrawable);
		yesButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				SoundEffects.play(SoundEffects.BUTTON_PRESSED);
                // When isRated is already true, Yes only plays the sound and the dialog stays
                // open.
                if (!GameData.isRated) {
                    try {
                        MarketUtil.openMarket(getContext(), getContext().getPackageName());
                        GameData.isRated=true;
                        GameData.gold += 0;
                        GameData.saveRatedFlag();
                    } catch (Exception e) {
                        e.printStackTrace();
                        dismiss();
                    }
                    dismiss();
                }
			}
		});
		
		noButton=(Button)findViewById(R.id.new_dialog_no_button);
		noButton.setBackgroundDrawable(GameImages.noButtonDrawable);
		noButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				SoundEffects.play(SoundEffects.BUTTON_PRESSED);
				RateDialog.this.dismiss();
			}
		});
		background = (LinearLayout) findViewById(R.id.bg);
		background.setBackgroundDrawable(GameImages.dialogDrawable);
	}
}

/*
 * Shows a modal food notice with a single OK button; pressing it plays the button sound, closes
 * the dialog and posts empty message 8 to the shared GameStateController handler. The back key is
 * swallowed, so the button is the only way to close it.
 */
package com.solbelor.dragon.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.solbelor.dragon.control.GameStateController;
import com.solbelor.dragon.ice2.R;
import com.solbelor.dragon.texture.GameImages;
import com.solbelor.dragon.audio.SoundEffects;

public final class FoodDialog  extends Dialog {
	private Button foodButton;
	private LinearLayout background;
	public FoodDialog(Context context) {
		super(context,R.style.food_dialog);
		setContentView(R.layout.food_dialog);
		
		foodButton=(Button)findViewById(R.id.food_dialog_button);
		foodButton.setBackgroundDrawable(GameImages.okButtonDrawable);
		foodButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				SoundEffects.play(SoundEffects.BUTTON_PRESSED);
				FoodDialog.this.dismiss();
				GameStateController.messageHandler.sendEmptyMessage(8);
			}
		});
		background = (LinearLayout) findViewById(R.id.bg);
		background.setBackgroundDrawable(GameImages.dialogDrawable);
	
	}
	
	/**
	 * Left empty so Back cannot cancel the dialog and skip message 8.
	 */
	@Override
	public void onBackPressed() {
	}
}

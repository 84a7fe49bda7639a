/*
 * Shows a yes/no prompt. Yes plays the button sound, dismisses, posts empty message 3000 to the
 * GameStateController handler and pauses MusicPlayer. No only plays the sound and dismisses. Back
 * is ignored, so one of the two buttons must be pressed to close it.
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
import com.solbelor.dragon.audio.MusicPlayer;
import com.solbelor.dragon.audio.SoundEffects;

public final class NewDialog  extends Dialog {
	private Button yesButton;
	private Button noButton;
	private LinearLayout background;

	/**
	 * Empty so Back cannot close the prompt without a choice.
	 */
	@Override
	public void onBackPressed() {
	}

	public NewDialog(Context context) {
		super(context,R.style.new_dialog);
		setContentView(R.layout.new_dialog);
		
		yesButton=(Button)findViewById(R.id.new_dialog_yes_button);
		yesButton.setBackgroundDrawable(GameImages.yesButtonDrawable);
		yesButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				SoundEffects.play(SoundEffects.BUTTON_PRESSED);
				NewDialog.this.dismiss();
				GameStateController.messageHandler.sendEmptyMessage(3000);
				MusicPlayer.pause();
			}
		});
		
		noButton=(Button)findViewById(R.id.new_dialog_no_button);
		noButton.setBackgroundDrawable(GameImages.noButtonDrawable);
		noButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				SoundEffects.play(SoundEffects.BUTTON_PRESSED);
				// No sends nothing to the controller and leaves the music playing, so game state
				// is left as it was.
				NewDialog.this.dismiss();
			}
		});
		background = (LinearLayout) findViewById(R.id.bg);
		background.setBackgroundDrawable(GameImages.dialogDrawable);
	}

}

/*
 * Builds the game-over screen: an image taken from GameImages and a quit button that plays the
 * button sound, posts empty message 8 to the GameStateController handler and then dismisses. Both
 * the image and the button drawable come from static GameImages fields, so those must be loaded
 * before this dialog is constructed.
 */
package com.solbelor.dragon.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.solbelor.dragon.control.GameStateController;
import com.solbelor.dragon.ice2.R;
import com.solbelor.dragon.texture.GameImages;
import com.solbelor.dragon.audio.SoundEffects;

public final class GameOverDialog  extends Dialog {
	private Button  gameOverButton;
	private ImageView gameOverImage;
	
	/**
	 * The empty body blocks Back, so message 8 is posted only through the button.
	 */
	@Override
	public void onBackPressed()
	{
	}
	
	public GameOverDialog(Context context) {
		super(context,R.style.gameover_dialog);
		setContentView(R.layout.gameover_dialog);
		
		gameOverButton=(Button)findViewById(R.id.gameover_dialog_button);
		gameOverButton.setBackgroundDrawable(GameImages.dialogQuitDrawable);
		gameOverButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				SoundEffects.play(SoundEffects.BUTTON_PRESSED);
				GameStateController.messageHandler.sendEmptyMessage(8);
				dismiss();
			}
		});
		
		gameOverImage=(ImageView)findViewById(R.id.gameover_dialog_image);
		gameOverImage.setImageBitmap(GameImages.gameOverBitmap);
	}
}

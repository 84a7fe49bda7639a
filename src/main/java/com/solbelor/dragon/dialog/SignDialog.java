/*
 * Prompts the player with yes/no buttons. Yes starts the SignUp activity from the dialog's context
 * and closes the dialog. No just closes it. Each press plays the button sound first, and Back is
 * ignored, so a button must be chosen.
 */
package com.solbelor.dragon.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.solbelor.dragon.SignUp;
import com.solbelor.dragon.ice2.R;
import com.solbelor.dragon.texture.GameImages;
import com.solbelor.dragon.audio.SoundEffects;

public final class SignDialog  extends Dialog {
	private Button yesButton;
	private Button noButton;
	private LinearLayout background;
	
	@Override
	public void onBackPressed()
	{
	}
	
	public SignDialog(Context context) {
		super(context,R.style.new_dialog);
		setContentView(R.layout.sign_dialog);
		
		yesButton=(Button)findViewById(R.id.new_dialog_yes_button);
		yesButton.setBackgroundDrawable(GameImages.yesButtonDrawable);
		yesButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
			    SoundEffects.play(SoundEffects.BUTTON_PRESSED);
			    // An explicit Intent naming SignUp.class, so that activity must be declared in the
			    // app manifest for the launch to succeed.
			    Intent intent=new Intent(getContext(),SignUp.class);
                try {
                    getContext().startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                    dismiss();
                }
                dismiss();

			}
		});
		
		noButton=(Button)findViewById(R.id.new_dialog_no_button);
		noButton.setBackgroundDrawable(GameImages.noButtonDrawable);
		noButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				SoundEffects.play(SoundEffects.BUTTON_PRESSED);
				SignDialog.this.dismiss();
			}
		});
		background = (LinearLayout) findViewById(R.id.bg);
		background.setBackgroundDrawable(GameImages.dialogDrawable);
		
	}
}

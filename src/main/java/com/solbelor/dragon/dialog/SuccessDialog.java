/*
 * Shows the success screen: a bitmap, a yellow info text in the menu font and two buttons. Quit
 * sets GameData.isNewPlayer, saves that flag, plays the button sound, posts empty message 8 to the
 * GameStateController handler, pauses the music and dismisses. Submit sends message 13 with the
 * current GameData.score in arg1 and leaves the dialog open.
 */
package com.solbelor.dragon.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.solbelor.dragon.GameData;
import com.solbelor.dragon.control.GameStateController;
import com.solbelor.dragon.ice2.R;
import com.solbelor.dragon.texture.GameImages;
import com.solbelor.dragon.audio.MusicPlayer;
import com.solbelor.dragon.audio.SoundEffects;

public final class SuccessDialog extends Dialog {
    private ImageView picture;
    private TextView infoText;
    private Button quitButton;
    private Button submitButton;

    @Override
    public void onBackPressed() {
    }

    public SuccessDialog(Context context) {
        super(context, R.style.success_dialog);
        setContentView(R.layout.success_dialog);

        picture = (ImageView) findViewById(R.id.image_pic);
        picture.setImageBitmap(GameImages.successBitmap);

        quitButton = (Button) findViewById(R.id.success_dialog_quit_button);
        quitButton.setBackgroundDrawable(GameImages.dialogQuitDrawable);
        quitButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Quit marks the player as new and saves that flag on every press, whatever the
                // score was.
                GameData.isNewPlayer=true;
                GameData.saveNewPlayerFlag();
                SoundEffects.play(SoundEffects.BUTTON_PRESSED);
                GameStateController.messageHandler
                        .sendEmptyMessage(8);
                MusicPlayer.pause();
                dismiss();
            }
        });

        submitButton = (Button) findViewById(R.id.success_dialog_submit_button);
        submitButton.setBackgroundDrawable(GameImages.submitSuccessDrawable);
        submitButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                SoundEffects.play(SoundEffects.BUTTON_PRESSED);
                // The score travels in arg1 with what set to 13; for a score of 1500 the handler
                // receives what == 13 and arg1 == 1500.
                Message msg = new Message();
                msg.what = 13;
                msg.arg1 = GameData.score;
                // Submit does not dismiss, so the dialog stays visible after the message is sent.
                GameStateController.messageHandler.sendMessage(msg);
                SoundEffects.play(SoundEffects.BUTTON_PRESSED);
            }
        });

        infoText = (TextView) findViewById(R.id.success_dialog_text);
        // A size of 22 is in scaled pixels, the default unit of TextView.setTextSize.
        infoText.setTextSize(22);
        infoText.setTypeface(GameImages.menuFont);
        infoText.setTextColor(Color.YELLOW);
        infoText.setText(R.string.team_info);
    }
}

/*
 * Shows a two-line notice from a shared common_dialog layout, with the text picked by a numeric
 * flag. All ten strings are loaded from resources once in the constructor. showMessage(flag)
 * writes the matching pair into the upper and lower TextViews and then shows the dialog. The OK
 * button ties it back to global state: it may post message 8 and clear GameData.isOutOfGold, and
 * it opens GoldShopMenu only when the last flag shown was 2.
 */
package com.solbelor.dragon.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solbelor.dragon.GameData;
import com.solbelor.dragon.control.GameStateController;
import com.solbelor.dragon.ice2.R;
import com.solbelor.dragon.texture.GameImages;
import com.solbelor.dragon.battle.GoldShopMenu;
import com.solbelor.dragon.audio.SoundEffects;

public final class UpgradeDialog extends Dialog {
	private Button okButton;
	private TextView upText;
	private TextView downText;
	private LinearLayout background;
	/**
	 * Placeholders until the constructor replaces each one with its localized resource string.
	 */
	private String conditionNotEnoughUp = "";
	private String conditionNotEnoughDown = "";
	private String goldNotEnoughUp = "";
	private String goldNotEnoughDown = "";
	private String arrowCostUp = "";
	private String arrowCostDown = "";
	private String magicCostUp = "";
	private String magicCostDown = "";
	private String outOfCoinsUp = "";
	private String outOfCoinsDown = "";

	
	@Override
	public void onBackPressed(){
	    
	}

	public UpgradeDialog(final Context context) {
		super(context, R.style.upgrade_dialog);
		conditionNotEnoughUp = context.getString(R.string.upgrade_condition_not_enough_up);
		conditionNotEnoughDown = context.getString(R.string.upgrade_condition_not_enough_down);
		goldNotEnoughUp = context.getString(R.string.upgrade_gold_not_enough_up);
		goldNotEnoughDown = context.getString(R.string.upgrade_gold_not_enough_down);
		arrowCostUp = context.getString(R.string.arrow_cost_up);
		arrowCostDown = context.getString(R.string.arrow_cost_down);
		magicCostUp = context.getString(R.string.magic_cost_up);
		magicCostDown = context.getString(R.string.magic_cost_down);
		outOfCoinsUp = context.getString(R.string.out_of_coins_up);
		outOfCoinsDown = context.getString(R.string.out_of_coins_down);
		// The strings are read before the layout is set. The views are looked up after this line,
		// because findViewById needs the content view.
		setContentView(R.layout.common_dialog);

		okButton = (Button) findViewById(R.id.ok_btn);
		okButton.setBackgroundDrawable(GameImages.okButtonDrawable);
		okButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				SoundEffects.play(SoundEffects.BUTTON_PRESSED);
				// The out-of-gold flag is one-shot: it posts message 8 to the game controller and
				// clears itself so later OK presses skip this step.
				if(GameData.isOutOfGold){
				    GameStateController.messageHandler.sendEmptyMessage(8);
				    GameData.isOutOfGold = false;
				}
				// Dismissing first keeps this dialog from staying on top of the shop menu.
				UpgradeDialog.this.dismiss();
				if(GameData.showShopOnOk){
				    GoldShopMenu.showMenu();
				}
			}
		});
		background = (LinearLayout) findViewById(R.id.bg);
		background.setBackgroundDrawable(GameImages.dialogDrawable);
		upText = (TextView) findViewById(R.id.text_up);
		downText = (TextView) findViewById(R.id.text_down);
	}

	public void showMessage(int flag) {
	    // Reset on every call so the shop opens only for the most recent flag; for example,
	    // showMessage(2) followed by showMessage(1) leaves it false.
	    GameData.showShopOnOk = false;
		switch (flag) {
		case 1:
			upText.setText(conditionNotEnoughUp);
			downText.setText(conditionNotEnoughDown);
			break;
		case 2:
			upText.setText(goldNotEnoughUp);
			downText.setText(goldNotEnoughDown);
			GameData.showShopOnOk = true;
			break;
		case 3:
			upText.setText(arrowCostUp);
			downText.setText(arrowCostDown);
			break;
		case 4:
			upText.setText(magicCostUp);
			downText.setText(magicCostDown);
			break;
		case 5:
			upText.setText(outOfCoinsUp);
			downText.setText(outOfCoinsDown);
			break;
		// Any other flag leaves both texts as they were after the previous call, and the dialog is
		// still shown.
		default:
		    break;
		}
		super.show();
	}
}

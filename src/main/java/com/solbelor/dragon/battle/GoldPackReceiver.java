package com.solbelor.dragon.battle;

import android.content.Context;

import com.solbelor.database.WeaponStore;
import com.solbelor.dragon.GameData;
import com.solbelor.pay.FelpayReceiver;
import com.solbelor.pay.PayInfo;

/**
 * Credits the gold pack chosen in GoldShopMenu once the payment plug-in reports it paid.
 */
public final class GoldPackReceiver extends FelpayReceiver {
    @Override
    public void onPaymentSuccess(Context context, PayInfo payinfo) {
        // The amount is column 0 of the row that coinBonus picks, so coinBonus must be a valid row
        // index.
        int gold = (int) GameData.levelThresholds[GameData.coinBonus][0];
        GameData.gold += gold;
        GameData.goldSave += gold;
        // Persists goldSave, so the purchase survives a restart.
        WeaponStore.updateWeapon();
    }
}

/*
 * Checks that values saved through WeaponStore come back on reload, and that DragonWidget shows
 * the stage written by GameData.saveGameData.
 */
package com.solbelor.database;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.widget.TextView;

import com.solbelor.dragon.GameData;
import com.solbelor.dragon.ice2.R;
import com.solbelor.dragon.widget.DragonWidget;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SaveGameTest {
	@Test
	public void saveGameRoundTrip() {
		WeaponStore.open(RuntimeEnvironment.getApplication());
		WeaponStore.loadWeapon();
		// 123456 and -3 check that large and negative values come back unchanged.
		GameData.goldSave = 123456;
		GameData.stageSave = 7;
		GameData.achievementHitArrowsSave = -3;
		WeaponStore.updateWeapon();
		// The fields are zeroed before the reload, so only the store can bring the values back.
		GameData.goldSave = GameData.stageSave = GameData.achievementHitArrowsSave = 0;
		WeaponStore.loadWeapon();
		assertEquals("123456 7 -3", GameData.goldSave + " " + GameData.stageSave + " " + GameData.achievementHitArrowsSave);
	}

	@Test
	public void widgetShowsSavedStage() {
		Application app = RuntimeEnvironment.getApplication();
		// GameData.context is set to the application before saving, and the stage to save is 9.
		GameData.context = app;
		GameData.stage = 9;
		GameData.saveGameData();
		AppWidgetManager manager = AppWidgetManager.getInstance(app);
		// The shadow manager creates a widget with the widget layout and returns its id for
		// onUpdate.
		int id = shadowOf(manager).createWidget(DragonWidget.class, R.layout.widget);
		new DragonWidget().onUpdate(app, manager, new int[] { id });
		// The score view must read L followed by the saved stage, here L9.
		assertEquals("L9", ((TextView) shadowOf(manager).getViewFor(id).findViewById(R.id.score)).getText().toString());
	}
}

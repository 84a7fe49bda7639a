/*
 * Draws the top status bar: a background region and six text values at fixed positions.
 * initPositions must run before draw, because every position starts at the int default of 0 and
 * all the text would draw at the origin.
 */
package com.solbelor.dragon.battle;

import com.solbelor.dragon.GameData;
import com.solbelor.dragon.texture.GameImages;
import com.solbelor.glengine.render.GLSurface;
import com.solbelor.glengine.screen.GLScreen;

public final class StatsRenderer {
	private static int statOneX;
	private static int statOneY;
	private static int statTwoX;
	private static int statTwoY;
	private static int statThreeX;
	private static int statThreeY;
	private static int statFourX;
	private static int statFourY;
	private static int statFiveX;
	private static int statFiveY;
	private static int statSixX;
	private static int statSixY;

	public static void initPositions() {
		// Scaled design coordinates are truncated by the int cast, so 31 with scaleX 1.5 gives
		// 46.5 and then 46. Every value sits at design y 5.
		statOneX = (int) (31 * GLScreen.scaleX);
		statOneY = (int) (5 * GLScreen.scaleY);
		statTwoX = (int) (188 * GLScreen.scaleX);
		statTwoY = (int) (5 * GLScreen.scaleY);
		statThreeX = (int) (308 * GLScreen.scaleX);
		statThreeY = (int) (5 * GLScreen.scaleY);
		statFourX = (int) (421 * GLScreen.scaleX);
		statFourY = (int) (5 * GLScreen.scaleY);
		statFiveX = (int) (578 * GLScreen.scaleX);
		statFiveY = (int) (5 * GLScreen.scaleY);
		statSixX = (int) (764 * GLScreen.scaleX);
		statSixY = (int) (5 * GLScreen.scaleY);
	}

	public static void draw(GLSurface surface) {
		// The bar is drawn first at 0,0 so the numbers are drawn after it.
		surface.drawRegion(GameImages.bottomBar, 0, 0, null);
		// Castle health shows as current/max, for example 80/100.
		surface.drawText(GameData.castleCurrentHp + "/" + GameData.castleMaxHp, statOneX,
				statOneY, GameImages.topNumberFont);
		// Each counter is turned into a String with a StringBuilder before drawText is given it.
		surface.drawText(new StringBuilder().append(GameData.gold).toString(),
				statTwoX, statTwoY, GameImages.topNumberFont);
		surface.drawText(new StringBuilder().append(GameData.food).toString(),
				statThreeX, statThreeY, GameImages.topNumberFont);
		surface.drawText(new StringBuilder().append(GameData.people).toString(),
				statFourX, statFourY, GameImages.topNumberFont);
		surface.drawText(new StringBuilder().append(GameData.score).toString(),
				statFiveX, statFiveY, GameImages.topNumberFont);
		// In training mode the last slot reads TRAIN instead of the stage number.
		if (GameData.isTraining) {
			surface.drawText("TRAIN", statSixX, statSixY,
					GameImages.topNumberFont);
		} else {
			surface.drawText(
					new StringBuilder().append(GameData.stage).toString(),
					statSixX, statSixY, GameImages.topNumberFont);
		}
	}
}

/*
 * Draws the forge image at scaled (38, 164), shaken one unit diagonally and back per timer count
 * by update(); both do nothing while GameData.isForgeUnlocked is false, so timer and visible then
 * stay unchanged.
 */
package com.solbelor.dragon.sprite;

import com.solbelor.dragon.GameData;
import com.solbelor.dragon.texture.GameImages;
import com.solbelor.glengine.render.GLSurface;
import com.solbelor.glengine.screen.GLScreen;

public final class Wall
{
	private boolean goingRight = true;
	public boolean visible = false;
	private int phase = -1;
	public int timer = -1;
	private int tick = 0;
	private static int maxX;
	private static int maxY;

	private int posX;
	private int posY;

	public Wall()
	{
		// These statics are rewritten by every construction with the same scaled values.
		maxX = (int) (38 * GLScreen.scaleX);
		maxY = (int) (164 * GLScreen.scaleY);

		posX = maxX;
		posY = maxY;
	}

	public final void update()
	{
		if(GameData.isForgeUnlocked == true){
			if(timer > 0){
				visible = true;
				// One wobble is four calls: step out, turn with phase -2, step back, turn at phase
				// 0, which takes one from timer.
				if(phase < 0){
					if(goingRight){
						if(posX > maxX - 1){
							tick++;
							if(tick > 0){
								posX--;
								posY++;
								tick = 0;
							}
						} else{
							goingRight = false;
							phase--;
						}
					} else{
						if(posX < maxX){
							tick++;
							if(tick > 0){
								posX++;
								posY--;
								tick = 0;
							}
						} else{
							goingRight = true;
							phase = phase + 2;
						}
					}
				}
				if(phase == 0){
					phase = -1;
					timer--;
				}
			} else
				visible = false;
		}
	}

	public final void draw(GLSurface g)
	{
		if(GameData.isForgeUnlocked == true){
			g.drawRegion(GameImages.forgeImage, posX, posY);
		}
	}
}

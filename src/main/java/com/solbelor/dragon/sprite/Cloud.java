/*
 * Draws the block image picked by GameData.isForgeEnhanced at a spot that update() shakes one unit
 * diagonally and back per timer count; visible is true only while timer is positive, and draw()
 * does not check it.
 */
package com.solbelor.dragon.sprite;

import com.solbelor.dragon.GameData;
import com.solbelor.dragon.texture.GameImages;
import com.solbelor.glengine.render.GLSurface;
import com.solbelor.glengine.screen.GLScreen;

public final class Cloud
{
	private boolean goingUp = true;
	public boolean visible = false;
	private int phase = -1;
	public int timer = -1;
	private int subTick = 0;
	private int topY = (int) (-5 * GLScreen.scaleX);
	private int bottomY = (int) (97 * GLScreen.scaleY);
	private int posX = topY;
	private int posY = bottomY;

	public final void draw(GLSurface graphics)
	{
		if(GameData.isForgeEnhanced == false)
			graphics.drawRegion(GameImages.blockOldImage, posX, posY);
		else
			graphics.drawRegion(GameImages.blockNewImage, posX, posY);
	}

	public final void update()
	{
		// wobble back and forth once per remaining timer count
		if(timer > 0){
			visible = true;
			// From rest: call 1 steps out, call 2 turns back with phase -2, call 3 steps back,
			// call 4 sets phase 0, so each wobble costs four calls and one timer count.
			if(phase < 0){
				if(goingUp){
					if(posX > topY - 1){
						subTick++;
						if(subTick > 0){
							posX--;
							posY++;
							subTick = 0;
						}
					} else{
						goingUp = false;
						phase--;
					}
				} else{
					if(posX < topY){
						subTick++;
						if(subTick > 0){
							posX++;
							posY--;
							subTick = 0;
						}
					} else{
						goingUp = true;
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

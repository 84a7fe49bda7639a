/*
 * Draws the bottom block image from scaled (-5, 373), shaken one unit diagonally and back per
 * timer count by update(), with visible true only while timer is positive.
 */
package com.solbelor.dragon.sprite;

import com.solbelor.dragon.texture.GameImages;
import com.solbelor.glengine.render.GLSurface;
import com.solbelor.glengine.screen.GLScreen;

public final class Sky
{
	private boolean goingUp = true;
	public boolean visible = false;
	private int phase = -1;
	public int timer = -1;
	private int tick = 0;
	private final int topY = (int) (-5 * GLScreen.scaleX);
	private final int bottomY = (int) (373 * GLScreen.scaleY);
	private int posX = topY;
	private int posY = bottomY;

	public final void draw(GLSurface graphics)
	{
		graphics.drawRegion(GameImages.bottomBlockImage, posX, posY);
	}

	public final void update()
	{
		if(timer > 0){
			visible = true;
			// A wobble is four calls: step out, turn with phase -2, step back, turn at phase 0,
			// which resets phase and takes one from timer.
			if(phase < 0){
				if(goingUp){
					if(posX > topY - 1){
						tick++;
						if(tick > 0){
							posX--;
							posY++;
							tick = 0;
						}
					} else{
						goingUp = false;
						phase--;
					}
				} else{
					if(posX < topY){
						tick++;
						if(tick > 0){
							posX++;
							posY--;
							tick = 0;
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

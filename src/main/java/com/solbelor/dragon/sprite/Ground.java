/*
 * Draws the castle image at a spot that update() shakes one unit diagonally and back per timer
 * count, with visible true only while timer is positive.
 */
package com.solbelor.dragon.sprite;

import com.solbelor.dragon.texture.GameImages;
import com.solbelor.glengine.render.GLSurface;
import com.solbelor.glengine.screen.GLScreen;

public final class Ground
{
	private boolean goingUp = true;
	public boolean visible = false;
	private int phase = -1;
	public int timer = -1;
	private int tick = 0;
	private final int topX = (int) (-5 * GLScreen.scaleX);
	private final int topY = (int) (124 * GLScreen.scaleY);
	private int posX = topX;
	private int posY = topY;

	public final void draw(GLSurface graphics)
	{
		graphics.drawRegion(GameImages.castleImage, posX, posY);
	}

	public final void update()
	{

		if(timer > 0){
			visible = true;
			// One wobble takes four calls: step out, turn with phase -2, step back, turn with
			// phase 0, which then resets phase and takes one from timer.
			if(phase < 0){
				if(goingUp){
					if(posX > topX - 1){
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
					if(posX < topX){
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

/*
 * Animated sprite that starts at scaled (8, 57) and that update() shakes one unit diagonally and
 * back per timer count; the hidden flag is true only while timer is positive.
 */
package com.solbelor.dragon.sprite;

import com.solbelor.dragon.texture.GameImages;
import com.solbelor.glengine.animation.AnimFrame;
import com.solbelor.glengine.animation.AnimFrames;
import com.solbelor.glengine.animation.AnimatedSprite;
import com.solbelor.glengine.screen.GLScreen;

public final class Shield extends AnimatedSprite
{
	public Shield()
	{
		frames3 = AnimFrames.createFrames(GameImages.flagFrames, 5);
		addFrames(frames3);

		leftX = (int) (8 * GLScreen.scaleX);
		topY = (int) (57 * GLScreen.scaleY);
		x = leftX;
		y = topY;
	}

	private AnimFrame[] frames3 = null;
	private int leftX;
	private int topY;

	private boolean goingRight = true;

	public boolean hidden = false;
	private int phase = -1;
	public int timer = -1;

	private int tick = 0;

	public final void update()
	{
		if(timer > 0){
			hidden = true;
			// Four calls make one wobble: step out, turn with phase -2, step back, turn with phase
			// 0; reaching phase 0 costs one timer count.
			if(phase < 0){
				if(goingRight){
					if(x > leftX - 1){
						tick++;
						if(tick > 0){
							x--;
							y++;
							tick = 0;
						}
					} else{
						goingRight = false;
						phase--;
					}
				} else{
					if(x < leftX){
						tick++;
						if(tick > 0){
							x++;
							y--;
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
			hidden = false;
	}
}

/*
 * Sprite that spawnAt() puts at fallY and each fall() call lowers by one in y until it reaches
 * stopY, after which it flags collected for ItemList.
 */
package com.solbelor.dragon.sprite;

import com.solbelor.dragon.texture.GameImages;
import com.solbelor.glengine.animation.AnimFrame;
import com.solbelor.glengine.animation.AnimFrames;
import com.solbelor.glengine.animation.AnimatedSprite;
import com.solbelor.glengine.screen.GLScreen;

public final class Food extends AnimatedSprite
{
	public Food()
	{
		frames4 = AnimFrames.createFrames(GameImages.foodImages, 2);
		addFrames(frames4);
		
		fallY = (int) (330 * GLScreen.scaleY);
		stopY = (int) (300 * GLScreen.scaleY);
	}

	private static int        fallY;
	private static int        stopY;
	protected boolean   collected = false;
	private AnimFrame[] frames4   = null;

	public final void spawnAt(int x)
	{
		this.x = x;
		y = fallY;
	}

	public final void clearCollected()
	{
		collected = false;
	}

	public final void fall()
	{
		// With scale 1, y goes from 330 to 300 in 30 calls and the 31st sets collected; y keeps
		// its value after that.
		if(y > stopY){
			y--;
		} else{
			collected = true;
		}
	}
}

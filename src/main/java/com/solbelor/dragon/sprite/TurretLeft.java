/*
 * Effect that draws the crossbow frames rotated by angle around a pivot fixed in setPosition(),
 * wrapping frameIndex into range first; update() shakes it one unit diagonally and back per timer
 * count, with visible true only while timer is positive.
 */
package com.solbelor.dragon.sprite;

import com.solbelor.dragon.texture.GameImages;
import com.solbelor.glengine.render.GLSurface;

public final class TurretLeft extends Effect
{
	public TurretLeft()
	{
		frames = GameImages.crossbowFrames;
		frameCount = frames.length;
		// Frame size comes from the first frame, so the frame array must not be empty.
		frameWidth = frames[0].getScaledWidth();
		frameHeight = frames[0].getScaledHeight();
	}

	private int startX;
	private float centerX;
	private float centerY;

	private boolean goingRight = true;
	public boolean visible = false;
	private int phase = -1;
	public int timer = -1;

	private int tick = 0;

	private int frameWidth;
	private int frameHeight;

	public final void draw(GLSurface g)
	{
		if( frames != null){
			frameIndex = frameIndex % frameCount;
			texture = frames[frameIndex];
			if( texture != null){
				g.begin();
				// The pivot is not moved by the wobble, so rotation stays centred on the
				// setPosition() spot.
				g.rotateAround(angle, centerX, centerY);
				g.drawRegion(texture, posX, posY);
				g.end();
			}
		}
	}

	public final void update()
	{
		if(timer > 0){
			visible = true;
			if(phase < 0){
				if(goingRight){
					if(posX > startX - 1){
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
					if(posX < startX){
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

	public final void setPosition(int x, int y)
	{
		startX = x;
		posX = startX;
		posY = y;

		// Integer halving: a 41-wide frame gives a pivot 20 right of posX.
		centerX = posX + frameWidth / 2;
		centerY = posY + frameHeight / 2;

	}
}

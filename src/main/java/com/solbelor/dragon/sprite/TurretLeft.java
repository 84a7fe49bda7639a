package com.solbelor.dragon.sprite;

import com.solbelor.dragon.texture.GameImages;
import com.solbelor.glengine.render.GLSurface;

public final class TurretLeft extends Effect
{
	public TurretLeft()
	{
		frames = GameImages.crossbowFrames;
		frameDelay = frames.length;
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
			// Wraps the frame index into the frames array.
			hitCount = hitCount % frameDelay;
			texture = frames[hitCount];
			if( texture != null){
				g.begin();
				g.rotateAround(alpha, centerX, centerY);
				// startFrame and endFrame serve as the drawn x and y.
				g.drawRegion(texture, startFrame, endFrame);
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
					if(startFrame > startX - 1){
						tick++;
						if(tick > 0){
							startFrame--;
							endFrame++;
							tick = 0;
						}
					} else{
						goingRight = false;
						phase--;
					}
				} else{
					if(startFrame < startX){
						tick++;
						if(tick > 0){
							startFrame++;
							endFrame--;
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
		startFrame = startX;
		endFrame = y;

		// The pivot is fixed here, so the one-pixel wobble does not move it. setPosition(100, 40)
		// with a 30x20 frame gives (115, 50).
		centerX = startFrame + frameWidth / 2;
		centerY = endFrame + frameHeight / 2;

	}
}

/*
 * Animated sprite whose update() shakes it one unit diagonally and back per timer count around the
 * point given to setPosition(), keeping active true only while timer is positive; hidden, set from
 * outside, chooses between animating and showing the first frame.
 */
package com.solbelor.dragon.sprite;

import com.solbelor.dragon.texture.GameImages;
import com.solbelor.glengine.animation.AnimFrame;
import com.solbelor.glengine.animation.AnimFrames;
import com.solbelor.glengine.animation.AnimatedSprite;
import com.solbelor.glengine.render.GLSurface;

public final class Tower extends AnimatedSprite
{
	public Tower()
	{
		frames2 = AnimFrames.createFrames(GameImages.crossFrames, 2);
		addFrames(frames2);
	}

	private int maxX;
	private AnimFrame[] frames2 = null;

	public boolean hidden = false;
	private boolean goingRight = true;

	public boolean active = false;
	private int phase = -1;
	public int timer = -1;

	private int tick = 0;

	@Override
	public final void draw(GLSurface g)
	{
		// When hidden is false only the first frame is drawn, so the animation stands still.
		if( hidden == true){
			super.draw(g);
		} else{
			g.drawRegion(frames.get(0).texture, x, y);
		}
	}

	public final void update()
	{
		if(timer > 0){
			active = true;
			if(phase < 0){
				if(goingRight){
					if(x > maxX - 1){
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
					if(x < maxX){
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
		} else{
			active = false;
		}
	}

	public final void setPosition(int x, int y)
	{
		// maxX is the x that update() wobbles around and returns to.
		maxX = x;
		this.x = x;
		this.y = y;
	}
}

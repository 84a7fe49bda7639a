/*
 * One fired arrow from launch to exit: launch() picks the image by kind and the start point by
 * level, fire() fixes velocityX from power and angleDeg, and update() places it on a parabola at
 * the current time, which only advanceTime() moves, or, after deflected is set from outside,
 * jitters and then spins away. The static launch points stay zero until initLayout() runs.
 */
package com.solbelor.dragon.sprite;

import com.solbelor.dragon.GameData;
import com.solbelor.dragon.texture.GameImages;
import com.solbelor.glengine.render.GLSurface;
import com.solbelor.glengine.texture.TextureRegion;
import com.solbelor.glengine.screen.GLScreen;

public final class Arrow
{
	public int          posX          = 0;
	public int          posY          = 0;
	public int          kind;
	public int          power         = 0;
	private final int   unitSize      = 1;
	private static int  leftLaunchX;
	private static int  leftLaunchY;
	private static int  rightLaunchX;
	private static int  rightLaunchY;
	private static int  landingX;
	private static int  groundLimitY;
	private static int  lowerBoundY;
	private static int  swayMinX;
	private static int  swayMaxX;
	private static int  swayMinY;
	private static int  swayMaxY;
	public float        angleDeg      = 0;
	public float        spin = 0;
	private int         level         = 1;
	public int          damage        = 50;
	private float       time          = 0;
	public TextureRegion image = null;

	private int         imageWidth;
	private int         imageHeight;

	public boolean      outOfBounds   = false;
	private int         startX;
	private int         startY;
	private float       sinAngle      = 0;
	private float       cosAngle      = 0;
	private float       velocityX     = 0;
	private float       velocityY     = 0;

	public boolean      deflected     = false;
	private boolean     wasShaking    = false;
	private int         shakeCount    = 0;

	/**
	 * Leaves the arrow unlaunched; the no-argument constructor instead launches kind 1 at level 1.
	 */
	public Arrow(byte b)
	{
	}

	public Arrow()
	{
		launch(1, level);
	}

	public static void initLayout()
	{
		leftLaunchX = (int) (92 * GLScreen.scaleX);
		leftLaunchY = (int) (288 * GLScreen.scaleY);
		rightLaunchX = (int) (95 * GLScreen.scaleX);
		rightLaunchY = (int) (347 * GLScreen.scaleY);
		landingX = (int) (118 * GLScreen.scaleX);
		groundLimitY = GameImages.bottomBar.getScaledHeight();
		lowerBoundY = (int) (-100 * GLScreen.scaleY);
		swayMinX = (int) (10 * GLScreen.scaleX);
		swayMaxX = (int) (30 * GLScreen.scaleX);
		swayMinY = (int) (10 * GLScreen.scaleY);
		swayMaxY = (int) (30 * GLScreen.scaleY);
	}

	/**
	 * Restores every per-shot field for reuse; image becomes null, so launch() must run before the
	 * next draw().
	 */
	public final void reset()
	{
		posX = 0;
		posY = 0;
		power = 0;
		angleDeg = 0;
		spin = 0;
		level = 1;
		damage = 50;
		kind = 0;
		time = 0;
		image = null;
		sinAngle = 0;
		cosAngle = 0;
		velocityX = 0;
		velocityY = 0;

		outOfBounds = false;
		startX = 0;
		startY = 0;

		deflected = false;
		wasShaking = false;
		shakeCount = 0;

		imageWidth = 0;
		imageHeight = 0;
	}

	public final void launch(int kind, int level)
	{
		this.level = level;
		this.kind = kind;

		damage = GameData.arrowPower;

		// Only kinds 1 to 3 set an image; any other kind keeps the previous one, which is null
		// after reset().
		switch(kind){
			case 1:
				image = GameImages.arrowNormal;
				break;
			case 2:
				image = GameImages.arrowPosion;
				break;
			case 3:
				image = GameImages.arrowDizzy;
				break;
		}

		imageWidth = image.getScaledWidth();
		imageHeight = image.getScaledHeight();

		if(this.level == 1){
			posX = leftLaunchX;
			posY = leftLaunchY;
		} else{
			posX = rightLaunchX;
			posY = rightLaunchY;
		}
	}

	public final void draw(GLSurface g)
	{
		g.begin();
		g.rotateAround(spin, posX + imageWidth / 2, posY + imageHeight / 2);
		g.drawRegion(image, posX, posY);
		g.end();
	}

	public final void update()
	{
		if(deflected){
			if(!wasShaking){
				// jitter a few frames before dropping
				shakeCount++;
				// Calls 1 to 4 each subtract a random sway from both coordinates; call 5 only ends
				// the jitter.
				if(shakeCount < 5){
					int r1 = (int) (30 * Math.random());
					int r2 = (int) (30 * Math.random());

					// The first pick spans 0 to 29; a pick outside the sway range is replaced by
					// one from swayMin up to below swayMax, which always fits.
					while(r1 < swayMinX || r1 > swayMaxX)
						r1 = swayMinX + (int) ((swayMaxX - swayMinX) * Math.random());

					while(r2 < swayMinY || r2 > swayMaxY)
						r2 = swayMinY + (int) ((swayMaxY - swayMinY) * Math.random());

					posX -= r1;
					posY -= r2;

					return;
				}

				shakeCount = 0;
				wasShaking = true;
			} else{
				spin += 30;
				posX -= 4 * GLScreen.scaleX;
				posY += (int) (20 * GLScreen.scaleY);
			}
		} else{
			if(level == 1){
				startX = leftLaunchX;
				startY = leftLaunchY;
			} else{
				startX = rightLaunchX;
				startY = rightLaunchY;
			}

			// Position is recomputed from time, not stepped: x = start + cos*time*power, y = start
			// - (sin*time*power - 5*time^2). At power 20, 45 degrees, time 1, startY 288: y =
			// (int)(288 - 9.14) = 278.
			posX = (int) (startX + (cosAngle * time * power) / 1);
			posY = (int) (startY - (sinAngle * time * power - time * time * 5) / 1);

			// velocityY is the time derivative of the height term; with velocityX from fire() it
			// turns spin to the flight angle in degrees.
			velocityY = power * sinAngle - 10 * time;
			spin = (float) ((Math.atan(velocityY / velocityX) * 180) / Math.PI);

			if(posX > GLScreen.realWidth || posY > GLScreen.realHeight || posY < lowerBoundY){
				outOfBounds = true;
			}
		}
	}

	public final void drawTrail(GLSurface g)
	{
		updateTrig();

		// Draws up to 22 preview dots, t = 1 to 11.5 in half steps, from landingX and the left
		// launch y at the current angle, skipping any whose y is not above groundLimitY.
		for(float t = 1f; 12 - t > 0.01f; t += .5f){
			int x = (int) (landingX + (cosAngle * t * power) / unitSize);
			int y = (int) (leftLaunchY - (sinAngle * t * power - t * t * 5) / unitSize);

			if(y > groundLimitY){
				g.drawRegion(GameImages.blackDotImage, x, y);
			}
		}
	}

	public final void fire()
	{
		// Needs power and angleDeg already set; velocityX is written only here.
		updateTrig();
		velocityX = power * cosAngle;
	}

	private void updateTrig()
	{
		cosAngle = (float) Math.cos(angleDeg * Math.PI / 180);
		sinAngle = (float) Math.sin(angleDeg * Math.PI / 180);
	}

	public final void advanceTime()
	{
		time += 0.5f;
	}
}

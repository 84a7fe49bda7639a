/*
 * Moves a projectile one pixel left per update call while it oscillates 2 pixels at a time between
 * vertical bounds set from its spawn height, and sets outOfScreen once x is no longer greater than
 * minX.
 */
package com.solbelor.dragon.enemy;

import com.solbelor.glengine.screen.GLScreen;
import com.solbelor.glengine.animation.AnimFrame;
import com.solbelor.glengine.animation.AnimatedSprite;

public final class Lance extends AnimatedSprite
{

    public boolean finished = false;
    public boolean outOfScreen = false;
    private boolean rising = true;
    public int speed = 200;
    protected int minX = (int) (35 * GLScreen.scaleX);
    private int maxY;
    private int minY;

    public Lance(AnimFrame[] frames, int x, int y)
    {
        this.x = x;
        this.y = y;
        
        setFrames(frames);

        // The band is 50 scaled pixels either side of the spawn y, clamped into 100..320; at scale
        // 1, y=200 gives 150..250, while y=300 gives 250..320.
        maxY = (int) (y + 50 * GLScreen.scaleY);
        minY = (int) (y - 50 * GLScreen.scaleY);
        
        if (maxY > (int) (320 * GLScreen.scaleY))
        {
            maxY = (int) (320 * GLScreen.scaleY) ;
        }
        
        if (minY < (int) (100 * GLScreen.scaleY))
        {
            minY = (int) (100 * GLScreen.scaleY);
        }
    }

    public final void update()
    {
        //Move towards the left until it is near the edge of the screen.
        if (x > minX)
        {
            x--;

            //Get Y value for curve
            if (rising)
            {
                // Each bound is tested before the 2-pixel step, so from y=200 the lance rises to
                // 148, holds one frame, falls to 252, then turns again.
                if (y >= minY)
                {
                    y = y - 2;
                }
                else
                {
                    rising = false;
                }
            }
            else
            {
                if (y <= maxY)
                {
                    y = y + 2;
                }
                else
                {
                    rising = true;
                }
            }
        }
        else
        {
            outOfScreen = true;
        }
    }
}

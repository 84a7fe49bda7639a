/*
 * Moves a projectile one pixel left per update call while it zig-zags 2 pixels at a time between
 * vertical bounds set in the constructor, and sets outOfScreen once x stops being greater than
 * minX.
 */
package com.solbelor.dragon.enemy;

import com.solbelor.glengine.screen.GLScreen;
import com.solbelor.glengine.animation.AnimFrame;
import com.solbelor.glengine.animation.AnimatedSprite;

public final class Arrow extends AnimatedSprite
{

    public boolean finished = false;
    public boolean outOfScreen = false;
    private boolean rising = true;
    public int speed = 200;
    protected final int minX = (int) (35 * GLScreen.scaleX);
    private int maxY;
    private int minY;

    public Arrow(AnimFrame[] frames, int x, int y)
    {
        this.x = x;
        this.y = y;
        setFrames(frames);
        
        // The band runs from 135 scaled pixels above the spawn y to 10 below, clamped into
        // 100..290; at scale 1 with y=200, minY=65 is raised to 100 and maxY=210.
        maxY = (int) (y + 10 * GLScreen.scaleY);
        minY = (int) (y - 135 * GLScreen.scaleY);

        if (maxY > (int) (290 * GLScreen.scaleY))
        {
            maxY = (int) (290 * GLScreen.scaleY);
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
                // Each bound is checked before the step, so from y=200 the arrow climbs to 98,
                // pauses one frame, then sinks to 212 before turning.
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

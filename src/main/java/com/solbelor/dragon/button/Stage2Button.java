/*
 * Selector for arrow type 2, placed at (410, 425) scaled to the screen, with
 * GameData.poisonArrowCdTime as its cooldown. When GameData.isPoisonArrowUnlocked is set, draw
 * shows the on icon and the overlay; otherwise it shows the off icon alone. A tap switches
 * GameData.arrowType to 2 only while the arrow is unlocked. StageIndicator then frames this
 * button.
 */
package com.solbelor.dragon.button;

import com.solbelor.dragon.GameData;
import com.solbelor.dragon.texture.GameImages;
import com.solbelor.glengine.screen.GLScreen;
import com.solbelor.glengine.render.GLSurface;

public final class Stage2Button extends Button2
{

    private static int originX;
    private static int originY;
    private static int duration;
    private static int width;
    private static int height;

    public Stage2Button()
    {
        originX = (int) (410 * GLScreen.scaleX);
        originY = (int) (425 * GLScreen.scaleY);
        duration = GameData.poisonArrowCdTime;
        width = GameImages.posionIconOn.getWidth();
        height = GameImages.posionIconOn.getHeight();
        // the clipping rects

        animation = new Animation(originX, originY, duration,
                GameImages.posionIconOff);
        // the draw rect
        bounds.left = originX;
        bounds.right = bounds.left + width;
        bounds.top = originY;
        bounds.bottom = bounds.top + height;

        sprite.setAlpha(150);
    }

    public final void draw(GLSurface surface)
    {

        if (GameData.isPoisonArrowUnlocked)
        {
            surface.drawRegionRect(GameImages.posionIconOn, null, bounds, sprite);
            // The overlay runs only when started from outside this class, because onClick does not
            // start it.
            animation.draw(surface);
        }
        else
        {
            surface.drawRegionRect(GameImages.posionIconOff, null, bounds, sprite);
        }

    }

    @Override
    protected final void onClick()
    {
        // A tap while locked leaves the previously chosen arrowType unchanged.
        if (GameData.isPoisonArrowUnlocked)
        {
           GameData.arrowType = 2;
        }

    }

}

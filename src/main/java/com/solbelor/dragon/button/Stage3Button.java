/*
 * Selector for arrow type 3, placed at (490, 425) scaled to the screen, with
 * GameData.dizzyArrowCdTime as its cooldown. If GameData.isDizzyArrowUnlocked is set, draw shows
 * the on icon and the overlay; if not, it shows only the off icon. A tap selects arrowType 3 only
 * when unlocked. The overlay's ready flag is not checked here, so the type can be chosen during a
 * cooldown.
 */
package com.solbelor.dragon.button;

import com.solbelor.dragon.GameData;
import com.solbelor.dragon.texture.GameImages;
import com.solbelor.glengine.screen.GLScreen;
import com.solbelor.glengine.render.GLSurface;

public final class Stage3Button extends Button2
{

    private static int originX;
    private static int originY;
    private static int duration;
    private static int width;
    private static int height;

    public Stage3Button()
    {
        originX = (int) (490 * GLScreen.scaleX);
        originY = (int) (425 * GLScreen.scaleY);
        duration = GameData.dizzyArrowCdTime;
        width = GameImages.dizzyIconOn.getWidth();
        height = GameImages.dizzyIconOn.getHeight();
        // the clipping rects

        animation = new Animation(originX, originY, duration,
                GameImages.dizzyIconOff);
        // the draw rect
        bounds.left = originX;
        bounds.right = bounds.left + width;
        bounds.top = originY;
        bounds.bottom = bounds.top + height;

        sprite.setAlpha(150);
    }

    public final void draw(GLSurface surface)
    {
        if (GameData.isDizzyArrowUnlocked)
        {
            surface.drawRegionRect(GameImages.dizzyIconOn, null, bounds, sprite);
            animation.draw(surface);
        }
        else
        {
            surface.drawRegionRect(GameImages.dizzyIconOff, null, bounds, sprite);
        }
    }

    @Override
    protected final void onClick()
    {
        if (GameData.isDizzyArrowUnlocked)
        {
           // StageIndicator reads this value on its next draw to move the highlight.
           GameData.arrowType = 3;
        }
    }

}

/*
 * Selector for arrow type 1, placed at (330, 425) scaled to the screen. It always draws the on
 * icon and its overlay. A tap sets GameData.arrowType to 1 without checking any unlock flag. Its
 * overlay uses a fixed 400 duration with the sound turned off, and nothing in this class starts
 * it.
 */
package com.solbelor.dragon.button;

import com.solbelor.dragon.GameData;
import com.solbelor.dragon.texture.GameImages;
import com.solbelor.glengine.screen.GLScreen;
import com.solbelor.glengine.render.GLSurface;

public final class Stage1Button extends Button2
{

    private static int originX;
    private static int originY;
    /**
     * At 40 per drawn frame, 400 lasts 10 frames.
     */
    private static int duration = 400;
    private static int width;
    private static int height;

    public Stage1Button()
    {
        originX = (int) (330 * GLScreen.scaleX);
        originY = (int) (425 * GLScreen.scaleY);
        width = GameImages.normalIconOn.getWidth();
        height = GameImages.normalIconOn.getHeight();
        // the clipping rects

        animation = new Animation(originX, originY, duration,
                GameImages.normalIconOff);
        // Turning this off means finishing the cooldown plays no COOL_DOWN sound.
        animation.playSound = false;
        // the draw rect
        bounds.left = originX;
        bounds.right = bounds.left + width;
        bounds.top = originY;
        bounds.bottom = bounds.top + height;

        sprite.setAlpha(150);
    }

    public final void draw(GLSurface surface)
    {

        surface.drawRegionRect(GameImages.normalIconOn, null, bounds, sprite);
        animation.draw(surface);

    }

    @Override
    protected final void onClick()
    {

        GameData.arrowType = 1;

    }
}

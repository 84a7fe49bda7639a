/*
 * Plays blood splashes. addEffect takes an Effect from BloodPool, starts the blood frames on it
 * and places it offset from the given point. draw renders the list, and update returns finished
 * effects to the pool. Each manager builds its frames once from frameSequence.
 */
package com.solbelor.dragon.enemy2;

import com.solbelor.dragon.pool.BloodPool;
import com.solbelor.dragon.texture.GameImages;
import com.solbelor.glengine.render.GLSurface;
import com.solbelor.glengine.screen.GLScreen;
import com.solbelor.glengine.animation.AnimFrame;
import com.solbelor.glengine.animation.AnimFrames;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class EffectManager
{
    // blood properties
    private static final int[] frameSequence = { 2, 2, 1, 1, 2, 1 };
    /**
     * Computed at class load and again in the constructor, so the latest screen scale applies once
     * a manager exists.
     */
    private static int offsetX = (int)(8f * GLScreen.scaleX);
    private static int offsetY = (int)(10f * GLScreen.scaleY);

    // sprites
    private AnimFrame[] sprites = null;

    // managed blood instances
    protected List<Effect> effects = null;

    public EffectManager()
    {
        effects = new ArrayList<Effect>();

        sprites = AnimFrames.createFrames(GameImages.bloodScaledFrames, frameSequence);

        offsetX = (int)(8f * GLScreen.scaleX);
        offsetY = (int)(10f * GLScreen.scaleY);
    }

    public final void addEffect(int x, int y)
    {
        Effect effect = BloodPool.getInstance().acquireBlood();
        effect.render(sprites);
        // At scale 1, a hit at (100, 50) shows at (108, 60).
        effect.setPosition(offsetX + x, offsetY + y);

        effects.add(effect);
    }

    public final void draw(GLSurface batch)
    {
        for (Effect effect : effects)
        {
            effect.draw(batch);
        }
    }

    public final void update()
    {
        Iterator<Effect> iter = effects.iterator();
        Effect effect;

        while (iter.hasNext())
        {
            effect = iter.next();
            // An effect goes back to the pool only after checkDone finds its queued frames
            // drained.
            effect.checkDone();

            if (effect.finished)
            {
                iter.remove();
                BloodPool.getInstance().release(effect);
            }
        }
    }

    public final void clear()
    {
        if (effects != null)
        {
            effects.clear();
        }
    }
}

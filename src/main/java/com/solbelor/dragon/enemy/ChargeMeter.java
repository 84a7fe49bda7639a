package com.solbelor.dragon.enemy;

import com.solbelor.dragon.texture.GameImages;
import com.solbelor.glengine.screen.GLScreen;
import com.solbelor.glengine.render.DrawEffect;
import com.solbelor.glengine.render.GLSurface;

/**
 * Fades an overlay image in, holds it for five seconds and fades it out again.
 */
public final class ChargeMeter
{

  /** Draw attributes holding the current alpha of the overlay. */
  private DrawEffect pulseSprite = new DrawEffect();

  /** Whether the effect is currently visible. */
  private boolean active = false;
  /** Whether the hold timer has been started. */
  private boolean started = false;

  /** Hold timer to keep the effect visible for a while. */
  private long startTime = 0L;
  private long currentTime = 0L;

  private int frameCounter = 0;
  /** Phase controller: 1=fading in, 2=holding, 3=fading out. */
  private int phase = -1;
  /** Current sprite alpha value. */
  private int alpha = 0;

  private float centerX = GLScreen.scaleX * 100;
  private float centerY = GLScreen.scaleY * 100;

    public ChargeMeter()
  {
    // Alpha starts at 0 so the overlay is invisible until the fade-in raises it.
    pulseSprite.setAlpha(alpha);
  }

  public final void draw(GLSurface surface)
  {
    if (active)
    {
      surface.drawRegion(GameImages.bossAttackImage, centerX, centerY, pulseSprite);
    }
  }

  public final void update()
  {
    if (!active)
    {
      return;
    }

    /* Fade-in phase */
    if (phase == 1)
    {
      frameCounter++;
      // Alpha changes by 5 every third update: 250 / 5 * 3 = 150 updates to fade in, and about as
      // many to fade out from 255.
      if (frameCounter >= 3)
      {
        frameCounter = 0;
        alpha = alpha + 5;
        pulseSprite.setAlpha(alpha);

        if (alpha >= 250)
        {
          phase = 2;
          // Snaps to 255 after reaching 250, so the fade-out takes 51 steps from there.
          alpha = 255;
        }
      }
      return;
    }

    /* Hold-display phase (5 seconds) */
    if (phase == 2)
    {
      if (!started)
      {
        // The hold timer starts on the first update of phase 2, not when phase 2 was entered.
        startTime = System.currentTimeMillis();
        started = true;
      }

      currentTime = System.currentTimeMillis();

      if (currentTime - startTime >= 5000)
      {
        phase = 3;
      }
      return;
    }

    /* Fade-out phase */
    if (phase == 3)
    {
      frameCounter++;
      if (frameCounter >= 3)
      {
        frameCounter = 0;
        alpha = alpha - 5;
        pulseSprite.setAlpha(alpha);

        if (alpha <= 0)
        {
          phase = -1;
          alpha = 0;
          // Once inactive, update() returns early and draw() skips the overlay until startIfIdle()
          // is called again.
          active = false;
        }
      }
    }
  }

  /**
   * Resets the state so that the next activation starts with the fade-in.
   */
  public final void reset()
  {
    active = false;
    started = false;

    // Phase 1 is set here so a later activation starts with the fade-in.
    phase = 1;

    startTime = 0L;
    currentTime = 0L;
    frameCounter = 0;
    alpha = 0;
  }

  /**
   * Activates the meter only if it isn't already active.
   *
   * @return {@code true} if the meter was idle and has now been started,
   *         or {@code false} if it was already active.
   */
  public final boolean startIfIdle()
  {
    boolean wasIdle = true;

    if (active)
    {
      wasIdle = false;
    }
    else
    {
      // reset() clears active, so active must be set after it.
      reset();
      active = true;
    }

    return wasIdle;
  }
}

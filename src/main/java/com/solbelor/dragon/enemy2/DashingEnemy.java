/*
 * A pooled enemy that sets screen-scaled X bounds and picks a random target X between them on
 * construction and each reset, then, while not busy, steps left until it reaches that target and
 * starts attacking. When dead it finishes at once with a drop sound.
 */
package com.solbelor.dragon.enemy2;

import com.solbelor.dragon.audio.SoundEffects;
import com.solbelor.dragon.weapon2.IceEmitter;
import com.solbelor.dragon.texture.GameImages;
import com.solbelor.glengine.screen.GLScreen;
import com.solbelor.glengine.animation.AnimFrames;

/**
 * An enemy that moves left to a random X position and then attacks.
 */
public final class DashingEnemy extends Enemy {

  /**
   * Static, so shared by all instances; every reset recomputes them.
   */
  private static int minX, maxX, spanX;

  public DashingEnemy() {
    sprites = AnimFrames.createFrames(GameImages.water2Frames, 2);
    setFrames(sprites);
    attackPattern = new IceEmitter();
    resetState();
  }

  private void resetState() {
    minX = (int) (300.0F * GLScreen.scaleX);
    maxX = (int) (460.0F * GLScreen.scaleX);
    spanX = maxX - minX;
    shootDelayMs = 2500;
    pushEnabled = false;
    dizzyEnabled = false;

    // Pick random target X zone
    while (targetX < minX || targetX > maxX) {
      // With scaleX 1 this gives 300 to 459; if targetX already lies in range the loop never runs
      // and keeps it.
      targetX = minX + (int) (spanX * Math.random());
    }
  }

  @Override
  public final void reset() {
    super.reset();
    resetState();
  }

  @Override
  public final void update() {
    super.update();

    if (!busy || dead) {
      frameCounter++;

      if (dead) {
        finished = true;
        SoundEffects.play(SoundEffects.DROP_IN_WATER);
      } else if (x > targetX) {
        // Move toward the target X position
        if (frameCounter > 1) {
          // The step is ShotSpawner.speed, which rises with the wave number.
          x -= ShotSpawner.speed;
          frameCounter = 0;
        }
      } else {
        // Arrived — start attacking
        attacking = true;
      }
    }
  }
}

package com.solbelor.dragon.enemy2;

import com.solbelor.dragon.audio.SoundEffects;
import com.solbelor.dragon.weapon2.PlasmaEmitter;
import com.solbelor.dragon.texture.GameImages;
import com.solbelor.glengine.screen.GLScreen;
import com.solbelor.glengine.animation.AnimFrames;

/**
 * A ghost enemy placed at a random X position that moves to its attack height,
 * retreats when its health is low and comes back after a while.
 */
public final class GhostEnemy extends Enemy {

  private boolean rising = true;
  private boolean hovering = false;
  private static int minX, maxX, spanX, bottomY, topY;
  private int idleTicks;

  public GhostEnemy() {
    sprites = AnimFrames.createFrames(GameImages.water3Frames, 2);
    setFrames(sprites);
    attackPattern = new PlasmaEmitter();
    resetState();
  }

  /**
   * The X range and heights are static, so every ghost shares them and each reset rewrites them
   * for all instances.
   */
  private void resetState() {
    minX = (int) (320.0F * GLScreen.scaleX);
    maxX = (int) (460.0F * GLScreen.scaleX);
    spanX = maxX - minX;
    bottomY = (int) (500.0F * GLScreen.scaleY);
    topY = (int) (375.0F * GLScreen.scaleY);
    shootDelayMs = 2500;
    pushEnabled = false;
    dizzyEnabled = false;

    // Pick random target X zone
    while (x < minX || x > maxX) {
      x = minX + (int) (spanX * Math.random());
    }

    y = bottomY;
    rising = true;
    hovering = false;
    idleTicks = 0;
  }

  @Override
  public final void reset() {
    super.reset();
    resetState();
  }

  @Override
  public final void update() {
    super.update();

    // Movement runs only while not busy, except that a dead ghost still gets its finishing step.
    if (!busy || dead) {
      frameCounter++;

      if (dead) {
        finished = true;
        // The sound plays on every update while dead, not once, unless finished stops further
        // updates.
        SoundEffects.play(SoundEffects.DROP_IN_WATER);
      } else if (rising) {
        // Move to the attack Y position
        if (y > topY) {
          y--;
        } else {
          rising = false;
          attacking = true;
        }
      } else if (hovering) {
        // Return to the attack Y position and keep attacking
        if (y > topY) {
          y--;
        }
        attacking = true;
      } else if (health <= maxHealth / 3) {
        // Retreat, then come back after a while
        attacking = false;
        if (y < bottomY) {
          y += 2;
        } else {
          idleTicks++;
          // After about 400 updates at the bottom it switches to hovering, which climbs back and
          // never retreats again.
          if (idleTicks > 400) {
            idleTicks = 0;
            hovering = true;
          }
        }
      }
    }
  }
}

package com.solbelor.dragon.enemy2;

import com.solbelor.dragon.audio.SoundEffects;
import com.solbelor.dragon.weapon2.BeamEmitter;
import com.solbelor.dragon.texture.GameImages;
import com.solbelor.glengine.screen.GLScreen;
import com.solbelor.glengine.animation.AnimFrames;

/**
 * An enemy that moves left to a fixed X position and then attacks.
 */
public final class ShooterEnemy extends Enemy {

  public ShooterEnemy() {
    sprites = AnimFrames.createFrames(GameImages.fly2Frames, 2);
    setFrames(sprites);
    attackPattern = new BeamEmitter();
    resetState();
  }

  /**
   * The target is recomputed on each reset and does not depend on where the enemy was.
   */
  private void resetState() {
    // Shooter stops at a fixed X position
    targetX = (int) (130.0F * GLScreen.scaleX);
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
        // Spin and fall
        if (angle >= -80.0F) {
          angle -= 1.0F;
        }
        y += 8;
        if (x > stopX) {
          x -= 4;
        }
        // The sound plays once, together with setting finished, when the enemy passes fallLimit.
        if (y > fallLimit) {
          SoundEffects.play(SoundEffects.DROP_IN_WATER);
          finished = true;
        }
      } else if (x > targetX) {
        // Fly to shooting position
        if (frameCounter > 1) {
          // The slime spawner's speed drives this enemy, so SlimeSpawner difficulty affects how
          // fast it approaches.
          x -= SlimeSpawner.speed;
          frameCounter = 0;
        }
        attacking = false;
      } else {
        // Arrived — start shooting
        attacking = true;
      }
    }
  }
}

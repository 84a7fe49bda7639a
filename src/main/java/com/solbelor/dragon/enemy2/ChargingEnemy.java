package com.solbelor.dragon.enemy2;

import com.solbelor.dragon.audio.SoundEffects;
import com.solbelor.dragon.weapon2.BlastEmitter;
import com.solbelor.dragon.texture.GameImages;
import com.solbelor.glengine.screen.GLScreen;
import com.solbelor.glengine.animation.AnimFrames;

/**
 * An enemy that moves left to a random target X and then attacks; when dead it spins and falls.
 */
public final class ChargingEnemy extends Enemy {

  public ChargingEnemy() {
    sprites = AnimFrames.createFrames(GameImages.fly3Frames, 2);
    setFrames(sprites);
    attackPattern = new BlastEmitter();
    resetState();
  }

  private void resetState() {
    // Random target X zone
    while (targetX < 140 || targetX > 240) {
      targetX = (int) (100.0 * Math.random()) + 140;
    }
    // The scaled target feeds back into the range check on the next reset, so the scaled value can
    // stay as it is.
    targetX = (int) (targetX * GLScreen.scaleX);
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
        // The enemy finishes only after dropping past fallLimit, and the sound plays once at that
        // point.
        if (y > fallLimit) {
          SoundEffects.play(SoundEffects.DROP_IN_WATER);
          finished = true;
        }
      } else if (x > targetX) {
        // Charge toward target
        if (frameCounter > 1) {
          // It moves at the bat spawner's speed on every second update, so bat difficulty sets
          // this charge speed.
          x -= BatSpawner2.speed;
          frameCounter = 0;
        }
        attacking = false;
      } else {
        // At target — start attacking
        attacking = true;
      }
    }
  }
}

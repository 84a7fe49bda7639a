package com.solbelor.dragon.enemy2;

import com.solbelor.dragon.pool.DragonPoolManager;
import com.solbelor.glengine.screen.GLScreen;

/**
 * Spawns shot enemies at a fixed position just beyond the right edge of the screen.
 */
public final class ShotSpawner extends Spawner {

  /**
   * These hold zero until the constructor runs; spawnX adds an unscaled 25, unlike the other
   * spawners.
   */
  private static int spawnX;
  private static int spawnY;
  private static int goldReward = 300;
  private static int scoreReward = 400;
  private static int health = 600;

  public static int speed = 5;

  public ShotSpawner() {
    spawnX = (int) (GLScreen.realWidth + 25.0F);
    spawnY = (int) (355.0F * GLScreen.scaleY);
  }

  protected static void spawn() {
    Enemy enemy = DragonPoolManager.getInstance().getDragon(6);
    enemy.setStats(6, goldReward, scoreReward, health);
    enemy.setPosition(spawnX, spawnY);
    enemies.add(enemy);
  }

  /** Adjusts shot difficulty based on wave number. */
  public static void setDifficulty(final int wave) {
    // Speed rises from 5 to 8 and health from 600 to 1100 in steps of 16 waves, with no change
    // after wave 96.
    if (wave < 16) {
      speed = 5;
      health = 600;
    } else if (wave >= 16 && wave < 32) {
      speed = 6;
      health = 650;
    } else if (wave >= 32 && wave < 48) {
      speed = 6;
      health = 700;
    } else if (wave >= 48 && wave < 64) {
      speed = 7;
      health = 750;
    } else if (wave >= 64 && wave < 80) {
      speed = 7;
      health = 800;
    } else if (wave >= 80 && wave < 96) {
      speed = 7;
      health = 900;
    } else if (wave >= 96) {
      speed = 8;
      health = 1100;
    }
  }

  public static void scaleDown() {
    // Truncation gives 300 to 15 and 400 to 20; a second call gives 0 for both.
    goldReward *= 0.05;
    scoreReward *= 0.05;
  }

  /**
   * The values must match the field initialisers so that a reset brings back the starting stats.
   */
  public static void resetDefaults() {
    goldReward = 300;
    scoreReward = 400;
    health = 600;
    speed = 5;
  }
}

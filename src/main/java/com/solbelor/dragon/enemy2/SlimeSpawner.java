package com.solbelor.dragon.enemy2;

import com.solbelor.dragon.pool.DragonPoolManager;
import com.solbelor.glengine.screen.GLScreen;

/**
 * Spawns slime enemies at random vertical positions just beyond the right edge of the screen.
 */
public final class SlimeSpawner extends Spawner {

  /**
   * The constructor sets these; until it runs minY and maxY are 0 and every spawn gets y = 0.
   */
  private static int spawnX;
  private static int minY;
  private static int maxY;
  private static int goldReward = 100;
  private static int scoreReward = 150;
  private static int health = 150;

  public static int speed = 4;

  public SlimeSpawner() {
    spawnX = (int) (GLScreen.realWidth + 25.0F * GLScreen.scaleX);
    minY = (int) (40.0F * GLScreen.scaleY);
    maxY = (int) (240.0F * GLScreen.scaleY);
  }

  protected static void spawn() {
    Enemy enemy = DragonPoolManager.getInstance().getDragon(2);
    enemy.setStats(2, goldReward, scoreReward, health);

    // Pick a random Y within range
    int y;
    // y is redrawn until it falls in minY..maxY, so the expected number of tries grows as the band
    // gets smaller than the screen.
    do {
      y = (int) (GLScreen.realHeight * Math.random());
    } while (y < minY || y > maxY);

    enemy.setPosition(spawnX, y);
    enemies.add(enemy);
  }

  /** Adjusts slime difficulty based on wave number. */
  public static void setDifficulty(final int wave) {
    // Speed goes from 4 to 8 and health from 150 to 450 in steps of 16 waves, stopping at wave
    // 112; ShooterEnemy reads this speed.
    if (wave < 16) {
      speed = 4;
      health = 150;
    } else if (wave >= 16 && wave < 32) {
      speed = 4;
      health = 175;
    } else if (wave >= 32 && wave < 48) {
      speed = 5;
      health = 200;
    } else if (wave >= 48 && wave < 64) {
      speed = 5;
      health = 200;
    } else if (wave >= 64 && wave < 80) {
      speed = 5;
      health = 250;
    } else if (wave >= 80 && wave < 96) {
      speed = 6;
      health = 300;
    } else if (wave >= 96 && wave < 112) {
      speed = 7;
      health = 350;
    } else if (wave >= 112) {
      speed = 8;
      health = 450;
    }
  }

  public static void scaleDown() {
    // Truncation turns 100 into 5 and 150 into 7, and a second call makes both 0.
    goldReward *= 0.05;
    scoreReward *= 0.05;
  }

  public static void resetDefaults() {
    goldReward = 100;
    scoreReward = 150;
    health = 150;
    speed = 4;
  }
}

package com.solbelor.dragon.enemy2;

import com.solbelor.dragon.pool.DragonPoolManager;
import com.solbelor.glengine.screen.GLScreen;

/**
 * Spawns bat enemies at random vertical positions just beyond the right edge of the screen.
 */
public final class BatSpawner2 extends Spawner {

  /**
   * The constructor fills these; before it runs spawn places bats at X 0 and its Y loop cannot
   * end.
   */
  private static int spawnX;
  private static int minY;
  private static int maxY;
  private static int goldReward = 150;
  private static int scoreReward = 200;
  private static int health = 200;

  public static int speed = 4;

  public BatSpawner2() {
    spawnX = (int) (GLScreen.realWidth + 25.0F * GLScreen.scaleX);
    minY = (int) (40.0F * GLScreen.scaleY);
    maxY = (int) (240.0F * GLScreen.scaleY);
  }

  protected static void spawn() {
    Enemy enemy = DragonPoolManager.getInstance().getDragon(3);
    enemy.setStats(3, goldReward, scoreReward, health);

    int y;
    // The loop retries until y lies in minY..maxY, which needs a screen height above minY.
    do {
      y = (int) (GLScreen.realHeight * Math.random());
    } while (y < minY || y > maxY);

    enemy.setPosition(spawnX, y);
    enemies.add(enemy);
  }

  /** Adjusts bat difficulty based on wave number. */
  public static void setDifficulty(final int wave) {
    // Speed climbs from 4 to 9 and health from 200 to 500 in steps of 16 waves, stopping at
    // wave 112; ChargingEnemy also reads this speed.
    if (wave < 16) {
      speed = 4;
      health = 200;
    } else if (wave >= 16 && wave < 32) {
      speed = 4;
      health = 225;
    } else if (wave >= 32 && wave < 48) {
      speed = 5;
      health = 250;
    } else if (wave >= 48 && wave < 64) {
      speed = 6;
      health = 300;
    } else if (wave >= 64 && wave < 80) {
      speed = 6;
      health = 350;
    } else if (wave >= 80 && wave < 96) {
      speed = 7;
      health = 400;
    } else if (wave >= 96 && wave < 112) {
      speed = 8;
      health = 425;
    } else if (wave >= 112) {
      speed = 9;
      health = 500;
    }
  }

  public static void scaleDown() {
    // Truncation turns 150 into 7 and 200 into 10, and later calls shrink them further toward 0.
    goldReward *= 0.05;
    scoreReward *= 0.05;
  }

  /**
   * These values must stay equal to the field initialisers.
   */
  public static void resetDefaults() {
    goldReward = 150;
    scoreReward = 200;
    health = 200;
    speed = 4;
  }
}

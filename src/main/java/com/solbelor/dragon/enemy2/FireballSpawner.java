package com.solbelor.dragon.enemy2;

import com.solbelor.dragon.pool.DragonPoolManager;
import com.solbelor.glengine.screen.GLScreen;

/**
 * Spawns fireball enemies at random vertical positions just beyond the right edge of the screen.
 */
public final class FireballSpawner extends Spawner {

  /**
   * Set by the constructor from the screen size and scale, so these hold zero until a
   * FireballSpawner has been built.
   */
  private static int spawnX;
  private static int minY;
  private static int maxY;
  private static int goldReward = 100;
  private static int scoreReward = 100;
  private static int health = 100;

  public static int speed = 3;

  public FireballSpawner() {
    // Placing the spawn 36 scaled units past the right edge lets the fireball enter from off
    // screen.
    spawnX = (int) (GLScreen.realWidth + 36.0F * GLScreen.scaleX);
    minY = (int) (40.0F * GLScreen.scaleY);
    maxY = (int) (240.0F * GLScreen.scaleY);
  }

  protected static void spawn() {
    Enemy enemy = DragonPoolManager.getInstance().getDragon(1);
    enemy.setStats(1, goldReward, scoreReward, health);

    // Pick a random Y within range
    int y;
    // Rejection sampling over the full screen height, retried until y falls in minY..maxY; it
    // never ends if the screen is shorter than minY.
    do {
      y = (int) (GLScreen.realHeight * Math.random());
    } while (y < minY || y > maxY);

    enemy.setPosition(spawnX, y);
    enemies.add(enemy);
  }

  /** Adjusts fireball difficulty based on wave number. */
  public static void setDifficulty(final int wave) {
    // Speed and health step up every 16 waves and stop changing at wave 96; goldReward and
    // scoreReward are not touched.
    if (wave < 16) {
      speed = 3;
      health = 100;
    } else if (wave >= 16 && wave < 32) {
      speed = 4;
      health = 100;
    } else if (wave >= 32 && wave < 48) {
      speed = 4;
      health = 150;
    } else if (wave >= 48 && wave < 64) {
      speed = 5;
      health = 200;
    } else if (wave >= 64 && wave < 80) {
      speed = 5;
      health = 200;
    } else if (wave >= 80 && wave < 96) {
      speed = 5;
      health = 250;
    } else if (wave >= 96) {
      speed = 6;
      health = 280;
    }
  }

  public static void scaleDown() {
    // The compound assignment truncates back to int, so 100 becomes 5, and a second call makes it
    // 0.
    goldReward *= 0.05;
    scoreReward *= 0.05;
  }

  public static void resetDefaults() {
    goldReward = 100;
    scoreReward = 100;
    health = 100;
    speed = 3;
  }
}

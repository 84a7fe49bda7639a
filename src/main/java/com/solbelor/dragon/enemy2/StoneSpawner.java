package com.solbelor.dragon.enemy2;

import com.solbelor.dragon.pool.DragonPoolManager;

/**
 * Spawns stone enemies.
 */
public final class StoneSpawner extends Spawner {

  private static int goldReward = 350;
  private static int scoreReward = 450;
  private static int health = 700;

  protected static void spawn() {
    Enemy enemy = DragonPoolManager.getInstance().getDragon(7);
    enemy.setStats(7, goldReward, scoreReward, health);
    enemies.add(enemy);
  }

  /** Adjusts stone difficulty based on wave number. */
  public static void setDifficulty(final int wave) {
    // Only health scales with the wave, rising every 16 waves until it stops at 1600 from wave
    // 112.
    if (wave < 16) {
      health = 700;
    } else if (wave >= 16 && wave < 32) {
      health = 750;
    } else if (wave >= 32 && wave < 48) {
      health = 800;
    } else if (wave >= 48 && wave < 64) {
      health = 850;
    } else if (wave >= 64 && wave < 80) {
      health = 900;
    } else if (wave >= 80 && wave < 96) {
      health = 1000;
    } else if (wave >= 96 && wave < 112) {
      health = 1200;
    } else if (wave >= 112) {
      health = 1600;
    }
  }

  public static void scaleDown() {
    // Int truncation turns 350 into 17 and 450 into 22; repeated calls shrink both toward 0.
    goldReward *= 0.05;
    scoreReward *= 0.05;
  }

  public static void resetDefaults() {
    goldReward = 350;
    scoreReward = 450;
    health = 700;
  }
}

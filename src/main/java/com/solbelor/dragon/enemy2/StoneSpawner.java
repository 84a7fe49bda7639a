package com.solbelor.dragon.enemy2;

import com.solbelor.dragon.pool.DragonPoolManager;

/**
 * Spawns stone enemies.
 */
public final class StoneSpawner extends Spawner {

  private static int hitWidth = 350;
  private static int hitHeight = 450;
  private static int hitRadius = 700;

  protected static void spawn() {
    Enemy enemy = DragonPoolManager.getInstance().getDragon(7);
    enemy.setStats(7, hitWidth, hitHeight, hitRadius);
    enemies.add(enemy);
  }

  /** Adjusts stone difficulty based on wave number. */
  public static void setDifficulty(final int wave) {
    // Only hitRadius scales with the wave, rising every 16 waves until it stops at 1600 from wave
    // 112.
    if (wave < 16) {
      hitRadius = 700;
    } else if (wave >= 16 && wave < 32) {
      hitRadius = 750;
    } else if (wave >= 32 && wave < 48) {
      hitRadius = 800;
    } else if (wave >= 48 && wave < 64) {
      hitRadius = 850;
    } else if (wave >= 64 && wave < 80) {
      hitRadius = 900;
    } else if (wave >= 80 && wave < 96) {
      hitRadius = 1000;
    } else if (wave >= 96 && wave < 112) {
      hitRadius = 1200;
    } else if (wave >= 112) {
      hitRadius = 1600;
    }
  }

  public static void shrinkHitbox() {
    // Int truncation turns 350 into 17 and 450 into 22; repeated calls shrink both toward 0.
    hitWidth *= 0.05;
    hitHeight *= 0.05;
  }

  public static void resetDefaults() {
    hitWidth = 350;
    hitHeight = 450;
    hitRadius = 700;
  }
}

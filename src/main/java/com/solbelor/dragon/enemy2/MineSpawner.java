package com.solbelor.dragon.enemy2;

import com.solbelor.dragon.pool.DragonPoolManager;

/**
 * Mine spawns pass the delays and speed through setStats, so they land in frameIndex, variant and
 * health.
 */
public final class MineSpawner extends Spawner
{
	private static int minDelay = 400;
	private static int maxDelay = 400 + 100;
	private static int maxSpeed = 800;

	protected static void spawn()
	{
		Enemy enemy = DragonPoolManager.getInstance().getDragon(8);
		enemy.setStats(8, minDelay, maxDelay, maxSpeed);
		enemies.add(enemy);
	}

	/**
	 * Larger distances raise the value used as health. Beyond 112 it is 1600.
	 */
	public static void setDifficulty(int distance)
	{
		if (distance < 16)
		{
			maxSpeed = 800;
		}
		else if (distance >= 16 && distance < 32)
		{
			maxSpeed = 850;
		}
		else if (distance >= 32 && distance < 48)
		{
			maxSpeed = 900;
		}
		else if (distance >= 48 && distance < 64)
		{
			maxSpeed = 950;
		}
		else if (distance >= 64 && distance < 80)
		{
			maxSpeed = 1000;
		}
		else if (distance >= 80 && distance < 96)
		{
			maxSpeed = 1100;
		}
		else if (distance >= 96 && distance < 112)
		{
			maxSpeed = 1300;
		}
		else if (distance >= 112)
		{
			maxSpeed = 1600;
		}
	}

	/**
	 * Each call multiplies by 0.05 with int truncation, e.g. 400 becomes 20. A second call gives
	 * 1, and the value only comes back with reset.
	 */
	public static void scaleDown()
	{
		minDelay *= 0.05;
		maxDelay *= 0.05;
	}

	public static void reset()
	{
		minDelay = 400;
		maxDelay = 400 + 100;
		maxSpeed = 800;
	}
}

/*
 * Spawns the type 8 enemy from a pool with static health and rewards, and sets no position. Health
 * rises with distance in 16-unit bands, up to 1600 at 112 and beyond.
 */
package com.solbelor.dragon.enemy2;

import com.solbelor.dragon.pool.DragonPoolManager;

public final class MineSpawner extends Spawner
{
	private static int goldReward = 400;
	private static int scoreReward = 400 + 100;
	private static int health = 800;

	protected static void spawn()
	{
		Enemy enemy = DragonPoolManager.getInstance().getDragon(8);
		enemy.setStats(8, goldReward, scoreReward, health);
		enemies.add(enemy);
	}

	public static void setDifficulty(int distance)
	{
		if (distance < 16)
		{
			health = 800;
		}
		else if (distance >= 16 && distance < 32)
		{
			health = 850;
		}
		else if (distance >= 32 && distance < 48)
		{
			health = 900;
		}
		else if (distance >= 48 && distance < 64)
		{
			health = 950;
		}
		else if (distance >= 64 && distance < 80)
		{
			health = 1000;
		}
		else if (distance >= 80 && distance < 96)
		{
			health = 1100;
		}
		else if (distance >= 96 && distance < 112)
		{
			health = 1300;
		}
		else if (distance >= 112)
		{
			health = 1600;
		}
	}

	public static void scaleDown()
	{
		// Truncates to int: 400 becomes 20 and 500 becomes 25, and reset restores the full values.
		goldReward *= 0.05;
		scoreReward *= 0.05;
	}

	public static void reset()
	{
		goldReward = 400;
		scoreReward = 400 + 100;
		health = 800;
	}
}

/*
 * Spawns the type 5 enemy from a pool at a fixed point just past the right screen edge. Its static
 * health and rewards are tuned by distance in 16-unit bands, cut by scaleDown and restored by
 * reset. GroundEnemy reads speed for its walk.
 */
package com.solbelor.dragon.enemy2;

import com.solbelor.dragon.pool.DragonPoolManager;
import com.solbelor.glengine.screen.GLScreen;

public final class DroneSpawner extends Spawner
{
	private static int goldReward = 250;
	private static int scoreReward = 400;
	private static int health = 500;

	private int spawnX;
	private int spawnY;

	public static int speed = 4;

	public DroneSpawner()
	{
		// origin
		spawnX = (int)(GLScreen.realWidth + 25f * GLScreen.scaleX);
		spawnY = (int)(355f * GLScreen.scaleY);
	}

	protected final void spawn()
	{
		Enemy enemy = DragonPoolManager.getInstance().getDragon(5);
		enemy.setStats(5, goldReward, scoreReward, health);
		enemy.setPosition(spawnX, spawnY);

		enemies.add(enemy);
	}

	public static void setDifficulty(int distance)
	{
		if (distance < 16)
		{
			speed = 4;
			health = 500;
		}
		else if (distance >= 16 && distance < 32)
		{
			speed = 5;
			health = 550;
		}
		else if (distance >= 32 && distance < 48)
		{
			speed = 6;
			health = 600;
		}
		else if (distance >= 48 && distance < 64)
		{
			speed = 6;
			health = 700;
		}
		else if (distance >= 64 && distance < 80)
		{
			speed = 7;
			health = 750;
		}
		else if (distance >= 80 && distance < 96)
		{
			speed = 7;
			health = 800;
		}
		else if (distance >= 96 && distance < 112)
		{
			speed = 8;
			health = 1000;
		}
		else if (distance >= 112)
		{
			speed = 9;
			health = 1200;
		}
	}

	public static void scaleDown()
	{
		// Truncates to int: 250 becomes 12 and 400 becomes 20.
		goldReward *= 0.05;
		scoreReward *= 0.05;
	}

	public static void reset()
	{
		goldReward = 250;
		scoreReward = 400;
		health = 500;

		speed = 4;
	}
}

/*
 * Spawns the type 4 enemy from a pool at a random height just past the right screen edge. Its
 * stats sit in static fields that setDifficulty raises with distance, scaleDown cuts and reset
 * restores. DiveEnemy reads speed for its movement. The constructor fills the static spawn bounds
 * from GLScreen, so it must run after the screen scales are known.
 */
package com.solbelor.dragon.enemy2;

import com.solbelor.dragon.pool.DragonPoolManager;
import com.solbelor.glengine.screen.GLScreen;

public final class BatSpawner extends Spawner
{
	private static int spawnX;

	private static int minY;
	private static int maxY;

	private static int goldReward = 200;
	private static int scoreReward = 200 + 100;
	private static int health = 300;

	public static int speed = 5;

	public BatSpawner()
	{
		spawnX = (int)(GLScreen.realWidth + 36f * GLScreen.scaleX);

		minY = (int)(40f * GLScreen.scaleY);
		maxY = (int)(240f * GLScreen.scaleY);
	}

	protected static void spawn()
	{
		Enemy enemy = DragonPoolManager.getInstance().getDragon(4);
		enemy.setStats(4, goldReward, scoreReward, health);

		int spawnY;

		do
		{
			spawnY = (int)(GLScreen.realHeight * Math.random());
		}
		while (spawnY < minY || spawnY > maxY);

		enemy.setPosition(spawnX, spawnY);

		enemies.add(enemy);
	}

	public static void setDifficulty(int distance)
	{
		if (distance < 16)
		{
			speed = 5;
			health = 300;
		}
		else if (distance >= 16 && distance < 32)
		{
			speed = 6;
			health = 350;
		}
		else if (distance >= 32 && distance < 48)
		{
			speed = 6;
			health = 400;
		}
		else if (distance >= 48 && distance < 64)
		{
			speed = 7;
			health = 500;
		}
		else if (distance >= 64 && distance < 80)
		{
			speed = 7;
			health = 550;
		}
		else if (distance >= 80 && distance < 96)
		{
			speed = 8;
			health = 600;
		}
		else if (distance >= 96)
		{
			speed = 8;
			health = 700;
		}
	}

	public static void scaleDown()
	{
		// Int times double truncates: 200 becomes 10 and 300 becomes 15.
		goldReward *= 0.05;
		scoreReward *= 0.05;
	}

	public static void reset()
	{
		goldReward = 200;
		scoreReward = 200 + 100;
		health = 300;

		speed = 5;
	}
}

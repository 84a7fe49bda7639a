package com.solbelor.dragon.enemy2;

import com.solbelor.dragon.pool.DragonPoolManager;
import com.solbelor.glengine.screen.GLScreen;

public final class BatSpawner extends Spawner
{
	private static int spawnX;

	private static int minY;
	private static int maxY;

	private static int minDelay = 200;
	private static int maxDelay = 200 + 100;
	private static int maxSpeed = 300;

	public static int speed = 5;

	public BatSpawner()
	{
		spawnX = (int)(GLScreen.realWidth + 36f * GLScreen.scaleX);

		minY = (int)(40f * GLScreen.scaleY);
		maxY = (int)(240f * GLScreen.scaleY);
	}

	/**
	 * Uses static state set by the constructor, so a BatSpawner must have been built first.
	 */
	protected static void spawn()
	{
		Enemy enemy = DragonPoolManager.getInstance().getDragon(4);
		enemy.setStats(4, minDelay, maxDelay, maxSpeed);

		int spawnY;

		// Rerolls until y falls between minY and maxY. It never ends if the screen height is below
		// minY.
		do
		{
			spawnY = (int)(GLScreen.realHeight * Math.random());
		}
		while (spawnY < minY || spawnY > maxY);

		enemy.setPosition(spawnX, spawnY);

		enemies.add(enemy);
	}

	/**
	 * speed here also drives DiveEnemy movement. Beyond 96 the values stop rising.
	 */
	public static void setDifficulty(int distance)
	{
		if (distance < 16)
		{
			speed = 5;
			maxSpeed = 300;
		}
		else if (distance >= 16 && distance < 32)
		{
			speed = 6;
			maxSpeed = 350;
		}
		else if (distance >= 32 && distance < 48)
		{
			speed = 6;
			maxSpeed = 400;
		}
		else if (distance >= 48 && distance < 64)
		{
			speed = 7;
			maxSpeed = 500;
		}
		else if (distance >= 64 && distance < 80)
		{
			speed = 7;
			maxSpeed = 550;
		}
		else if (distance >= 80 && distance < 96)
		{
			speed = 8;
			maxSpeed = 600;
		}
		else if (distance >= 96)
		{
			speed = 8;
			maxSpeed = 700;
		}
	}

	/**
	 * Integer truncation: 200 becomes 10. Restored only by reset.
	 */
	public static void scaleDown()
	{
		minDelay *= 0.05;
		maxDelay *= 0.05;
	}

	public static void reset()
	{
		minDelay = 200;
		maxDelay = 200 + 100;
		maxSpeed = 300;

		speed = 5;
	}
}

/*
 * Maps enemy type numbers 1 to 8 to their spawners and passes difficulty changes and resets on to
 * each spawner class. The BatSpawner and DroneSpawner constructors read GLScreen scales, so
 * building this manager needs those scales set.
 */
package com.solbelor.dragon.enemy2;

public final class SpawnerManager
{
	private FireballSpawner fireballSpawner = new FireballSpawner();
	private SlimeSpawner slimeSpawner = new SlimeSpawner();
	private BatSpawner2 batSpawner2 = new BatSpawner2();
	private BatSpawner batSpawner = new BatSpawner();
	private DroneSpawner droneSpawner = new DroneSpawner();
	private ShotSpawner shotSpawner = new ShotSpawner();
	private StoneSpawner stoneSpawner = new StoneSpawner();
	private MineSpawner mineSpawner = new MineSpawner();

	// spawns one enemy of the given type
	public void spawn(int type)
	{
		// Types outside 1 to 8 match no case and spawn nothing.
		switch (type)
		{
		case 1:
			fireballSpawner.spawn();
			break;
		case 2:
			slimeSpawner.spawn();
			break;
		case 3:
			batSpawner2.spawn();
			break;
		case 4:
			batSpawner.spawn();
			break;
		case 5:
			droneSpawner.spawn();
			break;
		case 6:
			shotSpawner.spawn();
			break;
		case 7:
			stoneSpawner.spawn();
			break;
		case 8:
			mineSpawner.spawn();
			break;
		}
	}

	/**
	 * New health reaches an enemy only at spawn, when setStats copies it.
	 */
	public static void setDifficulty(int distance)
	{
		FireballSpawner.setDifficulty(distance);
		SlimeSpawner.setDifficulty(distance);
		BatSpawner2.setDifficulty(distance);
		BatSpawner.setDifficulty(distance);
		DroneSpawner.setDifficulty(distance);
		ShotSpawner.setDifficulty(distance);
		StoneSpawner.setDifficulty(distance);
		MineSpawner.setDifficulty(distance);
	}

	public static void resetAll()
	{
		FireballSpawner.resetDefaults();
		SlimeSpawner.resetDefaults();
		BatSpawner2.resetDefaults();
		BatSpawner.reset();
		DroneSpawner.reset();
		ShotSpawner.resetDefaults();
		StoneSpawner.resetDefaults();
		MineSpawner.reset();
	}
}

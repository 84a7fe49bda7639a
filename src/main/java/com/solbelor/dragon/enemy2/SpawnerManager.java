package com.solbelor.dragon.enemy2;

/**
 * Maps enemy type numbers 1 to 8 onto their spawners. Unknown types spawn nothing.
 */
public final class SpawnerManager
{
	private FireballSpawner cannonSpawner = new FireballSpawner();
	private SlimeSpawner wallSpawner = new SlimeSpawner();
	private BatSpawner2 turretSpawner = new BatSpawner2();
	private BatSpawner batSpawner = new BatSpawner();
	private DroneSpawner droneSpawner = new DroneSpawner();
	private ShotSpawner crateSpawner = new ShotSpawner();
	private StoneSpawner rollerSpawner = new StoneSpawner();
	private MineSpawner mineSpawner = new MineSpawner();

	// spawns one enemy of the given type
	public void resetOne(int type)
	{
		switch (type)
		{
		case 1:
			cannonSpawner.spawn();
			break;
		case 2:
			wallSpawner.spawn();
			break;
		case 3:
			turretSpawner.spawn();
			break;
		case 4:
			batSpawner.spawn();
			break;
		case 5:
			droneSpawner.spawn();
			break;
		case 6:
			crateSpawner.spawn();
			break;
		case 7:
			rollerSpawner.spawn();
			break;
		case 8:
			mineSpawner.spawn();
			break;
		}
	}

	/**
	 * All spawners take the same distance. The order does not matter because each sets only its
	 * own statics.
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

/*
 * Builds and runs an endless spawn sequence in batches of ten, all in static state shared by every
 * instance. Each batch picks random dragon types from 1 to spawnVarietyLimit, and random tick
 * durations from spawnIntervalMin up to below spawnIntervalMin plus spawnIntervalVariance. update
 * counts ticks and spawns the next type when the current duration runs out. Every 25 spawns it
 * widens the type range, shortens durations and sets SpawnerManager's difficulty. Constructing an
 * instance or calling reset generates a batch, which must exist before update runs.
 */
package com.solbelor.dragon.data;

import com.solbelor.dragon.enemy2.SpawnerManager;

/**
 * <p>The {@code WaveSpawner} spawns an endless stream of dragons.</p>
 */
public final class WaveSpawner
{
	private static SpawnerManager waveSpawner = new SpawnerManager();
	private final static int WAVES = 10;
	private static int[] waveTypes;
	private static int[] waveDurations;

	/**
	 * Every batch reuses these two arrays, so generateWave overwrites their entries in place.
	 */
	private static int[] generatedWaveTypes = new int[WAVES];
	private static int[] generatedWaveDurations = new int[WAVES];

	private static boolean spawning = false;

	private static int tick = 0;
	private static int waveCursor = 0;

	private static long elapsedSpawns = 0;

	private static int spawnVarietyLimit = 3;
	private static int spawnIntervalMin = 40;
	private static int spawnIntervalVariance = 40;
	/**
	 * Starting at 1 means the first step sets the variance to 30, skipping intervalSteps[0].
	 */
	private static int intervalProgress = 1;

	private static int spawnVarietyProgress = 0;
	private static boolean timeBoostActive = false;

	/**
	 * Steps at 25, 50 and 75 spawns set the variance to 30, 20 and 10; the step at 100 finds the
	 * list used up and turns timeBoostActive on.
	 */
	private static final int[] intervalSteps =
	{
			40, 30, 20, 10
	};

	private static final int[] themeSteps =
	{
			35, 30, 25, 20, 15, 10
	};

	public WaveSpawner()
	{
		generateWave();
	}

	public static void reset()
	{
		waveTypes = null;
		waveDurations = null;
		spawnVarietyLimit = 3;
		spawnIntervalMin = 40;
		spawnIntervalVariance = 40;
		spawning = false;
		tick = 0;
		waveCursor = 0;
		elapsedSpawns = 0;
		intervalProgress = 1;
		spawnVarietyProgress = 0;
		timeBoostActive = false;
		SpawnerManager.setDifficulty(0);

		generateWave();
		waveCursor = 0;
	}

	public static void update()
	{
		++tick;
		// The entry at the cursor is the wait before the next spawn. The first call spawns at once
		// because spawning starts false.
		if (tick >= waveDurations[waveCursor])
		{
			spawning = false;
			tick = 0;
		}

		if (!spawning)
		{
			waveSpawner.spawn(waveTypes[waveCursor]);
			spawning = true;
			++waveCursor;
			++elapsedSpawns;

			// Every 25 spawns, step up the difficulty.
			if (elapsedSpawns % 25 == 0)
			{
				// A boost flagged at the previous step lowers the minimum: 35 at spawn 125, then
				// 30, 25 and so on down to 10 at spawn 250.
				if (timeBoostActive)
				{
					if (spawnVarietyProgress < themeSteps.length)
					{
						spawnIntervalMin = themeSteps[spawnVarietyProgress];
						++spawnVarietyProgress;
					}

					timeBoostActive = false;
				}

				if (intervalProgress < intervalSteps.length)
				{
					spawnIntervalVariance = intervalSteps[intervalProgress];
					++intervalProgress;
				}
				else
				{
					timeBoostActive = true;
				}

				// intervalProgress stays at 4 once the steps run out, so from the 100th spawn on
				// every step sets difficulty 64.
				if (timeBoostActive && intervalProgress * 16 <= 112)
				{
					SpawnerManager.setDifficulty(intervalProgress * 16);
				}

				// Increase the variety of dragons that can spawn.
				if (spawnVarietyLimit < 8)
				{
					++spawnVarietyLimit;
				}
			}
		}

		// After the tenth spawn a new batch is drawn with the current limits, so a step changes
		// durations and types only from the next batch.
		if (waveCursor == WAVES)
		{
			generateWave();
			waveCursor = 0;
		}
	}

	private static void generateWave()
	{
		for (int i = 0; i < WAVES; ++i)
		{
			// Math.random() lies in [0,1), so with a limit of 3 the types are 1, 2 or 3.
			int spawnType = (int) (Math.random() * spawnVarietyLimit + 1);
			// With a minimum of 40 and a variance of 40, the duration is 40 to 79 ticks.
			int spawnInterval = spawnIntervalMin + (int) (Math.random() * spawnIntervalVariance);
			generatedWaveTypes[i] = spawnType;
			generatedWaveDurations[i] = spawnInterval;
		}

		waveTypes = null;
		waveDurations = null;
		waveTypes = generatedWaveTypes;
		waveDurations = generatedWaveDurations;
	}
}

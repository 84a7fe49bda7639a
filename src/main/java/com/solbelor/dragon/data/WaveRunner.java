package com.solbelor.dragon.data;

import com.solbelor.dragon.GameData;
import com.solbelor.dragon.enemy2.SpawnerManager;

import java.util.ArrayList;
import java.util.List;

public final class WaveRunner
{
	public int totalSpawns;
	private Wave currentWave;
	private List<Wave> waves = new ArrayList<Wave>();
	private SpawnerManager spawner = new SpawnerManager();
	private WaveSpawner waveSpawner = new WaveSpawner();

	public int remainingWaves = 0;
	private int index = 0;
	private int spawnIndex = 0;

	// Delays are counted in updates.
	private int delay = 0;
	private int spawnDelay = 0;

	private boolean start = false;
	private boolean playing = false;
	private boolean spawn = false;
	public boolean finished = false;

	public final void addWave(Wave wave)
	{
		this.waves.add(wave);
		this.totalSpawns += wave.length;
	}

	/**
	 * Needs at least one added wave, since it reads the first.
	 */
	public final void prepare()
	{
		// Prepare delays
		this.delay = this.waves.get(0).startDelay;

		// Set the remaining waves count.
		this.remainingWaves = this.waves.size();
	}

	public final void update()
	{
		if (!GameData.isTraining)
		{
			// Runs the delay until each wave and enemy.
			if (!this.playing)
			{
				// Delay counts down past zero to negative while playing, and is reset when the
				// wave starts.
				if (this.delay == 0)
				{
					this.start = true;
					this.playing = true;
				}

				--this.delay;
			}
			else
			{
				if (this.spawnDelay == 0)
				{
					this.spawn = true;
				}

				--this.spawnDelay;
			}

			// On the start update no spawn happens; the first spawn waits the wave's first delay.
			if (this.start)
			{
				// The start delay passed, so advance
				// the wave index and reset the post-delay.
				if (this.index < this.waves.size())
				{
					this.currentWave = this.waves.get(this.index);
				}

				++this.index;

				// After the last wave the delay is left negative, so delay never reaches zero
				// again and no further wave starts.
				if (this.index < this.waves.size())
				{
					this.delay = this.waves.get(this.index).startDelay;
				}

				this.start = false;

				// With index beyond the list, currentWave stays the last wave.
				this.spawnDelay = this.currentWave.spawnDelays[0];
				this.spawnIndex = 0;
			}
			else
			{
				// If it's time to spawn, find the
				// right dragon type to spawn, and
				// reset the post-spawn delay.
				Wave w = this.currentWave;

				if (this.spawn)
				{
					this.spawner.spawn(w.spawnTypes[this.spawnIndex]);
					this.spawn = false;
					++this.spawnIndex;

					if (this.spawnIndex < w.length)
					{
						this.spawnDelay = w.spawnDelays[this.spawnIndex];

					}
					else
					{
						// The wave completed.

						this.playing = false;
						--this.remainingWaves;

						if (this.remainingWaves <= 0)
						{
							this.finished = true;
						}
					}
				}
			}
		}
		else
		{
			// Endless spawning runs only when GameData.isTraining is true.
			waveSpawner.update();
		}
	}

	public final void reset()
	{
		this.remainingWaves = 0;
		this.index = 0;
		this.spawnIndex = 0;
		this.delay = 0;
		this.spawnDelay = 0;
		this.start = false;
		this.playing = false;
		this.spawn = false;
		this.finished = false;

		// Restore the first wave's delay and the wave count.
		this.prepare();
	}
}

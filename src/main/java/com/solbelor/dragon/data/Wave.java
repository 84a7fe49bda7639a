/*
 * Holds one wave's start delay and its parallel spawn-type and spawn-delay arrays. length comes
 * from spawnDelays, so spawnTypes needs at least that many entries.
 */
package com.solbelor.dragon.data;

public final class Wave
{
	public int id;
	public int startDelay;

	public int[] spawnTypes;
	public int[] spawnDelays;
	public int length;

	public Wave(int id, int startDelay, int[] spawnTypes, int[] spawnDelays)
	{
		this.id = id;

		this.startDelay = startDelay;

		this.spawnTypes = spawnTypes;
		this.spawnDelays = spawnDelays;

		this.length = spawnDelays.length;
	}
}

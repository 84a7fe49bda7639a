package com.solbelor.dragon.pool;

import com.solbelor.dragon.enemy2.Blood;

/**
 * Singleton pool of 20 Blood objects; only the finished flag is cleared on acquire.
 */
public final class BloodPool extends ObjectPool {
	private static BloodPool instance = new BloodPool();
	@Override
	public final Object acquire() {
		return acquireBlood();
	}
	
	public static BloodPool getInstance() {
		return instance;
	}

	private BloodPool() {
		super(20);
	}

	public final Blood acquireBlood() {
		Blood aBlood = (Blood) super.acquire();
		// Other Blood state carries over from its last use.
		aBlood.finished = false;
		return (aBlood);
	}

	@Override
	protected final void createObject() {
		Blood aBlood = new Blood();
		System.err.println("new blood !!!!!!!!!");
		this.pool.recycle(aBlood);
	}
}

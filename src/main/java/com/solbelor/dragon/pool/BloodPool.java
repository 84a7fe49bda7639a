/*
 * Shared pool of Effect objects, prefilled with 20 at class load; acquireBlood clears finished so
 * a reused effect is not handed out already marked finished.
 */
package com.solbelor.dragon.pool;

import com.solbelor.dragon.enemy2.Effect;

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

	public final Effect acquireBlood() {
		// Base acquire, since the acquire override calls back into this method.
		Effect aBlood = (Effect) super.acquire();
		aBlood.finished = false;
		return (aBlood);
	}

	@Override
	protected final void createObject() {
		Effect aBlood = new Effect();
		System.err.println("new blood !!!!!!!!!");
		this.pool.recycle(aBlood);
	}
}

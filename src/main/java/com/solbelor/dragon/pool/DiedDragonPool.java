/*
 * Shared pool of Debris objects, prefilled with 20 at class load; each one handed out is reset
 * first, and more are built when the pool runs empty.
 */
package com.solbelor.dragon.pool;

import com.solbelor.dragon.enemy2.Debris;

public final class DiedDragonPool extends ObjectPool {
	private static DiedDragonPool instance = new DiedDragonPool();
	@Override
	public final Object acquire() {
		return acquireDiedDragon();
	}
	
	public static DiedDragonPool getInstance() {
		return instance;
	}

	private DiedDragonPool() {
		super(20);
	}

	public final Debris acquireDiedDragon() {
		// Base acquire avoids recursing through the acquire override.
		Debris aDiedDragon = (Debris) super.acquire();
		aDiedDragon.reset();
		return (aDiedDragon);
	}

	@Override
	protected final void createObject() {
		Debris aDiedDragon = new Debris();
		System.err.println("new died dragon !!!!!!!!!");
		this.pool.recycle(aDiedDragon);
	}
}

/*
 * Base for enemy pools: it prefills ten objects through the subclass's createObject and resets
 * each enemy as it is handed out.
 */
package com.solbelor.dragon.pool;

import com.solbelor.dragon.enemy2.Enemy;

public abstract class DragonPool extends ObjectPool {
	@Override
	public final Object acquire() {
		return acquireDragon();
	}

	public DragonPool() {
		super(10);
	}

	public final Enemy acquireDragon() {
		Enemy aDrag = (Enemy) super.acquire();
		aDrag.reset();
		return (aDrag);
	}
}

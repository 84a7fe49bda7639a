/*
 * Shared pool of Arrow objects, prefilled with 20 when the class loads; every arrow handed out is
 * reset first, and more are built only when the pool runs empty.
 */
package com.solbelor.dragon.pool;

import com.solbelor.dragon.sprite.Arrow;

public final class ArrowPool extends ObjectPool {
	private static ArrowPool instance = new ArrowPool();
	@Override
	public final Object acquire() {
		return acquireArrow();
	}
	
	public static ArrowPool getInstance() {
		return instance;
	}

	private ArrowPool() {
		super(20);
	}

	public final Arrow acquireArrow() {
		// Uses the base acquire on purpose: the acquire override delegates to this method, so
		// calling it here would recurse.
		Arrow anArrow = (Arrow) super.acquire();
		anArrow.reset();
		return (anArrow);
	}

	@Override
	protected final void createObject() {
		Arrow anArrow = new Arrow((byte) 0);
		System.err.println("new arrow !!!!!!!!!");
		this.pool.recycle(anArrow);
	}
}

/*
 * Shared pool of Food objects, prefilled with 20 at class load; clearCollected runs on each food
 * before it is handed out.
 */
package com.solbelor.dragon.pool;

import com.solbelor.dragon.sprite.Food;

public final class FoodPool extends ObjectPool {
	private static FoodPool instance = new FoodPool();
	@Override
	public final Object acquire() {
		return acquireFood();
	}
	
	public static FoodPool getInstance() {
		return instance;
	}

	private FoodPool() {
		super(20);
	}

	public final Food acquireFood() {
		// Base acquire, because the acquire override delegates back here.
		Food aFood = (Food) super.acquire();
		aFood.clearCollected();
		return (aFood);
	}

	@Override
	protected final void createObject() {
		Food aFood = new Food();
		System.err.println("new food !!!!!!!!!");
		this.pool.recycle(aFood);
	}
}

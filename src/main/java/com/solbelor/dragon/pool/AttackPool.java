package com.solbelor.dragon.pool;

import com.solbelor.dragon.weapon2.Bullet;

/**
 * Base for bullet pools of 10; acquire clears power, hit, dead and size.
 */
public abstract class AttackPool extends ObjectPool {
	@Override
	public final Object acquire() {
		return acquireAttack();
	}

	public AttackPool() {
		super(10);
	}

	public final Bullet acquireAttack() {
		Bullet anAttack = (Bullet) super.acquire();
		anAttack.power = 0;
		anAttack.hit = false;
		anAttack.dead = false;
		// size becomes 0, yet recycleAttack routes by size, so callers must set it to the pool
		// type before release.
		anAttack.size = 0;
		return (anAttack);
	}
}

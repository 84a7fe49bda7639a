package com.solbelor.dragon.pool;

import com.solbelor.dragon.weapon2.Bullet;

/**
 * Base for bullet pools of 10; acquire clears power, hit, dead and type.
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
		// type becomes 0, yet recycleAttack routes by type, so callers must set it to the pool
		// type before release.
		anAttack.type = 0;
		return (anAttack);
	}
}

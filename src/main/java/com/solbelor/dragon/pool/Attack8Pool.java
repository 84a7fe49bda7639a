/*
 * Supplies FastBullet instances to the attack pool base, logging each creation to standard error.
 */
package com.solbelor.dragon.pool;

import com.solbelor.dragon.weapon2.FastBullet;

public final class Attack8Pool extends AttackPool {
	@Override
	protected final void createObject() {
		FastBullet anAtk = new FastBullet();
		System.err.println("new Attack 8!!!!!!!!!");
		this.pool.recycle(anAtk);
	}
}

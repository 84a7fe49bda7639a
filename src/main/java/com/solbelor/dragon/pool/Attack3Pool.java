/*
 * Supplies ArcBullet instances to the attack pool base, logging each creation to standard error.
 */
package com.solbelor.dragon.pool;

import com.solbelor.dragon.weapon2.ArcBullet;

public final class Attack3Pool extends AttackPool {
	@Override
	protected final void createObject() {
		ArcBullet anAtk = new ArcBullet();
		System.err.println("new Attack 3!!!!!!!!!");
		this.pool.recycle(anAtk);
	}
}

/*
 * Supplies SlowWaveBullet instances to the attack pool base, logging each creation to standard
 * error.
 */
package com.solbelor.dragon.pool;

import com.solbelor.dragon.weapon2.SlowWaveBullet;

public final class Attack1Pool extends AttackPool {
	@Override
	protected final void createObject() {
		SlowWaveBullet anAtk = new SlowWaveBullet();
		System.err.println("new Attack 1!!!!!!!!!");
		this.pool.recycle(anAtk);
	}
}

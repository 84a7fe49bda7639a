/*
 * Supplies WaveBullet instances to the attack pool base, logging each creation to standard error.
 */
package com.solbelor.dragon.pool;

import com.solbelor.dragon.weapon2.WaveBullet;

public final class Attack4Pool extends AttackPool {
	@Override
	protected final void createObject() {
		WaveBullet anAtk = new WaveBullet();
		System.err.println("new Attack 4!!!!!!!!!");
		this.pool.recycle(anAtk);
	}
}

/*
 * Holds eight bullet pools, keyed 1 to 8, behind a shared instance, and picks one of them by
 * integer type for each request and each return. Building a manager builds all eight pools, and
 * each pool prefills ten bullets, so the shared instance already holds 80 bullets once the class
 * loads.
 */
package com.solbelor.dragon.pool;

import com.solbelor.dragon.weapon2.Bullet;

public final class AttackPoolManager {
	private static AttackPoolManager instance = new AttackPoolManager();

	public static AttackPoolManager getInstance() {
		return instance;
	}

	private Attack1Pool attack1Pool = new Attack1Pool();
	private Attack2Pool attack2Pool = new Attack2Pool();
	private Attack3Pool attack3Pool = new Attack3Pool();
	private Attack4Pool attack4Pool = new Attack4Pool();
	private Attack5Pool attack5Pool = new Attack5Pool();
	private Attack6Pool attack6Pool = new Attack6Pool();
	private Attack7Pool attack7Pool = new Attack7Pool();
	private Attack8Pool attack8Pool = new Attack8Pool();

	/**
	 * Maps type to a pool, for example 3 to the ArcBullet pool; any other value, such as 0 or 9,
	 * returns null without touching a pool, so callers must check the result.
	 */
	public final Bullet getAttack(int type) {
		Bullet atk;
		switch (type) {
		case 1:
			atk = this.attack1Pool.acquireAttack();
			break;
		case 2:
			atk = this.attack2Pool.acquireAttack();
			break;
		case 3:
			atk = this.attack3Pool.acquireAttack();
			break;
		case 4:
			atk = this.attack4Pool.acquireAttack();
			break;
		case 5:
			atk = this.attack5Pool.acquireAttack();
			break;
		case 6:
			atk = this.attack6Pool.acquireAttack();
			break;
		case 7:
			atk = this.attack7Pool.acquireAttack();
			break;
		case 8:
			atk = this.attack8Pool.acquireAttack();
			break;
		default:
			atk = null;
		}

		return atk;
	}

	/**
	 * Routes by type, not by class; a type outside 1 to 8 drops the bullet and it is never reused.
	 */
	public final void recycleAttack(Bullet anAttack) {
		// Reads the type field first, so a null argument throws NullPointerException here.
		switch (anAttack.type) {
		case 1:
			this.attack1Pool.release(anAttack);
			break;
		case 2:
			this.attack2Pool.release(anAttack);
			break;
		case 3:
			this.attack3Pool.release(anAttack);
			break;
		case 4:
			this.attack4Pool.release(anAttack);
			break;
		case 5:
			this.attack5Pool.release(anAttack);
			break;
		case 6:
			this.attack6Pool.release(anAttack);
			break;
		case 7:
			this.attack7Pool.release(anAttack);
			break;
		case 8:
			this.attack8Pool.release(anAttack);
			break;
		}
	}
}

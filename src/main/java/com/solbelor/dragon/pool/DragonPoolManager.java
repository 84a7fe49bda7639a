/*
 * Holds eight enemy pools, keyed 1 to 8, behind a shared instance. getDragon takes an enemy from
 * the pool named by the requested type, and recycleDragon returns one to the pool named by the
 * enemy's own type field. With ten prefilled per pool, the shared instance holds 80 enemies once
 * the class loads.
 */
package com.solbelor.dragon.pool;

import com.solbelor.dragon.enemy2.Enemy;

public final class DragonPoolManager {
	private static DragonPoolManager instance = new DragonPoolManager();

	public static DragonPoolManager getInstance() {
		return instance;
	}

	private Dragon1Pool dragon1Pool = new Dragon1Pool();
	private Dragon2Pool dragon2Pool = new Dragon2Pool();
	private Dragon3Pool dragon3Pool = new Dragon3Pool();
	private Dragon4Pool dragon4Pool = new Dragon4Pool();
	private Dragon5Pool dragon5Pool = new Dragon5Pool();
	private Dragon6Pool dragon6Pool = new Dragon6Pool();
	private Dragon7Pool dragon7Pool = new Dragon7Pool();
	private Dragon8Pool dragon8Pool = new Dragon8Pool();

	/**
	 * Any type outside 1 to 8 returns null, so callers must check the result.
	 */
	public final Enemy getDragon(int type) {
		Enemy dragon;
		switch (type) {
		case 1:
			dragon = this.dragon1Pool.acquireDragon();
			break;
		case 2:
			dragon = this.dragon2Pool.acquireDragon();
			break;
		case 3:
			dragon = this.dragon3Pool.acquireDragon();
			break;
		case 4:
			dragon = this.dragon4Pool.acquireDragon();
			break;
		case 5:
			dragon = this.dragon5Pool.acquireDragon();
			break;
		case 6:
			dragon = this.dragon6Pool.acquireDragon();
			break;
		case 7:
			dragon = this.dragon7Pool.acquireDragon();
			break;
		case 8:
			dragon = this.dragon8Pool.acquireDragon();
			break;
		default:
			dragon = null;
		}

		return dragon;
	}

	/**
	 * An enemy whose type is outside 1 to 8 matches no case and is not pooled again; a null
	 * argument throws NullPointerException when type is read.
	 */
	public final void recycleDragon(Enemy aDragon) {
		switch (aDragon.type) {
		case 1:
			this.dragon1Pool.release(aDragon);
			break;
		case 2:
			this.dragon2Pool.release(aDragon);
			break;
		case 3:
			this.dragon3Pool.release(aDragon);
			break;
		case 4:
			this.dragon4Pool.release(aDragon);
			break;
		case 5:
			this.dragon5Pool.release(aDragon);
			break;
		case 6:
			this.dragon6Pool.release(aDragon);
			break;
		case 7:
			this.dragon7Pool.release(aDragon);
			break;
		case 8:
			this.dragon8Pool.release(aDragon);
			break;
		}
	}
}

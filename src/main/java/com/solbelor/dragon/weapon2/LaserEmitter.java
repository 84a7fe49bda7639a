/*
 * Builds hit and attack frames once, then on each emit takes a kind 1 bullet from the pool, gives
 * it those frames, places it and adds it to the shared list.
 */
package com.solbelor.dragon.weapon2;

import com.solbelor.dragon.texture.GameImages;
import com.solbelor.dragon.pool.AttackPoolManager;
import com.solbelor.glengine.screen.GLScreen;
import com.solbelor.glengine.animation.AnimFrames;

public final class LaserEmitter extends Emitter {

	public LaserEmitter() {
		frames = AnimFrames.createFrames(GameImages.fly1HitFrames, 2);
		effectFrames = AnimFrames.createFrames(GameImages.fly1AttackFrames, 4);
		// At scale 1, emit(200, 100) places the bullet at (178, 155).
		offsetX = (int) (22 * GLScreen.scaleX);
		offsetY = (int) (55 * GLScreen.scaleY);
	}

	@Override
	public final void emit(int x, int y) {
		Bullet bullet = AttackPoolManager.getInstance().getAttack(1);
		bullet.setImages(frames, effectFrames);
		bullet.setPosition(x - offsetX, y + offsetY);
		// Locking the list lets code that also locks it iterate without seeing a half-done add.
		synchronized (bullets) {
			bullets.add(bullet);
		}
	}

}

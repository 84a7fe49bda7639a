/*
 * Builds hit and attack frames once, then on each emit takes a kind 4 bullet from the pool, gives
 * it those frames, places it and adds it to the shared list.
 */
package com.solbelor.dragon.weapon2;

import com.solbelor.dragon.texture.GameImages;
import com.solbelor.dragon.pool.AttackPoolManager;
import com.solbelor.glengine.screen.GLScreen;
import com.solbelor.glengine.animation.AnimFrames;

public final class SmokeEmitter extends Emitter {

	public SmokeEmitter() {
		frames = AnimFrames.createFrames(GameImages.fly4HitFrames, 2);
		effectFrames = AnimFrames.createFrames(GameImages.fly4AttackFrames, 4);
		// At scale 1, emit(200, 100) places the bullet at (185, 140).
		offsetX = (int) (15 * GLScreen.scaleX);
		offsetY = (int) (40 * GLScreen.scaleY);
	}

	@Override
	public final void emit(int x, int y) {
		Bullet bullet = AttackPoolManager.getInstance().getAttack(4);
		bullet.setImages(frames, effectFrames);
		bullet.setPosition(x - offsetX, y + offsetY);
		// Locking the list lets code that also locks it iterate without seeing a half-done add.
		synchronized (bullets) {
			bullets.add(bullet);
		}
	}

}

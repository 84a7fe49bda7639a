/*
 * Builds hit and fire-breath frames once, then on each emit takes a kind 6 bullet from the pool,
 * gives it those frames, places it and stores it in the shared list.
 */
package com.solbelor.dragon.weapon2;

import com.solbelor.dragon.texture.GameImages;
import com.solbelor.dragon.pool.AttackPoolManager;
import com.solbelor.glengine.screen.GLScreen;
import com.solbelor.glengine.animation.AnimFrames;

public final class BlastEmitter extends Emitter {

	public BlastEmitter() {
		frames = AnimFrames.createFrames(GameImages.fly3HitFrames, 2);
		effectFrames = AnimFrames.createFrames(GameImages.fireBreathFrames, 4);
		// At scale 1.5 these come to 37 and 75 after truncation.
		offsetX = (int) (25 * GLScreen.scaleX);
		offsetY = (int) (50 * GLScreen.scaleY);
	}

	@Override
	public final void emit(int x, int y) {
		Bullet bullet = AttackPoolManager.getInstance().getAttack(6);
		bullet.setImages(frames, effectFrames);
		bullet.setPosition(x - offsetX, y + offsetY);
		// Locking the list lets code that also locks it iterate without seeing a half-done add.
		synchronized (bullets) {
			bullets.add(bullet);
		}
	}

}

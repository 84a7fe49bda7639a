/*
 * Builds water hit and attack frames once, then on each emit takes a kind 8 bullet from the pool,
 * gives it those frames, places it and adds it to the shared list.
 */
package com.solbelor.dragon.weapon2;

import com.solbelor.dragon.texture.GameImages;
import com.solbelor.dragon.pool.AttackPoolManager;
import com.solbelor.glengine.screen.GLScreen;
import com.solbelor.glengine.animation.AnimFrames;

public final class FlameEmitter extends Emitter {

	public FlameEmitter() {
		frames = AnimFrames.createFrames(GameImages.water4HitFrames, 2);
		effectFrames = AnimFrames.createFrames(GameImages.water4AttackFrames, 4);
		offsetX = (int) (45 * GLScreen.scaleX);
		offsetY = (int) (10 * GLScreen.scaleY);
	}

	@Override
	public final void emit(int x, int y) {
		Bullet bullet = AttackPoolManager.getInstance().getAttack(8);
		bullet.setImages(frames, effectFrames);
		// Here offsetY is subtracted, where BlastEmitter adds it; at scale 1, emit(200, 100) gives
		// (155, 90).
		bullet.setPosition(x - offsetX, y - offsetY);
		// The add holds the list's lock, so readers that lock it see either all of it or none.
		synchronized (bullets) {
			bullets.add(bullet);
		}
	}

}

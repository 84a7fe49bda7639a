/*
 * Spawns bullets of pool kind 2 at a scaled offset from the emit point and adds them to the shared
 * bullet list.
 */
package com.solbelor.dragon.weapon2;

import com.solbelor.dragon.texture.GameImages;
import com.solbelor.dragon.pool.AttackPoolManager;
import com.solbelor.glengine.screen.GLScreen;
import com.solbelor.glengine.animation.AnimFrames;

public final class BeamEmitter extends Emitter {

	public BeamEmitter() {
		// No separate effect frames are built: emit passes these frames as both the loop and the
		// queued effect.
		frames = AnimFrames.createFrames(GameImages.fly2AttackFrames, 2);
		offsetX = (int) (90 * GLScreen.scaleX);
		offsetY = (int) (23 * GLScreen.scaleY);
	}

	@Override
	public final void emit(int x, int y) {
		Bullet bullet = AttackPoolManager.getInstance().getAttack(2);
		bullet.setImages(frames, frames);
		// At scale 1, emit(200, 100) places the bullet at (110, 123).
		bullet.setPosition(x - offsetX, y + offsetY);
		synchronized (bullets) {
			bullets.add(bullet);
		}
	}

}

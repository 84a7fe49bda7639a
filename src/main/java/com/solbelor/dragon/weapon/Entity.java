/*
 * Wraps a WeaponUpgradeMenu, forwarding draw, touch, click and refresh calls to it.
 */
package com.solbelor.dragon.weapon;

import com.solbelor.glengine.render.GLSurface;

public final class Entity {
	private WeaponUpgradeMenu core = null;
	public boolean changed = false;

	public Entity() {
		core = new WeaponUpgradeMenu();
	}

	public final void draw(GLSurface surface) {
		core.draw(surface);
	}

	public final void update() {
		core.onClick();
		// Latch the menu's flag here and clear it on the menu.
		if (core.waveStarted) {
			// changed stays true until a caller clears it; Entity itself never resets it.
			changed = true;
			core.waveStarted = false;
		}
	}

	public final void setPosition(int x, int y) {
		core.onTouch(x, y);
	}

	public final void reset() {
		core.refresh();
	}
}

/*
 * Base for weapons whose emit call spawns a bullet near a point and collects it in the bullets
 * list, using frames and offsets set by each subclass.
 */
package com.solbelor.dragon.weapon2;

import com.solbelor.glengine.animation.AnimFrame;

import java.util.ArrayList;
import java.util.List;

public abstract class Emitter {

	public abstract void emit(int x, int y);

	protected AnimFrame[] frames;

	/**
	 * Queued once on each new bullet before its looping frames; may stay null.
	 */
	protected AnimFrame[] effectFrames;

	// spawn offset from the emit point
	protected int offsetX;

	protected int offsetY;

	/**
	 * Public so other code can read it; emit adds to it under its monitor.
	 */
	public List<Bullet> bullets = new ArrayList<Bullet>();
}

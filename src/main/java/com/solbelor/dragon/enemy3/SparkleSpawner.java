/*
 * Adds one sparkle per spawn call, with no pacing or active flag. Each update moves every sparkle
 * right and drops those past the screen width.
 */
package com.solbelor.dragon.enemy3;

import com.solbelor.dragon.texture.GameImages;
import com.solbelor.glengine.render.GLSurface;
import com.solbelor.glengine.animation.AnimFrame;
import com.solbelor.glengine.animation.AnimFrames;

import java.util.ArrayList;
import java.util.Iterator;

public final class SparkleSpawner {
	public int level = 1;
	protected ArrayList<Sparkle> sparkles = new ArrayList<Sparkle>();
	private AnimFrame[] frames;

	public SparkleSpawner() {
		frames = AnimFrames.createFrames(GameImages.windFrames, 3);
	}

	/**
	 * A new Sparkle also refreshes the shared push speed from the current wind power.
	 */
	public final void spawn() {
		Sparkle sparkle = new Sparkle(frames);
		sparkles.add(sparkle);
	}

	public final void draw(GLSurface gl) {
		for (Sparkle sparkle : sparkles)
			sparkle.draw(gl);
	}

	public final void update() {
		for (Iterator<Sparkle> i = sparkles.iterator(); i.hasNext();) {
			Sparkle sparkle = i.next();

			sparkle.move();
			if (sparkle.isOffScreen()) {
				i.remove();
			}
		}
	}
}

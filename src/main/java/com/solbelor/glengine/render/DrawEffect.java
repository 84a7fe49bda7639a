/*
 * Holds a draw color as alpha, red, green and blue, each starting at 255; only alpha can be
 * changed.
 */
package com.solbelor.glengine.render;

public final class DrawEffect {
	private int alpha = 255;
	private int red = 255;
	private int green = 255;
	private int blue = 255;

	public final void setAlpha(int alpha) {
		this.alpha = alpha;
	}

	public final int getAlpha() {
		return alpha;
	}

	public final int getRed() {
		return red;
	}

	public final int getGreen() {
		return green;
	}

	public final int getBlue() {
		return blue;
	}
}

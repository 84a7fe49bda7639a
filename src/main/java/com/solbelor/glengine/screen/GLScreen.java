/*
 * Stores the real screen size and its scale from a fixed design size of 854 by 480, which becomes
 * 480 by 854 unless the screen is wider than tall. For example, 1708 by 960 gives a scale of 2 on
 * both axes.
 */
package com.solbelor.glengine.screen;

public final class GLScreen {
	public static float realWidth;
	public static float realHeight;
	public static float designWidth = 854;
	public static float designHeight = 480;
	public static float scaleX;
	public static float scaleY;

	public static void setSize(int width, int height) {
		realWidth = width;
		realHeight = height;

		if (width > height) {
			designWidth = 854;
			designHeight = 480;
		} else {
			designWidth = 480;
			designHeight = 854;
		}

		scaleX = realWidth / designWidth;
		scaleY = realHeight / designHeight;
	}
}

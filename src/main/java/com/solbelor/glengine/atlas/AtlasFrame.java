/*
 * Mutable record of one atlas frame: pixel rectangle, name and rotation flag.
 */
package com.solbelor.glengine.atlas;

public final class AtlasFrame {
	public int frameX;
	public int frameY;
	public int frameWidth;
	public int frameHeight;
	public String name;
	public boolean rotated;
}

/*
 * Abstract holder of an effect's position, frame list and index, scale, angle and texture, with no
 * behaviour of its own.
 */
package com.solbelor.dragon.sprite;

import com.solbelor.glengine.texture.TextureRegion;

public abstract class Effect {
	protected int posX = 0;
	protected int posY = 0;
	protected TextureRegion[] frames = null;
	protected int frameCount = 0;
	public int frameIndex = 0;
	protected float scale = 0f;
	public float angle = 0f;

	protected TextureRegion texture = null;
}

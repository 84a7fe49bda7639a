package com.solbelor.dragon.sprite;

import com.solbelor.glengine.texture.TextureRegion;

/**
 * Shared state for effects; all fields start zero or null for subclasses to fill.
 */
public abstract class Effect {
	protected int startFrame = 0;
	protected int endFrame = 0;
	protected TextureRegion[] frames = null;
	protected int frameDelay = 0;
	public int hitCount = 0;
	protected float scale = 0f;
	public float alpha = 0f;

	protected TextureRegion texture = null;
}

/*
 * Describes a rectangle of a Texture as eight UV values, one pair per quad corner, plus the scale
 * and flip state that SpriteBatch reads when it builds quads. The UVs are fixed at construction
 * from the texture's stored size; later scaling changes only the drawn size.
 */
package com.solbelor.glengine.texture;

import com.solbelor.glengine.screen.GLScreen;

public final class TextureRegion {

	private Texture texture;

	/**
	 * Unscaled size in texture pixels.
	 */
	protected float width, height;

	private float scaleX, scaleY;

	private float[] uvCoords;

	private boolean flipped, mirrored;

	protected boolean visible;

	protected TextureRegion(final Texture texture, final float x,
			final float y, final float x2, final float y2) {
		this.texture = texture;

		width = x2 - x;
		height = y2 - y;
		flipped = false;
		mirrored = false;
		scaleX = 1.0f;
		scaleY = 1.0f;

		uvCoords = new float[8];

		final float realWidth = this.texture.getWidth();
		final float realHeight = this.texture.getHeight();

		// For example, a 64x32 region at 0, 0 in a 256x256 texture gives u 0, u2 0.25, v 0 and v2
		// 0.125.
		final float u = x / realWidth;
		final float v2 = y2 / realHeight;
		final float u2 = x2 / realWidth;
		final float v = y / realHeight;

		// Pairs follow SpriteBatch's vertex order, bottom-left first, so the bottom vertices take
		// v2, the region's lower image row.
		uvCoords[0] = u;
		uvCoords[1] = v2;
		uvCoords[2] = u2;
		uvCoords[3] = v2;
		uvCoords[4] = u2;
		uvCoords[5] = v;
		uvCoords[6] = u;
		uvCoords[7] = v;
		visible = true;
		// New regions start at the global screen scale.
		scaleBy(GLScreen.scaleX, GLScreen.scaleY);
	}

	protected TextureRegion(final TextureRegion region) {
		this.texture = region.texture;
		this.width = region.width;
		this.height = region.height;
		this.flipped = region.flipped;
		this.mirrored = region.mirrored;
		this.visible = region.visible;
		this.scaleX = region.scaleX;
		this.scaleY = region.scaleY;

		// A fresh array, so flipping the copy leaves the source's UVs unchanged.
		uvCoords = new float[8];
		for (int i = 0; i < uvCoords.length; i++) {
			uvCoords[i] = region.uvCoords[i];
		}
	}

	public final int getScaledWidth() {
		// Truncates toward zero; for example, 50 times 0.476 gives 23.
		return (int) (width * scaleX);
	}

	public final int getScaledHeight() {
		return (int) (height * scaleY);
	}

	public final int getWidth() { return getScaledWidth(); }

	public final int getHeight() { return getScaledHeight(); }

	public final int getTextureId() {
		return texture.getTextureId();
	}

	public final Texture getTexture() {
		return texture;
	}

	public final void flip() {
		flipped = !flipped;
		float t;

		// Swapping corner 0 with corner 1 and corner 3 with corner 2 exchanges u and u2 while v
		// stays the same, which mirrors the region horizontally.
		t = uvCoords[0];
		uvCoords[0] = uvCoords[2];
		uvCoords[2] = t;

		t = uvCoords[1];
		uvCoords[1] = uvCoords[3];
		uvCoords[3] = t;

		t = uvCoords[4];
		uvCoords[4] = uvCoords[6];
		uvCoords[6] = t;

		t = uvCoords[5];
		uvCoords[5] = uvCoords[7];
		uvCoords[7] = t;
	}

	public final boolean isFlipped() {
		return flipped;
	}

	public final boolean isMirrored() {
		return mirrored;
	}

	public final TextureRegion scale(final float s) {
		scaleBy(s, s);
		return this;
	}

	protected final void scaleBy(final float x, final float y) {
		scaleX *= x;
		scaleY *= y;
	}

	protected final void setSize(final float w, final float h) {
		// Multiplies the scale so that the scaled size becomes about w by h; for example, a scaled
		// width of 32 with w of 64 doubles scaleX.
		scaleBy(w / getScaledWidth(), h / getScaledHeight());
	}

	protected final float[] getUvCoords() {
		return uvCoords;
	}
}

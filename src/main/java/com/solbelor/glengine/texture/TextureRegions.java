/*
 * Static helpers that build TextureRegion objects from edge coordinates or from a position and
 * size, or as copies whose scale or size is then changed. Copies share the source's Texture but
 * get their own UV array.
 */
package com.solbelor.glengine.texture;

public final class TextureRegions {
	public static TextureRegion createRegion(final Texture texture,
			final float x, final float y, final float right, final float bottom) {
		return new TextureRegion(texture, x, y, right, bottom);
	}

	public static TextureRegion createRegionFromSize(final Texture texture,
			final float x, final float y, final float w, final float h) {
		return new TextureRegion(texture, x, y, x + w, y + h);
	}

	public static TextureRegion copyRegion(final TextureRegion source) {
		return new TextureRegion(source);
	}

	public static TextureRegion createScaledCopy(final TextureRegion texture) {
		final TextureRegion copy = copyRegion(texture);
		// Multiplies the copy's current scale, so a scaled width of 100 becomes 47.
		copy.scaleBy(0.476f, 0.476f);
		return copy;
	}

	public static TextureRegion createResizedCopy(final TextureRegion texture,
			final float resizeWidth, final float resizeHeight) {
		final TextureRegion copy = copyRegion(texture);
		// The new size is reached by scaling relative to the copy's current scaled size.
		copy.setSize(resizeWidth, resizeHeight);
		return copy;
	}
}

/*
 * Builds AnimFrame arrays from a texture array and either a matching array of counts or one count
 * shared by every frame, which is expanded and passed to the array form.
 */
package com.solbelor.glengine.animation;

import com.solbelor.glengine.texture.TextureRegion;

public final class AnimFrames {

	public static AnimFrame[] createFrames(TextureRegion[] textures,
			int[] counters) {
		// The length comes from textures alone, so counters must be at least as long or indexing
		// throws.
		int len = textures.length;
		AnimFrame[] frames = new AnimFrame[len];
		for (int i = 0; i < len; ++i) {
			frames[i] = new AnimFrame(textures[i], counters[i]);
		}
		return frames;
	}

	public static AnimFrame[] createFrames(TextureRegion[] textures, int counter) {
		int len = textures.length;
		int[] counters = new int[len];
		for (int i = 0; i < len; ++i) {
			counters[i] = counter;
		}

		return createFrames(textures, counters);
	}
}

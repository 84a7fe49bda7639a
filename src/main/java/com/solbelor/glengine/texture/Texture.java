package com.solbelor.glengine.texture;

import android.content.Context;
import android.graphics.Bitmap;

import javax.microedition.khronos.opengles.GL10;

/**
 * Holds one GL texture id and its stored size in width and height (uploadBitmap pads it to powers
 * of two). imageWidth and imageHeight hold the size of the bitmap actually drawn into it.
 */
public final class Texture {
	private int textureId = 0;
	private float width = 0;
	private float height = 0;

	private float imageWidth, imageHeight;

	private int resourceId;
	private String assetName;

	private boolean loaded = false;

	private boolean fromResource;

	protected boolean dirty;

	protected Texture() {
		this.resourceId = -1;
		this.assetName = null;
		this.dirty = true;
		this.fromResource = false;
	}

	protected final void setAssetName(final String assetName) {
		this.fromResource = false;
		this.assetName = assetName;
		this.dirty = true;
	}

	/**
	 * Width and height here are the stored texture size that regions divide by to get UVs. This
	 * also makes sure RenderQueue has a batch keyed by the new id.
	 */
	protected final void setRegion(final int textureId, final float width,
			final float height, final float imageWidth, final float imageHeight) {
		this.textureId = textureId;
		this.width = width;
		this.height = height;

		this.imageWidth = imageWidth;
		this.imageHeight = imageHeight;

		RenderQueue.getInstance().ensureBatch(this);
	}

	public final int getTextureId() {
		return textureId;
	}

	public final float getWidth() {
		return width;
	}

	public final float getHeight() {
		return height;
	}

	public final void invalidate() {
		textureId = -1;
	}

	public final boolean isLoaded() {
		return loaded;
	}

	/**
	 * A texture that is not dirty reuses its cached bitmap. Otherwise, or if none is cached, it
	 * decodes the bitmap again from the resource or the asset.
	 */
	public final void upload(final GL10 gl, final Context context) {
		Bitmap source = null;
		if (!dirty) {
			source = GLContextManager.getInstance().findBitmap(this);
		}
		if (source == null) { // No cached bitmap for this texture
			if (fromResource) {
				source = GLContextManager.loadBitmapFromResource(context,
						resourceId);
			} else {
				source = GLContextManager.loadBitmapFromAssets(context,
						assetName);
			}
		}
		GLContextManager.getInstance().uploadBitmap(gl, source, this);
	}

	/**
	 * After deletion the id is -1, so no batch lookup matches it any more.
	 */
	protected final void deleteTexture(final GL10 gl) {
		int[] textureIds = { textureId };
		gl.glDeleteTextures(1, textureIds, 0);
		textureId = -1;
	}
}

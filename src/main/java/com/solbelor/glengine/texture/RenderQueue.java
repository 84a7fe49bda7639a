/*
 * Keeps one SpriteBatch per texture id, taken from a pool, and routes each drawn region to the
 * batch for its texture. drawTo hands the surface only the batch whose texture id was drawn most
 * recently.
 */
package com.solbelor.glengine.texture;

import android.graphics.Rect;

import com.solbelor.glengine.render.DrawEffect;
import com.solbelor.glengine.render.GLSurface;
import com.solbelor.glengine.util.RecyclingQueue;

import java.util.ArrayList;

public final class RenderQueue {
	private int currentTextureId;

	private ArrayList<SpriteBatch> batches;

	private RecyclingQueue<SpriteBatch> batchPool;

	/**
	 * Adds a batch only if none exists for this id, so repeated setRegion calls for one id share a
	 * batch.
	 */
	protected final void ensureBatch(final Texture texture) {
		boolean exist = false;
		final int textureId = texture.getTextureId();
		for (int i = 0; i < batches.size(); i++) {
			if (batches.get(i)
					.getTextureId() == textureId) {
				exist = true;
				break;
			}
		}
		if (!exist) {
			if (batchPool.isEmpty()) {
				batchPool.add(new SpriteBatch());
			}
			final SpriteBatch batch = batchPool.take();
			batch.setTextureId(texture.getTextureId());
			batches.add(batch);
		}
	}

	/**
	 * All batches go back to the pool; ensureBatch later takes them again and assigns new ids.
	 */
	protected final void clearBatches() {
		batchPool.recycleAll();
		batches.clear();
	}

	public final void resetBatches() {
		// -1 matches no batch created by ensureBatch, so drawTo has no batch to draw until the
		// next drawRegion or drawRegionRect records a real id.
		currentTextureId = -1;
		for (int i = 0; i < batches.size(); i++) {
			batches.get(i)
					.clear();
		}
	}

	public final void drawTo(final GLSurface surface) {
		surface.drawBatch(getBatch(currentTextureId));
	}

	/**
	 * Linear search that returns null when no batch has this id; ensureBatch, called through
	 * Texture.setRegion, is what creates a batch.
	 */
	public final SpriteBatch getBatch(final int textureId) {
		for (int i = 0; i < batches.size(); i++) {
			if (batches.get(i)
					.getTextureId() == textureId) {
				return batches.get(i);
			}
		}
		return null;
	}

	public final void clearBatch(final int textureId) {
		getBatch(textureId).clear();
	}

	public final void drawRegionRect(final TextureRegion region,
			final Rect texRect, final Rect rect, final DrawEffect effect) {
		final int textureId = region.getTextureId();

		// Relies on the region's texture having gone through setRegion, so that a batch exists for
		// it.
		getBatch(textureId).addSpriteRect(region, texRect, rect, effect);

		// Remembered so that drawTo draws this texture's batch.
		currentTextureId = textureId;
	}

	public final void drawRegion(final TextureRegion region, final float wx,
			final float wy, final DrawEffect effect) {
		final int textureId = region.getTextureId();

		getBatch(textureId).addSprite(region, wx, wy, effect);

		currentTextureId = textureId;
	}

	public final int getCurrentTextureId() {
		return currentTextureId;
	}

	private RenderQueue() {
		batchPool = new RecyclingQueue<SpriteBatch>();
		batches = new ArrayList<SpriteBatch>();
	}

	private static RenderQueue instance;

	public static void init() {
		if (instance == null) {
			instance = new RenderQueue();
		}
	}

	public static RenderQueue getInstance() {
		if (instance == null) {
			init();
		}
		return instance;
	}
}

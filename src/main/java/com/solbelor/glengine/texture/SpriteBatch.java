/*
 * Fills direct, native-order buffers with positions, texture coordinates and colors for up to
 * maxSprites quads of four vertices each, ready for a GL draw of getIndexCount indices. Each add
 * writes at slot count with absolute puts and then advances count; clear rewinds count to zero
 * without erasing data. Sprites are placed in top-down screen coordinates and converted to GL's
 * bottom-up y using GLScreen.realHeight.
 */
package com.solbelor.glengine.texture;

import android.graphics.Rect;

import com.solbelor.glengine.render.DrawEffect;
import com.solbelor.glengine.screen.GLScreen;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.nio.ShortBuffer;

public final class SpriteBatch {

	protected FloatBuffer vertexBuffer;
	protected FloatBuffer texCoordBuffer;
	protected ShortBuffer indexBuffer;
	protected FloatBuffer colorBuffer;

	/**
	 * Fixed capacity; the constructor sizes the buffers from it, so changing it afterward does not
	 * resize them.
	 */
	protected int maxSprites = 100;
	/**
	 * Number of quads written so far, which is also the slot the next add writes to.
	 */
	protected int count;

	protected int textureId;

	public final void setTextureId(final int textureId) {
		this.textureId = textureId;
	}

	public SpriteBatch() {
		ByteBuffer byteBuffer;
		// 100 sprites times 4 vertices times 2 floats times 4 bytes gives 3200 bytes; texture
		// coordinates use the same layout.
		byteBuffer = ByteBuffer.allocateDirect(maxSprites * 4 * 2 * 4);
		byteBuffer.order(ByteOrder.nativeOrder());
		vertexBuffer = byteBuffer.asFloatBuffer();

		byteBuffer = ByteBuffer.allocateDirect(maxSprites * 4 * 2 * 4);
		byteBuffer.order(ByteOrder.nativeOrder());
		texCoordBuffer = byteBuffer.asFloatBuffer();

		// Four color floats per vertex, which comes to 6400 bytes.
		byteBuffer = ByteBuffer.allocateDirect(maxSprites * 4 * 4 * 4);
		byteBuffer.order(ByteOrder.nativeOrder());
		colorBuffer = byteBuffer.asFloatBuffer();

		// Six short indices per quad, at 2 bytes each.
		byteBuffer = ByteBuffer.allocateDirect(maxSprites * 6 * 2);
		byteBuffer.order(ByteOrder.nativeOrder());
		indexBuffer = byteBuffer.asShortBuffer();
		fillIndices();

		count = 0;
	}

	public final void addSpriteRect(final TextureRegion region,
			final Rect texRect, final Rect rect, final DrawEffect effect) {
		// uv[0] is the starting u, which is the right edge once the region is flipped, and uv[7]
		// is the top v.
		final float[] uv = region.getUvCoords();

		// A flip makes the width or height step negative, so the sampled range runs back from the
		// flipped starting edge.
		final int flipX = region.isFlipped() ? -1 : 1;
		final int flipY = region.isMirrored() ? -1 : 1;

		final float realWidth = region.getTexture().getWidth();
		final float realHeight = region.getTexture().getHeight();
		float u, u2, v2, v;
		if (texRect == null) {
			u = uv[0];
			v2 = uv[7];
			u2 = uv[0] + flipX * region.width / realWidth;
			v = uv[7] + flipY * region.height / realHeight;
		} else {
			// texRect is in scaled pixels; multiplying by width over scaled width converts it to
			// texture pixels. For example, a 64-wide region at scale 0.5 is 32 wide, so
			// texRect.left 8 maps to 16 texture pixels.
			final float texRectFractionWidth = region.width
					/ region.getScaledWidth();
			final float texRectFractionHeight = region.height
					/ region.getScaledHeight();
			u = uv[0] + flipX * texRect.left * texRectFractionWidth
					/ realWidth;
			v2 = uv[7] + flipY * texRect.top * texRectFractionHeight
					/ realHeight;
			u2 = uv[0] + flipX * texRect.right * texRectFractionWidth
					/ realWidth;
			v = uv[7] + flipY * texRect.bottom * texRectFractionHeight
					/ realHeight;
		}

		// Vertex order is bottom-left, bottom-right, top-right, top-left, so v, the bottom texture
		// row, pairs with the two bottom vertices.
		texCoordBuffer.put(count * 8, u);
		texCoordBuffer.put(count * 8 + 1, v);
		texCoordBuffer.put(count * 8 + 2, u2);
		texCoordBuffer.put(count * 8 + 3, v);
		texCoordBuffer.put(count * 8 + 4, u2);
		texCoordBuffer.put(count * 8 + 5, v2);
		texCoordBuffer.put(count * 8 + 6, u);
		texCoordBuffer.put(count * 8 + 7, v2);

		final float rectWidth = rect.width();
		final float rectHeight = rect.height();
		// Converts top-down screen y to bottom-up. For example, realHeight 480, rect.top 100 and
		// height 50 give a bottom of 330 and a top of 380.
		v = (GLScreen.realHeight - rect.top) - rectHeight;
		u = rect.left;
		u2 = rectWidth + rect.left;
		v2 = rectHeight + v;

		vertexBuffer.put(count * 8, u);
		vertexBuffer.put(count * 8 + 1, v);
		vertexBuffer.put(count * 8 + 2, u2);
		vertexBuffer.put(count * 8 + 3, v);
		vertexBuffer.put(count * 8 + 4, u2);
		vertexBuffer.put(count * 8 + 5, v2);
		vertexBuffer.put(count * 8 + 6, u);
		vertexBuffer.put(count * 8 + 7, v2);

		// colors
		float r, g, b, a;
		if (effect == null) {
			r = 1.0f;
			g = 1.0f;
			b = 1.0f;
			a = 1.0f;
		} else {
			// Color is premultiplied by alpha; for example, alpha 128 and red 255 give both a and
			// r of about 0.502.
			a = effect.getAlpha() / 255.0f;
			r = effect.getRed() * a / 255.0f;
			g = effect.getGreen() * a / 255.0f;
			b = effect.getBlue() * a / 255.0f;
		}

		colorBuffer.put(count * 16, r);
		colorBuffer.put(count * 16 + 1, g);
		colorBuffer.put(count * 16 + 2, b);
		colorBuffer.put(count * 16 + 3, a);

		colorBuffer.put(count * 16 + 4, r);
		colorBuffer.put(count * 16 + 5, g);
		colorBuffer.put(count * 16 + 6, b);
		colorBuffer.put(count * 16 + 7, a);

		colorBuffer.put(count * 16 + 8, r);
		colorBuffer.put(count * 16 + 9, g);
		colorBuffer.put(count * 16 + 10, b);
		colorBuffer.put(count * 16 + 11, a);

		colorBuffer.put(count * 16 + 12, r);
		colorBuffer.put(count * 16 + 13, g);
		colorBuffer.put(count * 16 + 14, b);
		colorBuffer.put(count * 16 + 15, a);

		// There is no capacity check here: a caller checks isFull first, because a put past the
		// end of a buffer throws IndexOutOfBoundsException.
		count++;
	}

	public final void addSprite(final TextureRegion region, final float wx,
			final float wy, final DrawEffect effect) {
		// Copies the region's UVs unchanged, so any flip stored in them applies and the quad
		// covers the whole region.
		for (int i = 0; i < 8; i++) {
			texCoordBuffer.put(count * 8 + i, region.getUvCoords()[i]);
		}

		// Quad size is the region's scaled size, truncated to whole pixels by getScaledWidth and
		// getScaledHeight.
		final float rectWidth = region.getScaledWidth();
		final float rectHeight = region.getScaledHeight();
		float u, u2, v, v2;

		// wx and wy give the top-left corner in top-down screen coordinates.
		v = (GLScreen.realHeight - wy) - rectHeight;
		u = wx;
		u2 = rectWidth + wx;
		v2 = rectHeight + v;

		vertexBuffer.put(count * 8, u);
		vertexBuffer.put(count * 8 + 1, v);
		vertexBuffer.put(count * 8 + 2, u2);
		vertexBuffer.put(count * 8 + 3, v);
		vertexBuffer.put(count * 8 + 4, u2);
		vertexBuffer.put(count * 8 + 5, v2);
		vertexBuffer.put(count * 8 + 6, u);
		vertexBuffer.put(count * 8 + 7, v2);

		// colors
		float r, g, b, a;
		if (effect == null) {
			r = 1.0f;
			g = 1.0f;
			b = 1.0f;
			a = 1.0f;
		} else {
			a = effect.getAlpha() / 255.0f;
			r = effect.getRed() * a / 255.0f;
			g = effect.getGreen() * a / 255.0f;
			b = effect.getBlue() * a / 255.0f;
		}

		colorBuffer.put(count * 16, r);
		colorBuffer.put(count * 16 + 1, g);
		colorBuffer.put(count * 16 + 2, b);
		colorBuffer.put(count * 16 + 3, a);

		colorBuffer.put(count * 16 + 4, r);
		colorBuffer.put(count * 16 + 5, g);
		colorBuffer.put(count * 16 + 6, b);
		colorBuffer.put(count * 16 + 7, a);

		colorBuffer.put(count * 16 + 8, r);
		colorBuffer.put(count * 16 + 9, g);
		colorBuffer.put(count * 16 + 10, b);
		colorBuffer.put(count * 16 + 11, a);

		colorBuffer.put(count * 16 + 12, r);
		colorBuffer.put(count * 16 + 13, g);
		colorBuffer.put(count * 16 + 14, b);
		colorBuffer.put(count * 16 + 15, a);

		count++;
	}

	// Two triangles per quad: (0, 1, 3) and (3, 1, 2)
	private void fillIndices() {
		for (int i = 0; i < maxSprites; i++) {
			// Quads share no vertices, so quad i uses vertices 4i through 4i+3.
			indexBuffer.put((short) (i * 4 + 0));
			indexBuffer.put((short) (i * 4 + 1));
			indexBuffer.put((short) (i * 4 + 3));

			indexBuffer.put((short) (i * 4 + 3));
			indexBuffer.put((short) (i * 4 + 1));
			indexBuffer.put((short) (i * 4 + 2));
		}
		// Rewinds after the relative puts so that a reader starts at the first index.
		indexBuffer.position(0);
	}

	public final void clear() {
		// Buffer contents stay in place, but getIndexCount becomes 0, so none of the old quads are
		// drawn.
		count = 0;
	}

	public final FloatBuffer getVertexBuffer() {
		return vertexBuffer;
	}

	public final FloatBuffer getTexCoordBuffer() {
		return texCoordBuffer;
	}

	public final ShortBuffer getIndexBuffer() {
		return indexBuffer;
	}

	public final FloatBuffer getColorBuffer() {
		return colorBuffer;
	}

	public final int getTextureId() {
		return textureId;
	}

	public final int getIndexCount() {
		// Six indices per quad; for example, 10 sprites draw 60 indices.
		return count * 6;
	}

	public final boolean isFull() {
		return count == maxSprites;
	}
}

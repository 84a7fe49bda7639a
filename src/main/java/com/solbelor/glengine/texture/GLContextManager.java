/*
 * Loads bitmaps from assets or raw resources, turns them into GL textures, and keeps the shared
 * list of Texture objects that invalidateAll and reloadAll walk. loadTexture can run off the GL
 * thread: it queues the decoded bitmap under lock and blocks until uploadPending, run on the GL
 * thread, gives the texture an id. loadAndUpload and createBlankTexture upload at once, so they
 * must run on the GL thread. uploadBitmap pads sizes to powers of two and calls Texture.setRegion,
 * which also registers a batch with RenderQueue.
 */
package com.solbelor.glengine.texture;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.opengl.GLUtils;

import com.solbelor.glengine.render.GLStateUtil;
import com.solbelor.glengine.atlas.Atlas;
import com.solbelor.glengine.atlas.AtlasFrame;
import com.solbelor.glengine.atlas.AtlasLoader;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteOrder;
import java.nio.IntBuffer;
import java.util.ArrayList;
import java.util.HashMap;

import javax.microedition.khronos.opengles.GL10;

import org.json.JSONException;

public final class GLContextManager {
	/**
	 * Shared instance, created on the first init or getInstance call.
	 */
	static private GLContextManager instance;

	/**
	 * Maps each queued bitmap to the Texture it will fill; findBitmap searches it in the other
	 * direction.
	 */
	private HashMap<Bitmap, Texture> textureByBitmap;
	/**
	 * Bitmaps waiting for uploadPending, taken from index 0 so they upload in the order queued.
	 */
	private ArrayList<Bitmap> pendingBitmaps;
	/**
	 * Textures loaded through uploadPending or loadAndUpload; invalidateAll and reloadAll iterate
	 * this list.
	 */
	private ArrayList<Texture> textures;
	private ArrayList<Texture> pendingDelete;
	private ArrayList<Texture> deleteSet;
	/**
	 * Guards pendingBitmaps and textureByBitmap between loadTexture and uploadPending.
	 */
	private Object lock;
	/**
	 * Selects which channel order uploadBitmap writes, so that the pixel bytes in memory read R,
	 * G, B, A.
	 */
	static private final boolean littleEndian =
			ByteOrder.nativeOrder()
					.equals(ByteOrder.LITTLE_ENDIAN);

	/**
	 * Returns null when the asset cannot be opened, and BitmapFactory also returns null for data
	 * it cannot decode, so callers check for null. The stream is closed in every case.
	 */
	protected static Bitmap loadBitmapFromAssets(final Context context,
			final String path) {
		Bitmap bitmap = null;
		InputStream in = null;
		try {
			in = context.getAssets()
					.open(path);

			bitmap = BitmapFactory.decodeStream(in);
		} catch (final IOException e) {
			e.printStackTrace();
		} finally {
			if (in != null) {
				try {
					in.close();
				} catch (final IOException e) {
					// Nothing to do yet
				}
			}
		}
		return bitmap;
	}

	/**
	 * Unlike the asset loader, a failure to open the resource propagates as an exception; only
	 * close errors are ignored.
	 */
	protected static Bitmap loadBitmapFromResource(final Context context,
			final int resource) {
		Bitmap bitmap;
		InputStream in = context.getResources()
				.openRawResource(resource);

		try {
			bitmap = BitmapFactory.decodeStream(in);
		} finally {
			try {
				in.close();
			} catch (final IOException e) {
				// Nothing to do yet
			}
		}
		return bitmap;
	}

	public final Texture createBlankTexture(final GL10 gl) {
		// 256 by 256 is already a power of two, so uploadBitmap uploads it without padding. This
		// texture is not added to textures, so reloadAll skips it.
		final Bitmap bitmap = Bitmap.createBitmap(256, 256, Bitmap.Config.ARGB_8888);
		final Texture texture = new Texture();
		uploadBitmap(gl, bitmap, texture);
		return texture;
	}

	/**
	 * Decodes on the calling thread, queues the bitmap for uploadPending on the GL thread, then
	 * blocks until the GL thread has uploaded it.
	 */
	public final Texture loadTexture(final Context context,
			final String assetName) {
		// Doesn't try to find another texture
		Bitmap original = loadBitmapFromAssets(context, assetName);
		// A missing or undecodable asset is never queued, so await below never waits for it.
		if (original == null)
			throw new IllegalArgumentException("cannot load asset " + assetName);

		Texture texture = new Texture();
		// Both collections are read by uploadPending on the GL thread, so they change only under
		// lock.
		synchronized (lock) {
			pendingBitmaps.add(original);
			textureByBitmap.put(original, texture);
			texture.setAssetName(assetName);
		}
		// Returns only once getTextureId is nonzero, which needs the GL thread to upload the
		// bitmap and then call signal.
		await(texture);
		return texture;
	}

	/**
	 * Linear identity scan because the map is keyed by bitmap; returns null once uploadBitmap has
	 * removed the entry.
	 */
	protected final Bitmap findBitmap(final Texture texture) {
		for (final Bitmap b : textureByBitmap.keySet()) {
			if (textureByBitmap.get(b) == texture) {
				return b;
			}
		}
		return null;
	}

	public final void uploadPending(final GL10 gl) {
		// Holding lock for the whole drain stops loadTexture from adding entries while the queue
		// is read.
		synchronized (lock) {
			while (pendingBitmaps.size() != 0) {
				final Bitmap b = pendingBitmaps.remove(0);
				final Texture t = textureByBitmap.get(b);
				// Loaded textures get a mipmapped upload at the bitmap's own size; the others go
				// through uploadBitmap.
				if (t.isLoaded()) {
					final int width = b.getWidth();
					final int height = b.getHeight();

					final IntBuffer texBuf = IntBuffer.allocate(1);
					GLStateUtil.enableTexture2d(gl);
					GLStateUtil.genTextures(gl, texBuf);
					GLStateUtil.bindTexture(gl, texBuf.get(0));

					gl.glTexParameterx(GL10.GL_TEXTURE_2D,
							GL10.GL_TEXTURE_MAG_FILTER, GL10.GL_LINEAR);
					// This mipmap filter needs every level down to 1x1, which the loop below
					// supplies.
					gl.glTexParameterx(GL10.GL_TEXTURE_2D,
							GL10.GL_TEXTURE_MIN_FILTER,
							GL10.GL_LINEAR_MIPMAP_NEAREST);
					gl.glTexParameterx(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_WRAP_S,
							GL10.GL_CLAMP_TO_EDGE);
					gl.glTexParameterx(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_WRAP_T,
							GL10.GL_CLAMP_TO_EDGE);

					GLUtils.texImage2D(GL10.GL_TEXTURE_2D, 0, b, 0);

					int level = 0;
					int levelHeight = b.getHeight();
					int levelWidth = b.getWidth();

					int newWidth = levelWidth;
					int newHeight = levelHeight;
					boolean done = false;
					Bitmap last = b;
					// Halves each side until both reach 1, holding a side at 1 once it gets there.
					// For example, 256x64 yields 128x32, 64x16, 32x8, 16x4, 8x2, 4x1, 2x1 and 1x1,
					// eight levels in all.
					while (!done) {
						if (levelWidth > 1) {
							newWidth = levelWidth / 2;
						}
						if (levelHeight > 1) {
							newHeight = levelHeight / 2;
						}
						level++;
						done = newWidth == 1 && newHeight == 1;
						// Each level is scaled from the previous one, not from the full bitmap.
						final Bitmap bitmap = Bitmap.createScaledBitmap(last,
								newWidth, newHeight, true);
						GLUtils.texImage2D(GL10.GL_TEXTURE_2D, level, bitmap, 0);
						// Intermediate levels are recycled as soon as the next one exists; the
						// source b is kept until after the loop.
						if (last != b) {
							last.recycle();
						}
						last = bitmap;
						levelHeight = newHeight;
						levelWidth = newWidth;
					}
					if (last != b) {
						last.recycle();
					}
					t.setRegion(texBuf.get(0), width, height, width,
							height);
					b.recycle();
				} else {
					uploadBitmap(gl, b, t);
				}
				// Recorded here so that invalidateAll and reloadAll reach this texture.
				textures.add(t);
			}
		}
	}

	public final boolean hasPendingUploads() {
		return pendingBitmaps.size() != 0;
	}

	protected final void uploadBitmap(final GL10 gl, final Bitmap bitmap,
			final Texture texture) {
		final int width = bitmap.getWidth();
		final int height = bitmap.getHeight();
		// The GL texture gets power-of-two sides while the image keeps its own size; setRegion
		// receives both.
		final int realWidth = GLStateUtil.nextPowerOfTwo(width);
		final int realHeight = GLStateUtil.nextPowerOfTwo(height);

		final IntBuffer texBuf = IntBuffer.allocate(1);
		GLStateUtil.enableTexture2d(gl);
		GLStateUtil.genTextures(gl, texBuf);
		GLStateUtil.bindTexture(gl, texBuf.get(0));

		gl.glTexParameterx(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MAG_FILTER,
				GL10.GL_LINEAR);
		gl.glTexParameterx(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MIN_FILTER,
				GL10.GL_LINEAR);
		gl.glTexParameterx(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_WRAP_S,
				GL10.GL_CLAMP_TO_EDGE);
		gl.glTexParameterx(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_WRAP_T,
				GL10.GL_CLAMP_TO_EDGE);

		// When padding is needed, a blank texture of the padded size is allocated first, and the
		// bitmap's pixels are then written into its corner at offset 0, 0.
		if (width != realWidth || height != realHeight) {
			final Bitmap raw = Bitmap.createBitmap(realWidth, realHeight,
					Bitmap.Config.ARGB_8888);
			GLUtils.texImage2D(GL10.GL_TEXTURE_2D, 0, raw, 0);
			raw.recycle();
			final int[] pix = new int[width * height];
			bitmap.getPixels(pix, 0, width, 0, 0, width, height);

			// Convert ARGB pixels to the RGBA byte order GL expects
			for (int i = pix.length - 1; i >= 0; i--) {
				// Each int is rewritten in place, so pix ends up holding GL-ready pixel data.
				final int p = pix[i];
				final int r = (p >> 16) & 0xff;
				final int g = (p >> 8) & 0xff;
				final int b = p & 0xff;
				final int a = (p >> 24) & 0xff;
				if (littleEndian) {
					// On little-endian, 0xAARRGGBB becomes 0xAABBGGRR, whose bytes from low to
					// high read R, G, B, A.
					pix[i] = (a << 24) | (b << 16) | (g << 8) | r;
				} else {
					// On big-endian, the int becomes 0xRRGGBBAA, whose bytes from high to low read
					// R, G, B, A.
					pix[i] = (r << 24) | (g << 16) | (b << 8) | a;
				}

			}
			gl.glTexSubImage2D(GL10.GL_TEXTURE_2D, 0, 0, 0, width, height,
					GL10.GL_RGBA, GL10.GL_UNSIGNED_BYTE, IntBuffer.wrap(pix));
		} else {
			GLUtils.texImage2D(GL10.GL_TEXTURE_2D, 0, bitmap, 0);
		}

		// The region size is the padded size, so TextureRegion UVs divide by it. For example, a
		// 300-pixel-wide image in a 512-wide texture spans u from 0 to about 0.586.
		texture.setRegion(texBuf.get(0), realWidth, realHeight, width,
				height);

		// A dirty texture drops its bitmap here, so a later Texture.upload finds nothing through
		// findBitmap and decodes again from its asset or resource.
		if (texture.dirty) {
			textureByBitmap.remove(bitmap);
			bitmap.recycle();
		}
	}

	public final Texture loadAndUpload(final GL10 gl, final Context context,
			final String assetName) {
		final Bitmap bitmap = loadBitmapFromAssets(context, assetName);
		if (bitmap == null)
			throw new IllegalArgumentException("cannot load asset " + assetName);

		final Texture texture = new Texture();
		uploadBitmap(gl, bitmap, texture);
		// Added to textures so reloadAll re-uploads it; the asset name set next is what
		// Texture.upload reloads from.
		textures.add(texture);
		texture.setAssetName(assetName);
		return texture;
	}

	/**
	 * Sets every tracked id to -1 and returns all batches to the pool. reloadAll then assigns new
	 * ids, and setRegion re-creates a batch for each.
	 */
	public final void invalidateAll() {
		for (int i = 0; i < textures.size(); i++) {
			textures.get(i).invalidate();
		}
		RenderQueue.getInstance().clearBatches();
	}

	public final void reloadAll(final GL10 gl, final Context context) {
		for (int i = 0; i < textures.size(); i++) {
			textures.get(i).upload(gl, context);
		}
	}

	public GLContextManager() {
		lock = new Object();
		textureByBitmap = new HashMap<Bitmap, Texture>();
		pendingBitmaps = new ArrayList<Bitmap>();
		textures = new ArrayList<Texture>();
		pendingDelete = new ArrayList<Texture>();
		deleteSet = new ArrayList<Texture>();
	}

	public final void deleteTextures(final GL10 gl) {
		// Each texture is removed from deleteSet, then its GL name is deleted and its id set to
		// -1.
		while (pendingDelete.size() > 0) {
			final Texture texture = pendingDelete.remove(0);
			deleteSet.remove(texture);
			texture.deleteTexture(gl);
		}
	}

	/**
	 * Waits on this object's monitor, not on lock, until the texture has an id.
	 */
	private synchronized void await(final Texture texture) {
		try {
			// Loops because signal's notify wakes a waiter whichever texture finished. An
			// interrupt ends the wait early, possibly with the id still 0.
			while (texture.getTextureId() == 0)
				wait();
		} catch (final InterruptedException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Wakes one thread blocked in await; that thread rechecks its own texture's id and waits again
	 * if it is still 0.
	 */
	public final synchronized void signal() {
		notify();
	}

	public static HashMap<String, TextureRegion>
			loadRegions(final Context context, final String assetName,
					final Texture texture) {
		return parseRegions(context, assetName, texture);
	}

	/**
	 * Returns null on an I/O or JSON error. Otherwise it returns one region per atlas frame, keyed
	 * by frame name; a later frame with the same name replaces an earlier one.
	 */
	private static HashMap<String, TextureRegion> parseRegions(
			final Context context, final String assetName,
			final Texture texture) {
		HashMap<String, TextureRegion> rs;
		try {
			final Atlas atlas = AtlasLoader.loadAtlas(context, assetName);
			rs = new HashMap<String, TextureRegion>();
			final ArrayList<AtlasFrame> frames = atlas.frames;
			for (int i = 0; i < frames.size(); i++) {
				final AtlasFrame frame = frames.get(i);
				// Frame position and size become right and bottom edges. For example, a 32x16
				// frame at 10, 20 becomes the region from 10, 20 to 42, 36.
				rs.put(frame.name, TextureRegions.createRegion(texture,
						frame.frameX, frame.frameY, frame.frameWidth
								+ frame.frameX,
						frame.frameHeight + frame.frameY));
			}
		} catch (final IOException e) {
			e.printStackTrace();
			return null;
		} catch (final JSONException e) {
			e.printStackTrace();
			return null;
		}
		return rs;
	}

	public static void init() {
		if (instance == null) {
			instance = new GLContextManager();
		}
	}

	/**
	 * Lazily creates the instance, exactly as init does.
	 */
	static public final GLContextManager getInstance() {
		if (instance == null) {
			instance = new GLContextManager();
		}
		return instance;
	}
}

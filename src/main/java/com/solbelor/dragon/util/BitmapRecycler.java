package com.solbelor.dragon.util;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.solbelor.glengine.screen.GLScreen;

/**
 * Frees and reloads the bitmaps that the dialogs and the achievement list show.
 */
public final class BitmapRecycler {
	/**
	 * Null is ignored, so a field that is not loaded yet can be passed.
	 */
	public static void recycle(Bitmap bitmap) {
		if (bitmap != null) {
			bitmap.recycle();
		}
	}

	/**
	 * The old bitmap is recycled first, so callers must drop every reference to it.
	 */
	public static Bitmap reloadBitmap(Bitmap old, int resId, Resources res) {
		recycle(old);
		return BitmapFactory.decodeResource(res, resId);
	}

	/**
	 * Scaled by the screen scale, like the GL images.
	 */
	public static Bitmap reloadBitmapScaled(Bitmap old, int resId, Resources res) {
		Bitmap bitmap = reloadBitmap(old, resId, res);
		// Sizes truncate, e.g. a 100x50 image at scales 1.5 and 2 becomes 150x100.
		return Bitmap.createScaledBitmap(bitmap, (int) (bitmap.getWidth() * GLScreen.scaleX),
				(int) (bitmap.getHeight() * GLScreen.scaleY), true);
	}
}

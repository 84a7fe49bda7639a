/*
 * Lazily decodes two bitmaps from bytes supplied by ResourceReader, keeping each in its own static
 * field so later calls reuse the decoded image.
 */
package com.mobclix.android.sdk;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;

/**
 * Caches a bitmap so that it doesn't need to be continually read in.
 */
public final class BitmapCache {
	private static Bitmap defaultBitmap = null;
	
	private static Bitmap cachedBitmap = null;
	private static Bitmap cachedBitmap2 = null;
	
	/**
	 * Synchronized on the class, so concurrent first calls decode only once. An IOException
	 * returns null without caching, so the next call retries the read.
	 */
	static synchronized Bitmap getCachedBitmap() {
		if (cachedBitmap == null) {
			byte[] mobclixByteArray;
			try {
				mobclixByteArray = ResourceReader.read("");
			} catch (IOException e) {
				return null;
			}
			cachedBitmap = BitmapFactory.decodeByteArray(mobclixByteArray, 0, mobclixByteArray.length);
		}
		return cachedBitmap;
	}
	
	static synchronized Bitmap getCachedBitmap2() {
		if (cachedBitmap2 == null) {
			byte[] mobclixByteArray;
			try {
				mobclixByteArray = ResourceReader.read("");
			} catch (IOException e) {
				return null;
			}
			cachedBitmap2 = BitmapFactory.decodeByteArray(mobclixByteArray, 0, mobclixByteArray.length);
		}
		return cachedBitmap2;
	}
	
}

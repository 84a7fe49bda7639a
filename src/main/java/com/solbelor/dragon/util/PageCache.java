/*
 * Loads texture atlases and their region descriptions into one static name-to-region map, then
 * serves regions from it by name. loadPages turns base names into png and json file pairs.
 * loadPageFiles loads each atlas through GLContextManager and merges its regions into the map, and
 * getPage looks regions up afterwards.
 */
package com.solbelor.dragon.util;

import android.content.Context;

import com.solbelor.glengine.texture.GLContextManager;
import com.solbelor.glengine.texture.Texture;
import com.solbelor.glengine.texture.TextureRegion;

import java.util.HashMap;
import java.util.Map;

import junit.framework.Assert;

public class PageCache {

	public static HashMap<String, TextureRegion> pages;

	// Each png atlas is paired with the json file at the same index that describes its regions.
	private static void loadPageFiles(Context context, String[] pngFiles,
			String[] jsonFiles) {
		// pages is created on the first load and kept afterwards, so later loads add to the same
		// map, and a region name repeated across atlases keeps the last one loaded.
		if (pages == null) {
			synchronized (PageCache.class) {
				pages = new HashMap<String, TextureRegion>();
			}
		}
		// Null or mismatched arrays make Assert.fail throw AssertionFailedError before anything is
		// loaded.
		if (pngFiles == null || jsonFiles == null
				|| pngFiles.length != jsonFiles.length) {
			Assert.fail();
		} else {
			int count = pngFiles.length;
			for (int i = 0; i < count; i++) {

				String pngFile = pngFiles[i];
				String jsonFile = jsonFiles[i];
				Texture atlas = GLContextManager.getInstance().loadTexture(context, pngFile);
				Map<String, TextureRegion> temp = GLContextManager.getInstance()
						.loadRegions(context, jsonFile, atlas);
				// Entries are copied into pages before the returned map is cleared, so the clear
				// does not drop them.
				pages.putAll(temp);
				temp.clear();
			}
		}

	}

	/**
	 * Each name becomes a file pair, e.g. "menu" gives menu.png and menu.json; null or empty input
	 * loads nothing.
	 */
	public static void loadPages(Context context, String[] names) {
		if (names != null && names.length > 0) {
			int count = names.length;
			String[] pngFiles = new String[count];
			String[] jsonFiles = new String[count];
			for (int i = 0; i < count; i++) {
				pngFiles[i] = names[i] + ".png";
				jsonFiles[i] = names[i] + ".json";
			}
			loadPageFiles(context, pngFiles, jsonFiles);
		}
	}

	/**
	 * pages must already exist, so loadPages must have run first; an unknown key makes Assert.fail
	 * throw AssertionFailedError carrying the key.
	 */
	public static TextureRegion getPage(String key) {
		TextureRegion value = null;
		if (pages.containsKey(key)) {
			value = pages.get(key);
		} else {
			Assert.fail(key);
		}
		return value;
	}
}

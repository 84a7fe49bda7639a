/*
 * Holds a list of GlyphBatch objects for the whole process. create makes the single instance only
 * if none exists, and getInstance returns null before create or after destroy. reloadTextures
 * gives every batch a new texture for the given GL context, and clearAll clears every batch.
 */
package com.solbelor.glengine.font;

import java.util.LinkedList;

import javax.microedition.khronos.opengles.GL10;

public final class SceneManager {
	private static SceneManager instance;
	private LinkedList<GlyphBatch> batches = new LinkedList<GlyphBatch>();
	
	public SceneManager() {
		
	}
	
	public final void reloadTextures(GL10 gl) {
		for (int i = 0; i < batches.size(); ++i) {
			batches.get(i).loadTexture(gl);
		}
	}
	
	public final void clearAll() {
		for (int i = 0; i < batches.size(); ++i) {
			batches.get(i).clear();
		}
	}
	
	public static SceneManager getInstance() {
		return instance;
	}
	
	public static void create() {
		if(instance == null) {
			instance = new SceneManager();
		}
	}
	
	public static void destroy() {
		instance = null;
	}
}

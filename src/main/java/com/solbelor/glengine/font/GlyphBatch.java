/*
 * Holds a texture, a character-to-region table and a cursor position. loadTexture replaces the
 * texture with a new blank one for the given GL context, and clear empties the table and moves the
 * cursor back to the origin.
 */
package com.solbelor.glengine.font;

import com.solbelor.glengine.texture.GLContextManager;
import com.solbelor.glengine.texture.Texture;
import com.solbelor.glengine.texture.TextureRegion;

import java.util.HashMap;

import javax.microedition.khronos.opengles.GL10;

public final class GlyphBatch {
	
	private Texture texture;
	private HashMap<Character, TextureRegion> glyphs = new HashMap<Character, TextureRegion>();
	private int cursorX;
	private int cursorY;
	
	protected final void loadTexture(GL10 gl) {
		texture = GLContextManager.getInstance().createBlankTexture(gl);
	}
	
	public final void clear() {
		glyphs.clear();
		cursorX = 0;
		cursorY = 0;
	}
}

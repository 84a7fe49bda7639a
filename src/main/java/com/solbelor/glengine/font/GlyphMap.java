/*
 * Maps characters to texture regions by position, so character i of chars uses regions[i], and
 * records the size of the first region as the glyph size.
 */
package com.solbelor.glengine.font;

import com.solbelor.glengine.texture.TextureRegion;

import java.util.HashMap;

public final class GlyphMap {
	private HashMap<Character, TextureRegion> glyphs = new HashMap<Character, TextureRegion>();
	private float glyphWidth;
	private float glyphHeight;
	
	/**
	 * Create characters set. 
	 */
	public GlyphMap(String chars, TextureRegion[] regions) {
		// The loop runs over regions, so chars needs at least that many characters, and regions
		// must be non-empty because regions[0] is read for the size.
		for (int i = 0; i < regions.length; ++i) {
			glyphs.put(chars.charAt(i), regions[i]);
		}
		glyphWidth = regions[0].getScaledWidth();
		glyphHeight = regions[0].getScaledHeight();
	}
	
	public final TextureRegion getGlyph(char ch) {
		// Characters with no mapping give null.
		return !glyphs.containsKey(ch) ? null : glyphs.get(ch);
	}
}

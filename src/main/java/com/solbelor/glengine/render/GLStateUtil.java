/*
 * Caches OpenGL ES enable flags and the bound texture in static fields, so enableTexture2d and
 * bindTexture skip GL calls that would change nothing. The cache is shared by every caller on
 * every context. It matches real GL state only after resetState has run on the current context and
 * while these methods are the only ones changing that state.
 */
package com.solbelor.glengine.render;

import java.nio.IntBuffer;

import javax.microedition.khronos.opengles.GL10;

public final class GLStateUtil {

	private static boolean vertexArrayEnabled;
	private static boolean texCoordArrayEnabled;
	private static boolean texture2dEnabled;
	private static boolean colorArrayEnabled;
	private static boolean alphaTestEnabled;
	private static boolean scissorEnabled;

	/**
	 * Set to -1 by resetState, so the next bindTexture with a generated id differs from it and is
	 * issued to GL.
	 */
	private static int boundTexture;

	public static void resetState(GL10 gl) {
		vertexArrayEnabled = false;
		gl.glDisableClientState(GL10.GL_VERTEX_ARRAY);
		
		texCoordArrayEnabled = false;
		gl.glDisableClientState(GL10.GL_TEXTURE_COORD_ARRAY);
		
		texture2dEnabled = false;
		gl.glDisable(GL10.GL_TEXTURE_2D);
		
		colorArrayEnabled = false;
		gl.glDisableClientState(GL10.GL_COLOR_ARRAY);

		alphaTestEnabled = false;
		gl.glDisable(GL10.GL_ALPHA_TEST);	
		
		scissorEnabled = false;
		gl.glDisable(GL10.GL_SCISSOR_TEST);
		
		boundTexture = -1;
	}

	public static void enableTexture2d(final GL10 gl) {
		if (!texture2dEnabled) {
			gl.glEnable(GL10.GL_TEXTURE_2D);
			texture2dEnabled = true;
		}
	}

	public static void bindTexture(final GL10 gl, final int textureId) {
		if (boundTexture != textureId) {
			gl.glBindTexture(GL10.GL_TEXTURE_2D, textureId);
			boundTexture = textureId;
		}
	}
	
	/**
	 * Asks GL for one texture name, which is written into the buffer.
	 */
	public static void genTextures(final GL10 gl, final IntBuffer buffer){
		gl.glGenTextures(1, buffer);
	}
	
	/**
	 * Doubles from 1 until reaching value: 5 steps through 2, 4, 8 and returns 8, while 8 returns
	 * 8. The body runs at least once, so the result is never below 2.
	 */
	public static int nextPowerOfTwo(int value){
		int v = 1;
		do{
			v <<= 1;
		}while(v < value);
		return v;
	}
}

/*
 * Draws texture regions and text with OpenGL ES 1.x by queuing sprites in the shared RenderQueue.
 * The current SpriteBatch is flushed whenever the texture changes, the batch fills, or begin or
 * end runs. Rotations and translations are recorded as commands in a DrawState and only applied to
 * GL inside drawBatch, just before drawing. pushMatrix and popMatrix move the GL matrix stack
 * together with a stack of DrawState copies held by StatePool, so each drawBatch and each
 * begin/end pair undoes its own transforms.
 */
package com.solbelor.glengine.render;

import android.graphics.Rect;
import android.graphics.RectF;

import com.solbelor.glengine.font.GlyphMap;
import com.solbelor.glengine.screen.GLScreen;
import com.solbelor.glengine.texture.RenderQueue;
import com.solbelor.glengine.texture.SpriteBatch;
import com.solbelor.glengine.texture.TextureRegion;

import java.util.ArrayList;
import java.util.Stack;

import javax.microedition.khronos.opengles.GL10;

public final class GLSurface {
	private GL10 gl;
	/**
	 * Mirrors the current scale and offset; translate reads its scale to move the clip rectangle
	 * in screen units.
	 */
	private MatrixTracker matrix;
	private DrawState state;
	private StatePool statePool;

	/**
	 * Scratch rectangle reused by drawRegionRectF so that no Rect is allocated per call.
	 */
	private Rect bounds = new Rect();

	private final class MatrixTracker {
		private float scale;
		private float offsetX;
		private float offsetY;

		public MatrixTracker() {
			this.scale = 1f;
			this.offsetX = 0f;
			this.offsetY = 0f;
		}

		/**
		 * Copies scale and translation from a DrawState, so the tracker matches whatever state
		 * popMatrix just restored.
		 */
		public final void sync(DrawState state) {
			this.scale = state.scale;
			this.offsetX = state.translateX;
			this.offsetY = state.translateY;
		}

		public final void setOffset(float x, float y) {
			this.offsetX = x;
			this.offsetY = y;
		}

		public final void setScale(float scale) {
			this.scale = scale;
		}

		public final float getScale() {
			return this.scale;
		}
	}

	/**
	 * The live state and the twenty pooled states each read GLScreen's size for their clip
	 * rectangle when built here.
	 */
	private GLSurface(final GL10 gl) {
		this.gl = gl;
		this.matrix = new MatrixTracker();
		this.state = new DrawState();
		this.matrix.sync(this.state);
		this.statePool = new StatePool();
	}

	public static GLSurface create(final GL10 gl) {
		return new GLSurface(gl);
	}
	
	/**
	 * Flushes sprites queued before this frame so they are drawn without the transforms that
	 * follow, then saves the state that end restores.
	 */
	public final void begin() {
		int textureId = RenderQueue.getInstance().getCurrentTextureId();
		if (textureId != -1) {
			this.drawBatch(RenderQueue.getInstance().getBatch(textureId));
			RenderQueue.getInstance().clearBatch(textureId);
		}
		this.pushMatrix();
	}

	/**
	 * Must pair with begin: the pop restores the state saved there and discards commands queued
	 * since.
	 */
	public final void end() {
		int textureId = RenderQueue.getInstance().getCurrentTextureId();
		if (textureId != -1) {
			this.drawBatch(RenderQueue.getInstance().getBatch(textureId));
			RenderQueue.getInstance().clearBatch(textureId);
		}
		this.popMatrix();
	}

	private void pushMatrix() {
		this.gl.glPushMatrix();
		this.statePool.push(this.state);
	}

	private void popMatrix() {
		this.gl.glPopMatrix();
		DrawState popped = this.statePool.pop();
		this.state.copyFrom(popped);
		this.matrix.sync(this.state);
	}

	public final void drawRegion(final TextureRegion region, final float x,
			final float y) {
		this.drawRegion(region, x, y, null);
	}

	/**
	 * Null regions and regions without a texture are ignored. Otherwise there are three cases:
	 * with nothing queued, the sprite is just queued; with a different texture or a full batch,
	 * the pending batch is drawn and cleared first; otherwise it joins the pending batch. For
	 * example, a region on texture 3 arriving while texture 5 is pending draws and clears batch 5,
	 * then queues the region.
	 */
	public final void drawRegion(final TextureRegion region, final float x,
			final float y, final DrawEffect effect) {
		if (region == null)
			return;

		int regionTexture = region.getTextureId();
		if (regionTexture == -1)
			return;

		int currentTexture = RenderQueue.getInstance().getCurrentTextureId();
		if (currentTexture == -1) {
			RenderQueue.getInstance().drawRegion(region, x, y, effect);
		} else if (regionTexture != currentTexture
				|| RenderQueue.getInstance().getBatch(currentTexture).isFull()) {
			this.drawBatch(RenderQueue.getInstance().getBatch(currentTexture));
			RenderQueue.getInstance().clearBatch(currentTexture);
			RenderQueue.getInstance().drawRegion(region, x, y, effect);
		} else {
			RenderQueue.getInstance().drawRegion(region, x, y, effect);
		}
	}

	public final void drawRegionRect(final TextureRegion region,
			final Rect src, final Rect dst, final DrawEffect effect) {
		if (region == null)
			return;

		int regionTexture = region.getTextureId();
		if (regionTexture == -1)
			return;

		int currentTexture = RenderQueue.getInstance().getCurrentTextureId();
		if (currentTexture == -1) {
			RenderQueue.getInstance().drawRegionRect(region, src, dst, effect);
		} else if (regionTexture != currentTexture
				|| RenderQueue.getInstance().getBatch(currentTexture).isFull()) {
			this.drawBatch(RenderQueue.getInstance().getBatch(currentTexture));
			RenderQueue.getInstance().clearBatch(currentTexture);
			RenderQueue.getInstance()
					.drawRegionRect(region, src, dst, effect);
		} else {
			RenderQueue.getInstance().drawRegionRect(region, src, dst, effect);
		}
	}

	public final void drawRegionRect(final TextureRegion region,
			final Rect src, final Rect dst) {
		this.drawRegionRect(region, src, dst, null);
	}

	/**
	 * The float edges are truncated by the int casts, so a left of 1.7 becomes 1; src is passed as
	 * null.
	 */
	public final void drawRegionRectF(final TextureRegion region,
			final RectF dst) {
		this.bounds.set((int) dst.left, (int) dst.top, (int) dst.right,
				(int) dst.bottom);
		this.drawRegionRect(region, null, this.bounds, null);
	}
	
	
	/**
	 * Null or empty batches return before any GL state is touched.
	 */
	public final void drawBatch(final SpriteBatch batch) {
		if (batch == null || batch.getIndexCount() == 0)
			return;
		// The pushed copy includes the queued commands. The pop at the end copies them back, so
		// they replay for every later batch until the enclosing end pops.
		this.pushMatrix();

		this.gl.glMatrixMode(GL10.GL_MODELVIEW);
		this.gl.glEnable(GL10.GL_TEXTURE_2D);
		this.gl.glEnableClientState(GL10.GL_TEXTURE_COORD_ARRAY);
		this.gl.glEnableClientState(GL10.GL_VERTEX_ARRAY);
		this.gl.glEnableClientState(GL10.GL_COLOR_ARRAY);

		DrawState state = this.state;
		// Commands run in the order they were queued; rotateAround queues ROTATE before TRANSLATE.
		while(state.commandCount() > 0){
			int command = state.pollCommand();
			switch (command) {
			case DrawState.COMMAND_TRANSLATE: {
				this.translate(state.translateX, state.translateY);
				break;
			}

			case DrawState.COMMAND_SCALE: {
				float scaleFactor = state.scale;
				float pivotX = state.pivotX;
				// Converts the pivot from a top-down screen y to GL's bottom-up y.
				float realPivotY = GLScreen.realHeight - state.pivotY;

				this.gl.glScalef(scaleFactor, scaleFactor, 1f);
				this.matrix.setScale(scaleFactor);

				// Grows the clip from its left and bottom edges by the scale factor, keeping those
				// edges fixed.
				this.state.clip.right = this.state.clip.left
						+ (this.state.clip.width() * scaleFactor);
				this.state.clip.top = this.state.clip.bottom
						- (this.state.clip.height() * scaleFactor);

				// translate to correct pivot
				float actualPivotX = (pivotX - (pivotX * scaleFactor))
						/ scaleFactor;
				float actualPivotY = -(realPivotY - (realPivotY * scaleFactor))
						/ scaleFactor;
				// This translate runs in scaled units. With pivotX 100 and scale 2, actualPivotX
				// is (100 - 200) / 2 = -50, a screen shift of -100, so x 100 scales to 200 and
				// lands back on 100.
				this.translate(actualPivotX, actualPivotY);
				break;
			}

			case DrawState.COMMAND_CLIP: {
				RectF clip = state.clip;

				this.gl.glEnable(GL10.GL_SCISSOR_TEST);
				// glScissor takes a bottom-left origin: with realHeight 800 and a clip bottom of
				// 600, y is 200.
				this.gl.glScissor((int) clip.left, (int) (GLScreen.realHeight
						- clip.bottom), (int) clip.width(), (int) clip.height());
				break;
			}

			case DrawState.COMMAND_ROTATE: {
				float angle = state.angle;

				float offsetDistance = GLScreen.realHeight;
				float offsetX = (float) (Math.cos((angle - 90) * Math.PI / 180.0) * offsetDistance);
				float offsetY = (float) (Math.sin((angle - 90) * Math.PI / 180.0) * offsetDistance);

				this.gl.glRotatef(angle, 0f, 0f, 1f);
				// At angle 0, cos(-90°) is 0 and sin(-90°) is -1, so both translate arguments are
				// 0. At 90°, both are realHeight.
				this.translate(offsetX, offsetDistance + offsetY);
				break;
			}
			}
		}

		// Goes through GLStateUtil so rebinding the same texture across batches costs no GL call.
		GLStateUtil.bindTexture(this.gl, batch.getTextureId());
		this.gl.glVertexPointer(2, GL10.GL_FLOAT, 0, batch.getVertexBuffer());
		this.gl.glTexCoordPointer(2, GL10.GL_FLOAT, 0,
				batch.getTexCoordBuffer());
		this.gl.glColorPointer(4, GL10.GL_FLOAT, 0, batch.getColorBuffer());

		this.gl.glDrawElements(GL10.GL_TRIANGLES, batch.getIndexCount(),
				GL10.GL_UNSIGNED_SHORT, batch.getIndexBuffer());

		this.gl.glDisable(GL10.GL_TEXTURE_2D);
		this.gl.glDisableClientState(GL10.GL_TEXTURE_COORD_ARRAY);
		this.gl.glDisableClientState(GL10.GL_VERTEX_ARRAY);
		this.gl.glDisableClientState(GL10.GL_COLOR_ARRAY);
		this.gl.glDisable(GL10.GL_SCISSOR_TEST);
		// Undoes the GL transforms applied above and restores the DrawState, including its clip
		// and commands.
		this.popMatrix();
	}

	public final void drawText(final String text, final float x, final float y,
			final GlyphMap glyphs) {
		this.drawText(text, x, y, glyphs, null);
	}

	/**
	 * Glyphs are placed left to right, each advanced by the previous glyph's scaled width. The
	 * first character without a glyph ends the loop, so the rest of the string is not drawn.
	 */
	public final void drawText(final String text, final float x, final float y,
			final GlyphMap glyphs, final DrawEffect effect) {
		int i, size;
		float offset = 0f;
		TextureRegion glyph;
		for (i = 0, size = text.length(); i < size; i++) {
			if ((glyph = glyphs.getGlyph(text.charAt(i))) == null) {
				break;
			}
			this.drawRegion(glyph, x + offset, y, effect);
			offset += glyph.getScaledWidth();
		}
	}

	/**
	 * Screen y grows downward while GL y grows upward, hence the negated y. The clip is moved in
	 * screen units by multiplying with the tracked scale.
	 */
	private void translate(float x, float y) {
		this.gl.glTranslatef(x, -y, 0f);
		this.matrix.setOffset(x, -y);
		this.state.clip.offset(x * this.matrix.getScale(),
				-y * this.matrix.getScale());
	}

	public final void rotate(float degrees) {
		this.state.setRotation(degrees);
	}

	/**
	 * Rotates the vector to the center by degrees and queues the difference as a translation. With
	 * 90 degrees and center (10, 0), the vector lands on (0, 10), giving a translation of (-10,
	 * 10).
	 */
	public final void rotateAround(float degrees, float xToCenter,
			float yToCenter) {
		double xToCenterTheta = Math.atan2(yToCenter, xToCenter);
		double xToCenterLength = Math.hypot(xToCenter, yToCenter);
		double xToEdgeTheta = xToCenterTheta + ((degrees * Math.PI) / 180.0);
		float translateX = (float) (Math.cos(xToEdgeTheta) * xToCenterLength);
		float translateY = (float) (Math.sin(xToEdgeTheta) * xToCenterLength);
		rotate(degrees);
		this.state.setTranslation(translateX - xToCenter, translateY
				- yToCenter);
	}

	public final GL10 getGl() {
		return this.gl;
	}

	/**
	 * Pending transform parameters plus a FIFO list of command codes. Values are held here until
	 * drawBatch applies them to GL.
	 */
	private final class DrawState {
		public float scale;
		public float translateX;
		public float translateY;
		public float pivotX;
		public float pivotY;
		private ArrayList<java.lang.Integer> commands;
		public RectF clip;
		public float angle;

		public final static int COMMAND_TRANSLATE = 1;
		public final static int COMMAND_SCALE = 2;
		public final static int COMMAND_CLIP = 3;
		public final static int COMMAND_ROTATE = 4;

		public DrawState() {
			this.scale = 1f;
			this.translateX = 0f;
			this.translateY = 0f;
			this.pivotX = 0f;
			this.pivotY = 0f;
			this.commands = new ArrayList<Integer>();
			this.clip = new RectF(0f, 0f, GLScreen.realWidth, GLScreen.realHeight);
			this.angle = 0;
		}

		/**
		 * Copies list contents and clip values rather than references, so pooled states never
		 * share a list or RectF with the live state.
		 */
		public final void copyFrom(final DrawState other) {
			this.scale = other.scale;
			this.pivotX = other.pivotX;
			this.pivotY = other.pivotY;
			this.translateX = other.translateX;
			this.translateY = other.translateY;
			this.commands.clear();
			for (int i = 0; i < other.commands.size(); i++) {
				this.commands.add(other.commands.get(i));
			}
			this.clip.set(other.clip);
			this.angle = other.angle;
		}

		/**
		 * Takes from the front, preserving queue order, and returns -1 when no commands remain.
		 */
		public final int pollCommand() {
			if (this.commands.size() > 0) {
				return this.commands.remove(0);
			}
			return -1;
		}

		public final int commandCount() {
			return this.commands.size();
		}

		public final void setTranslation(float x, float y) {
			this.translateX = x;
			this.translateY = y;
			this.commands.add(COMMAND_TRANSLATE);
		}

		public final void setRotation(float angle) {
			this.angle = angle;
			this.commands.add(COMMAND_ROTATE);
		}
	}

	/**
	 * Caps the nesting depth of pushMatrix; begin plus a drawBatch inside it uses two levels.
	 */
	private final static int SIZE_DRAW_STATE_POOL = 20;

	/**
	 * Preallocated DrawStates move between the free list and the stack, so pushes allocate
	 * nothing.
	 */
	private final class StatePool {
		private ArrayList<DrawState> pool;
		private Stack<DrawState> stack;

		public StatePool() {
			this.pool = new ArrayList<DrawState>(SIZE_DRAW_STATE_POOL);
			this.stack = new Stack<DrawState>();
			for (int i = 0; i < SIZE_DRAW_STATE_POOL; i++) {
				this.pool.add(new DrawState());
			}
		}

		public final void push(final DrawState draw) {
			// With more than twenty pushes outstanding the free list is empty, and remove(0)
			// throws IndexOutOfBoundsException.
			DrawState state = this.pool.remove(0);
			state.copyFrom(draw);
			this.stack.push(state);
		}

		/**
		 * The state returns to the free list but stays intact until the next push, so the caller
		 * can still copy from it.
		 */
		public final DrawState pop() {
			DrawState state = this.stack.pop();
			this.pool.add(state);
			return state;
		}
	}
	
	
}

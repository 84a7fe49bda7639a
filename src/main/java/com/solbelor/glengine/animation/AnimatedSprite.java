/*
 * Draws a sprite at x and y, one frame per draw call. addFrames expands each frame into
 * frameRepeat times count entries in frameIndices, and draw shows the entry at tick modulo that
 * list's size, so a frame's count sets how long it stays on screen. Frames given to queueFrames
 * play first, each for its own count, and looping resumes once the queue is empty. Blinking skips
 * draws while hidden, and width and height are computed lazily from the first frame's region.
 */
package com.solbelor.glengine.animation;

import android.graphics.Paint;
import android.graphics.Rect;

import com.solbelor.glengine.render.GLSurface;
import com.solbelor.glengine.texture.TextureRegion;

import java.util.ArrayList;
import java.util.LinkedList;

public abstract class AnimatedSprite {
	private int blinkStartFrame;
	private long blinkStartTime;
	private long blinkDuration;
	private int blinkInterval;
	protected int x = 0;
	protected int y = 0;
	protected int frameRepeat = 1;
	protected ArrayList<AnimFrame> frames = new ArrayList<AnimFrame>();
	protected ArrayList<AnimFrame> secondaryFrames = new ArrayList<AnimFrame>();
	protected ArrayList<Integer> frameIndices = new ArrayList<Integer>();
	protected int width = -1;
	protected int height = -1;
	protected float scaleX = 1;
	protected float scaleY = 1;
	protected LinkedList<AnimFrame> queuedFrames = new LinkedList<AnimFrame>();
	protected int tick = 0;
	protected Rect bounds = new Rect();
	private boolean blinkHidden = false;
	private boolean blinking = false;
	protected Paint paint = new Paint();

	public AnimatedSprite() {
		paint.setAntiAlias(true);
		paint.setFilterBitmap(true);
	}

	public final Rect getBounds() {
		return bounds;
	}

	/**
	 * Replaces the queued frames; they are drawn before the looping frames.
	 */
	protected final void queueFrames(AnimFrame[] newFrames) {
		synchronized (queuedFrames) {
			queuedFrames.clear();
			for (AnimFrame frame : newFrames) {
				// remaining is reset to count so a frame object that is queued again plays its
				// full count.
				frame.remaining = frame.count;
				queuedFrames.add(frame);
			}
		}
	}

	protected final int getQueuedFrameCount() {
		int size;
		synchronized (queuedFrames) {
			size = queuedFrames.size();
		}
		return size;
	}

	public void draw(GLSurface surface) {
		if (frames.size() == 0 && queuedFrames.size() == 0)
			return;

		if (blinking) {
			// Blinking ends once more than blinkDuration milliseconds have passed since
			// blinkStartTime.
			if (System.currentTimeMillis() - blinkStartTime > blinkDuration) {
				blinking = false;
			} else {
				// toggle visibility every blinkInterval ticks
				if ((tick - blinkStartFrame) % blinkInterval == 0) {
					blinkHidden = !blinkHidden;
				}
				if (blinkHidden) {
					// tick still advances while hidden, so the looping frames keep their timing
					// through the blink.
					tick++;
					return;
				}
			}
		}

		int w = getWidth();
		int h = getHeight();
		bounds.left = x;
		bounds.top = y;
		bounds.right = w + x;
		bounds.bottom = h + y;

		synchronized (queuedFrames) {
			if (queuedFrames.size() == 0) {
				// Example: frames with counts 2 and 1 and frameRepeat 1 give frameIndices [0, 0,
				// 1], so ticks 0 to 5 draw frames 0, 0, 1, 0, 0, 1.
				int index = tick % frameIndices.size();
				int frame = frameIndices.get(index).intValue();
				surface.drawRegionRect(frames.get(frame).texture, null, bounds);
			} else {
				AnimFrame frame = queuedFrames.removeFirst();
				surface.drawRegionRect(frame.texture, null, bounds);
				// The frame goes back to the head until remaining reaches zero, so a count of 3
				// draws it on three consecutive calls.
				frame.remaining--;
				if (frame.remaining > 0) {
					queuedFrames.addFirst(frame);
				}
			}
		}
		tick++;
	}

	protected final void addFrames(AnimFrame[] newFrames) {
		for (AnimFrame frame : newFrames) {
			frames.add(frame);
			// frameRepeat is read when frames are added, so changing it later does not affect
			// frames already added.
			int count = frameRepeat * frame.count;
			for (int i = 0; i < count; ++i) {
				frameIndices.add(frames.size() - 1);
			}
		}
	}

	protected final void setFrames(AnimFrame[] newFrames) {
		frames.clear();
		frameIndices.clear();
		// Setting -1 forces getWidth and getHeight to recompute the size from the new first frame.
		width = height = -1;
		tick = 0;
		addFrames(newFrames);
	}

	public final void setX(int x) {
		this.x = x;
	}

	public final void setY(int y) {
		this.y = y;
	}

	public final int getX() {
		return x;
	}

	public final int getY() {
		return y;
	}

	public final int getWidth() {
		// Either getter fills both sizes from frame 0's scaled region times scaleX and scaleY,
		// truncated to int; with no frames both stay -1.
		if (width == -1 && frames.size() > 0) {
			TextureRegion region = frames.get(0).texture;
			width = (int) (region.getScaledWidth() * scaleX);
			height = (int) (region.getScaledHeight() * scaleY);
		}
		return width;
	}

	public final int getHeight() {
		if (height == -1 && frames.size() > 0) {
			TextureRegion region = frames.get(0).texture;
			width = (int) (region.getScaledWidth() * scaleX);
			height = (int) (region.getScaledHeight() * scaleY);
		}
		return height;
	}
}

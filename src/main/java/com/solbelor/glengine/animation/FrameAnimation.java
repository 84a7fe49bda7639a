/*
 * Plays one of several registered frame sequences into a bounds rectangle, advancing one entry per
 * draw. addSequence scales a sequence's size and offsets and builds its expanded list of frame
 * positions. setSequence makes a sequence current and adjusts the bounds. switchSequence also
 * saves that sequence as the one endMode 3 returns to. draw and setSequence synchronize on the
 * instance; addSequence does not.
 */
package com.solbelor.glengine.animation;

import android.graphics.Rect;

import com.solbelor.glengine.render.GLSurface;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

public class FrameAnimation {
	protected FrameSequence currentSequence, savedSequence;

	protected int frameRepeat = 1, currentId = 0, savedId = 0, frameCount = 0;
	protected HashMap<Integer, FrameSequence> sequences = new HashMap<Integer, FrameSequence>();
	protected HashMap<Integer, ArrayList<Integer>> sequenceFrames = new HashMap<Integer, ArrayList<Integer>>();

	protected ArrayList<Integer> currentFrames = new ArrayList<Integer>();
	protected ArrayList<Integer> savedFrames = new ArrayList<Integer>();

	protected int frameWidth = -1, frameHeight = -1;

	private int offsetX = 0, offsetY = 0;

	private float scaleX = 1, scaleY = 1;

	protected int frameIndex = 0;

	protected Rect bounds = new Rect();

	public FrameAnimation() {
	}

	public final Rect getBounds() {
		return bounds;
	}

	public void draw(GLSurface surface) {
		if (currentSequence == null || currentSequence.frames == null
				|| currentSequence.frames.size() == 0)
			return;

		synchronized (this) {
			int frame = currentFrames.get(frameIndex).intValue();
			// Entries are frame positions taken from the sequence, so this check skips drawing any
			// position beyond the frame list.
			if (frame <= currentSequence.frames.size() - 1) {
				surface.drawRegionRect(currentSequence.frames.get(frame).texture, null, bounds, null);
			}

			frameIndex++;
			// Listeners are notified first, then the sequence's endMode picks what follows.
			if (frameIndex == frameCount) {
				currentSequence.notifyComplete();
				switch (currentSequence.endMode) {
				case 1:
					// restarts sequence
					frameIndex = 0;
					break;
				case 2:
					// stays on last frame
					frameIndex = frameCount - 1;
					break;
				case 3:
					// continues with previous sequence
					frameIndex = 0;
					currentId = savedId;
					currentSequence = savedSequence;
					currentFrames = savedFrames;
					currentSequence.update();
					frameCount = currentFrames.size();
					updateBounds();
					break;
				default:
					break;
				}
			}
		}
	}

	/**
	 * left and top move by the change from the last sequence's offsets, so each offset applies once.
	 */
	private void updateBounds() {
		frameWidth = currentSequence.width;
		frameHeight = currentSequence.height;
		bounds.left += currentSequence.offsetX - offsetX;
		bounds.top += currentSequence.offsetY - offsetY;
		offsetX = currentSequence.offsetX;
		offsetY = currentSequence.offsetY;
		// right and bottom follow the new sequence's size, which has already been scaled in
		// addSequence.
		bounds.right = bounds.left + frameWidth;
		bounds.bottom = bounds.top + frameHeight;
	}

	public final synchronized void setSequence(int id) {
		currentId = id;
		frameIndex = 0;
		// id must have been registered with addSequence, since the sequence and its entry list are
		// looked up here.
		currentSequence = sequences.get(id);
		currentFrames = sequenceFrames.get(id);
		currentSequence.update();
		frameCount = currentFrames.size();
		updateBounds();
	}

	/**
	 * Use this for a lasting change; calling setSequence alone leaves the saved sequence in place,
	 * so endMode 3 returns to it.
	 */
	public final void switchSequence(int id) {
		setSequence(id);
		savedId = id;
		savedSequence = currentSequence;
		savedFrames = currentFrames;
	}

	private void addFrameIndices(int position, ArrayList<Integer> frames,
			AnimFrame frame) {
		// Example: a frame with count 2 at position 1 and frameRepeat 1 appends [1, 1].
		int count = frame.count * frameRepeat;
		for (int i = 0; i < count; ++i) {
			frames.add(position);
		}
	}

	public final void addSequence(int id, FrameSequence sequence) {
		// scale size and position
		sequence.width *= scaleX;
		sequence.height *= scaleY;
		sequence.offsetX *= scaleX;
		sequence.offsetY *= scaleX;

		sequences.put(id, sequence);
		ArrayList<Integer> frames = new ArrayList<Integer>();

		// This local counter is the frame's position within the sequence and is separate from the
		// playback field of the same name.
		int frameIndex = 0;
		Iterator<AnimFrame> it = sequence.frames.iterator();
		while (it.hasNext()) {
			addFrameIndices(frameIndex, frames, it.next());
			frameIndex++;
		}

		sequenceFrames.put(id, frames);
	}

	public final void setLeft(int l) {
		bounds.left = l;
		// The width comes from frameWidth, which the last updateBounds set.
		bounds.right = bounds.left + frameWidth;
	}

	public final void setTop(int t) {
		bounds.top = t;
		bounds.bottom = bounds.top + frameHeight;
	}

	public final int getLeft() {
		return bounds.left;
	}

	public final int getTop() {
		return bounds.top;
	}
}

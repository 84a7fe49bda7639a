package com.solbelor.glengine.animation;

import java.util.ArrayList;

public final class FrameSequence {
	public int endMode;
	public int width;
	public int height;
	public ArrayList<AnimFrame> frames = new ArrayList<AnimFrame>();
	public int offsetX = 0;
	public int offsetY = 0;

	private AnimationCallback listener;

	/**
	 * frames must be non-empty with a non-null first texture, which sets width and height;
	 * FrameAnimation uses endMode to choose what happens at the end.
	 */
	public FrameSequence(AnimFrame[] frames, int endMode, AnimationCallback listener) {
		addFrames(frames);
		this.endMode = endMode;
		this.listener = listener;
		offsetX = 0;
		offsetY = 0;
		width = frames[0].texture.getScaledWidth();
		height = frames[0].texture.getScaledHeight();
	}

	public final void update() {
		if (listener != null) {
			listener = listener;
		}
	}

	/**
	 * A null listener makes this a no-op.
	 */
	public final void notifyComplete() {
		if (listener != null)
			listener.onComplete();
	}

	private void addFrames(AnimFrame[] newFrames) {
		for (AnimFrame frame : newFrames) {
			this.frames.add(frame);
		}
	}
}

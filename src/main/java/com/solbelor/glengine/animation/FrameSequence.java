package com.solbelor.glengine.animation;

import java.util.ArrayList;

public final class FrameSequence {
	public int id;
	public int width;
	public int height;
	public ArrayList<AnimFrame> frames = new ArrayList<AnimFrame>();
	public int index = 0;
	public int counter = 0;

	private AnimationCallback listener;

	/**
	 * frames must be non-empty with a non-null first texture, which sets width and height;
	 * FrameAnimation uses id to choose what happens at the end.
	 */
	public FrameSequence(AnimFrame[] frames, int id, AnimationCallback listener) {
		addFrames(frames);
		this.id = id;
		this.listener = listener;
		index = 0;
		counter = 0;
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

	private void addFrames(AnimFrame[] frames2) {
		for (AnimFrame frame : frames2) {
			this.frames.add(frame);
		}
	}
}

/*
 * FrameSequence.notifyComplete calls onComplete when FrameAnimation.draw reaches the end of the
 * sequence's entries.
 */
package com.solbelor.glengine.animation;

public interface AnimationCallback {
	public void onComplete();
}

/*
 * A GLSurfaceView that forwards the renderer's events, its pause and its touches to one
 * RenderCallback. setRenderCallback has to run first: it installs the renderer, which
 * GLSurfaceView accepts only once, and it sets the callback that the pause and touch overrides
 * call.
 */
package com.solbelor.glengine.framework.view;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.view.MotionEvent;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

public final class ReplicaGLView extends GLSurfaceView {
	public interface RenderCallback {
		void onSurfaceCreated(GL10 gl);

		void onSurfaceChanged(GL10 gl, int width, int height);

		void onDrawFrame(GL10 gl);

		void onSurfacePaused();

		boolean onTouchEvent(MotionEvent event);
	}

	private RenderCallback callback;

	public ReplicaGLView(Context context) {
		super(context);
	}

	public final void setRenderCallback(final RenderCallback callback) {
		this.callback = callback;
		setRenderer(new GLSurfaceView.Renderer() {
			public void onSurfaceCreated(GL10 gl, EGLConfig config) {
				callback.onSurfaceCreated(gl);
			}

			public void onSurfaceChanged(GL10 gl, int width, int height) {
				callback.onSurfaceChanged(gl, width, height);
			}

			public void onDrawFrame(GL10 gl) {
				callback.onDrawFrame(gl);
			}
		});
	}

	@Override
	public void onPause() {
		// The pause callback is queued on the GL thread before super.onPause stops that thread, so
		// it can still run GL work.
		queueEvent(new Runnable() {
			public void run() {
				callback.onSurfacePaused();
			}
		});
		super.onPause();
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		callback.onTouchEvent(event);
		// Returns true for every event, whatever the callback answers, so the view keeps getting
		// the rest of each gesture.
		return true;
	}
}

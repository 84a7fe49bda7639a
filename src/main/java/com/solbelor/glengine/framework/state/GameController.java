package com.solbelor.glengine.framework.state;

import android.content.Context;
import android.view.MotionEvent;

import com.solbelor.glengine.framework.activity.GLGameActivity;
import com.solbelor.glengine.render.GLSurface;

/**
 * state 0 is init, 1 running, 2 paused and 3 exit; drawState and updateState dispatch on it.
 */
public abstract class GameController {
	public boolean isLoaded = false;
	public boolean isDirty = false;
	public boolean isActive = false;
	protected int state = 0;
	protected GLGameActivity activity;

	public GameController(GLGameActivity activity) {
		this.activity = activity;
	}

	public abstract void onLoad(Context context, GLSurface surface);

	public abstract void onTouch(MotionEvent event);

	public abstract void onRunning(GLSurface surface);

	public abstract void onPaused(GLSurface surface);

	public abstract void onExit(GLSurface surface);

	public abstract void onInit(GLSurface surface);

	public abstract void update();

	public abstract void updatePaused();

	public abstract void release();

	/**
	 * Only the running and paused states update; init and exit only draw.
	 */
	public final void updateState() {
		switch (state) {
		case 1:
			update();
			break;
		case 2:
			updatePaused();
			break;
		}
	}

	public final void drawState(GLSurface surface) {
		switch (state) {
		case 0:
			onInit(surface);
			break;
		case 1:
			onRunning(surface);
			break;
		case 2:
			onPaused(surface);
			break;
		case 3:
			onExit(surface);
			break;
		default:
			break;
		}
	}

	/**
	 * Set controller state to Running
	 */
	public void run() {
		state = 1;
	}

	/**
	 * Set controller state to Paused
	 */
	public void pause() {
		state = 2;
	}

	/**
	 * Set controller state to Exit
	 */
	public void finish() {
		state = 3;
	}

	/**
	 * 
	 * @return true if controller is in pause state
	 */
	public final boolean isPaused() {
		return state == 2;
	}

	/**
	 * Running exits the activity's game, paused moves to exit, exit moves back to paused and 4
	 * runs; 0 does nothing.
	 */
	public void dispatchState() {
		switch (state) {
		case 1:
			activity.exitGame();
			break;
		case 2:
			finish();
			break;
		case 3:
			pause();
			break;
		case 4:
			run();
			break;
		default:
			break;
		}
	}
}

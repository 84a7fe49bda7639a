package com.solbelor.glengine.framework.game;

import android.content.Context;
import android.view.MotionEvent;

import com.solbelor.glengine.framework.activity.GLGameActivity;
import com.solbelor.glengine.render.GLSurface;

/**
 * state 0 is loading, 1 main menu, 2 playing and 3 paused; draw and updateState dispatch on it.
 */
public abstract class GameController {
	public volatile boolean initialized = false;
	public volatile boolean initializing = false;
	public volatile boolean started = false;
	protected volatile int state = 0;
	protected GLGameActivity activity;

	public GameController(GLGameActivity activity) {
		this.activity = activity;
	}

	public abstract void loadTextures(Context context, GLSurface surface);

	public abstract void loadResources();

	public abstract void onTouchEvent(MotionEvent event);

	public abstract void drawHud(GLSurface surface);

	public abstract void drawGame(GLSurface surface);

	public abstract void drawOverlay(GLSurface surface);

	public abstract void drawAnimation(GLSurface surface);

	public abstract void update();

	public void initMusic() {
	}

	public final void onSurfaceReady(Context context, GLSurface surface) {
		loadTextures(context, surface);
	}

	public final void loadGame() {
		loadResources();
	}

	/**
	 * Nothing updates before loading ends; only the playing state updates the game.
	 */
	public final void updateState() {
		if (!initialized)
			return;
		initMusic();
		switch (state) {
		case 2:
			update();
			break;
		}
	}

	public final void draw(GLSurface surface) {
		switch (state) {
		case 0:
			drawAnimation(surface);
			break;
		case 1:
			drawHud(surface);
			break;
		case 2:
			drawGame(surface);
			break;
		case 3:
			drawOverlay(surface);
			break;
		default:
			break;
		}
	}

	/**
	 * Set controller state to main menu
	 */
	public void onResume() {
		state = 1;
	}

	/**
	 * Set controller state to playing
	 */
	public void onStart() {
		state = 2;
	}

	/**
	 * Set controller state to paused
	 */
	public void onPause() {
		state = 3;
	}

	/**
	 * 
	 * @return true if controller is in playing state
	 */
	public boolean isReady() {
		return state == 2;
	}

	public final void onBackPressed() {
		onStateChanged();
	}

	/**
	 * Main menu exits the activity's game, playing moves to paused, paused moves back to playing
	 * and 4 goes to the main menu; 0 does nothing.
	 */
	public void onStateChanged() {
		switch (state) {
		case 1:
			activity.exitGame();
			break;
		case 2:
			onPause();
			break;
		case 3:
			onStart();
			break;
		case 4:
			onResume();
			break;
		default:
			break;
		}
	}
}

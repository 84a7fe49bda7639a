/*
 * Holds a menu button's screen rectangle, scaled from a grid position and a fixed 114 by 46 design
 * size. It also keeps the button's parent and child keys, its levels, a people count and its
 * costs, which reset returns to the constructor's defaults.
 */
package com.solbelor.dragon.weapon;

import android.graphics.Rect;

import com.solbelor.glengine.screen.GLScreen;

public final class ButtonInfo {
	private int gridX;
	private int gridY;
	private int width;
	private int height;

	protected Rect bounds;
	protected String parentKey;
	protected String childKeys[];
	protected boolean childrenUnlocked;
	protected int maxLevel;
	protected int level;
	protected int people;
	protected int costs[];

	public ButtonInfo(int col, int row) {
		gridX = 0;
		gridY = 0;
		width = 0;
		height = 0;
		bounds = new Rect();
		parentKey = null;
		childKeys = null;
		childrenUnlocked = false;
		maxLevel = 0;
		level = 0;
		people = 1;
		costs = null;

		gridX = col;
		gridY = row;
		width = 114;
		height = 46;

		// Bounds are given in design units and scaled to the screen.
		bounds.left = (int) (gridX * GLScreen.scaleX);
		bounds.top = (int) (gridY * GLScreen.scaleY);
		bounds.right = (int) (bounds.left + width * GLScreen.scaleX);
		bounds.bottom = (int) (bounds.top + height * GLScreen.scaleY);
	}

	public final void setLevels(int maxLevel, int level) {
		this.maxLevel = maxLevel;
		this.level = level;
	}

	/**
	 * The grid position, size and bounds are left untouched, so the button keeps its place on
	 * screen.
	 */
	public final void reset() {
		parentKey = null;
		childKeys = null;
		childrenUnlocked = false;
		maxLevel = 0;
		level = 0;
		people = 1;
		costs = null;
	}
}

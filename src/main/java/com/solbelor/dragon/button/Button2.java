/*
 * Base class for the touch buttons. onTouchDown marks the button pressed only if the point falls
 * inside bounds. The next onTouchUp turns that press into clicked and calls the subclass's
 * onClick, wherever the finger lifts.
 */
package com.solbelor.dragon.button;

import android.graphics.Rect;

import com.solbelor.glengine.render.DrawEffect;

public abstract class Button2
{
	public Animation animation;
	protected DrawEffect sprite = new DrawEffect();
	protected Rect bounds = new Rect();
	protected boolean pressed = false;
	public boolean clicked = false;

	public final void onTouchDown(int x, int y)
	{
		if (bounds.contains(x, y))
		{
			pressed = true;
		}
	}

	public final void onTouchUp()
	{
		if (pressed)
		{
			pressed = false;
			clicked = true;
			onClick();
		}
	}

	protected abstract void onClick();
}

/*
 * Turns the generic StateListener event into a single onClick callback that subclasses implement.
 */
package com.solbelor.glengine.ui.listener;

public abstract class ClickListener implements StateListener
{
	public final void onEvent(){
		onClick();
	}

	public abstract void onClick();
}

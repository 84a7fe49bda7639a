/*
 * A callback interface with one argument-free method, onEvent, that implementers use to react to
 * an event.
 */
package com.solbelor.glengine.ui.listener;

public interface StateListener
{
	public void onEvent();
}

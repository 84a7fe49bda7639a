package com.solbelor.glengine.ui.listener;

public abstract class ClickListener implements StateListener
{
	public final void perform(){
		execute();
	}

	public abstract void execute();
}

/*
 * Base type for achievements: display texts, completion flag and an abstract completion test.
 */
package com.solbelor.dragon.achievement;

public abstract class Achievement
{
	public String title;
	public String content;
	public String info;
	public boolean done = false;
	
	public abstract boolean isComplete();
}

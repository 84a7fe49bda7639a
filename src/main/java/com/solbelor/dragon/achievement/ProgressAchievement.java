/*
 * Achievement that completes once its progress count reaches the fixed target.
 */
package com.solbelor.dragon.achievement;

public final class ProgressAchievement extends Achievement
{
	public int progress = 0;
	public int target = 0;
	
	@Override
	public final boolean isComplete()
	{
		return progress >= target;
	}
}

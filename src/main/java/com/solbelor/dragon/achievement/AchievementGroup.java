/*
 * Holds an ordered chain of achievements that must be earned one after another, tracked by a step
 * index that counts how many are done. The manager builds each group from a saved index, feeds it
 * progress values, and receives queued saves and the shared finish count back from it.
 */
package com.solbelor.dragon.achievement;

import com.solbelor.dragon.util.DebugLog;

import java.util.ArrayList;

public final class AchievementGroup
{
	private int step = 0;
	public boolean finished = false;
	
	private String preferenceName = "";
	private ArrayList<Achievement> achievements = new ArrayList<Achievement>();
	
	private AchievementListener listener = null;
	
	public AchievementGroup(int step, String preferenceName)
	{
		this.step = step + 1;
		this.preferenceName = preferenceName;
		
		DebugLog.error("====>", "achivement group: preferenceName = "+preferenceName+"  step = "+this.step);
	}
	
	public final void setListener(AchievementListener listener)
	{
		this.listener = listener;
	}
	
	public final void addAchievement(Achievement a)
	{
		achievements.add(a);
		
		// With saved index 1, step is 2, so the first two achievements added come back done and
		// the third stays open.
		if(achievements.size() <= step)
		{
			a.done = true;
		}
	}
	
	public final void updateProgress(int newProgress)
	{
		// Finishing is noticed on the call after the last entry completes; that call applies no
		// progress, and the flag makes sure the group is counted only once.
		if(step == achievements.size() && !finished)
		{
			finished = true;
			AchievementManager.finishCount++;
			DebugLog.error("====>", "finishCount = "+AchievementManager.finishCount);
			return;
		}
		
		if(!finished)
		{
			Achievement ach = achievements.get(step);
			
			if(ach instanceof ProgressAchievement)
			{
				((ProgressAchievement)ach).progress = newProgress;
			}
			
			ach.done = ach.isComplete();
			
			if(ach.done)
			{
				AchievementManager.queueSave(preferenceName, step);
				
				if(listener != null)
				{
					listener.onAchieved(ach);
				}
				
				step++;
			}
			
		}
	}
	
	public final ArrayList<Achievement> getAchievements()
	{
		return achievements;
	}
	
	public final int getCurrentStep()
	{
		return step - 1 >= -1 ? step-1 : -1;
	}
}

/*
 * Callback that receives each achievement a group marks complete.
 */
package com.solbelor.dragon.achievement;

public interface AchievementListener
{
	public void onAchieved(Achievement a);
}

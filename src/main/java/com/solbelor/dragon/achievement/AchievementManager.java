/*
 * Owns every achievement group as static state and carries their progress between the running game
 * and Android preferences. Each group's last-completed index lives in a live field and a snapshot
 * field. restoreSteps fills the snapshots from preferences, loadState copies them into the live
 * fields and rebuilds the groups, updateAchievements advances groups and records new indices, and
 * saveState snapshots the live fields and writes queued group saves to preferences. Rebuilding
 * creates fresh groups with no listener, so setListener has to be called again after loadState or
 * resetData for completions to be reported.
 */
package com.solbelor.dragon.achievement;

import android.content.Context;

import com.solbelor.util.StringUtil;
import com.solbelor.dragon.util.DebugLog;
import com.solbelor.dragon.ice2.R;
import com.solbelor.dragon.texture.GameImages;
import com.solbelor.util.prefs.PreferenceUtil;

import java.util.ArrayList;
import java.util.HashMap;

public final class AchievementManager
{
	/**
	 * Built groups keyed by the ACHIEVEMENT_* constants; createAchievements replaces them all.
	 */
	private static HashMap<String, AchievementGroup> groups = new HashMap<String, AchievementGroup>();
	/**
	 * Pending preference writes, keyed by group preference name with the latest completed index; a
	 * later queueSave for the same key overwrites the earlier value, and saveState empties the
	 * map.
	 */
	private static HashMap<String, Integer> savedSteps = new HashMap<String, Integer>();
	
	/**
	 * These keys serve both as map keys and as the preference keys read by restoreSteps, and they
	 * equal the preference names given to each group, so saved and restored values meet.
	 */
	public static final String ACHIEVEMENT_KILL = "achivement_kill";
	public static final String ACHIEVEMENT_KILL_RATE = "achivement_kill_rate";
	public static final String ACHIEVEMENT_FIRE = "achivement_fire";
	public static final String ACHIEVEMENT_ICE = "achivement_ice";
	public static final String ACHIEVEMENT_WIND = "achivement_wind";
	public static final String ACHIEVEMENT_LIGHT = "achivement_light";
	public static final String ACHIEVEMENT_ALL = "achivement_all";
	
	/**
	 * Live last-completed index per group, with -1 meaning none; passed to the group constructors
	 * and raised by updateAchievements.
	 */
	private static int _killStep = -1;
	private static int _killRateStep = -1;
	private static int _fireStep = -1;
	private static int _iceStep = -1;
	private static int _windStep = -1;
	private static int _lightStep = -1;
	private static int _allStep = -1;
	
	/**
	 * Snapshot of the indices, filled by restoreSteps or saveState and copied back by loadState,
	 * so loadState discards any progress made since the last snapshot.
	 */
	private static int _killStep_save = -1;
	private static int _killRateStep_save = -1;
	private static int _fireStep_save = -1;
	private static int _iceStep_save = -1;
	private static int _windStep_save = -1;
	private static int _lightStep_save = -1;
	private static int _allStep_save = -1;
	
	/**
	 * Number of groups that have noticed they are finished; groups increment it, and loadState and
	 * resetData zero it before rebuilding.
	 */
	public static int finishCount = 0;
	
	/**
	 * print the achivement's step
	 */
	private static void logSteps()
	{
		DebugLog.error("=====>","_killStep = "+_killStep +"  _killStep_save = " + _killStep_save);
		DebugLog.error("=====>","_killRateStep = "+_killRateStep +" _killRateStep_save = " + _killRateStep_save);
		DebugLog.error("=====>","_fireStep = "+_fireStep +" _fireStep_save = " +_fireStep_save );
		DebugLog.error("=====>","_iceStep = "+_iceStep +" _iceStep_save = " +_iceStep_save );
		DebugLog.error("=====>","_windStep = "+_windStep +" _windStep_save = " +_windStep_save );
		DebugLog.error("=====>","_lightStep = "+_lightStep +" _lightStep_save = " +_lightStep_save );
		DebugLog.error("=====>","_allStep = "+_allStep +" _allStep_save = " +_allStep_save );
	}
	
	/**
	 * copy the current steps into the saved ones and write the queued steps to the preferences
	 */
	public static void saveState()
	{
		DebugLog.error("=================>","************saveState*************");
		
		_killStep_save = _killStep;
		_killRateStep_save = _killRateStep;
		_fireStep_save = _fireStep;
		_iceStep_save = _iceStep;
		_windStep_save = _windStep;
		_lightStep_save = _lightStep;
		_allStep_save = _allStep;
		
		logSteps();
		
		// Preferences are written through the application context held by GameImages, not through
		// a passed-in context.
		Context cx = GameImages.appContext;
		// Only indices queued by groups since the last save are written; the snapshot fields above
		// are not persisted here.
		if(savedSteps.size() > 0)
		{
			for(String key : savedSteps.keySet())
			{
				PreferenceUtil.saveInt(cx, key, savedSteps.get(key));
			}
			
			// Clearing keeps the same writes from repeating on the next save.
			savedSteps.clear();
		}
	}
	
	/**
	 * load the achivement's step
	 */
    public static final void loadState(Context context)
    {
    	// Zeroed because the rebuilt groups recount completion from scratch; a group restored as
    	// fully done reports itself finished on its first update.
    	finishCount = 0;
    	
    	DebugLog.error("=================>","**********loadState**************");
    	
    	_killStep = _killStep_save;
    	_killRateStep = _killRateStep_save;
    	_fireStep = _fireStep_save;
    	_iceStep = _iceStep_save;
    	_windStep = _windStep_save;
    	_lightStep = _lightStep_save;
    	_allStep = _allStep_save;
		
    	logSteps();
    	
    	// Groups are rebuilt from the indices just restored, and the new groups start with no
    	// listener.
    	createAchievements(context);
    }
    
    /**
     * reset the all data of achivement
     */
	public static final void resetData(Context context)
	{
    	DebugLog.error("=====>","*************resetDate***************");
    	
		if(groups != null)
			groups.clear();
		
		if(savedSteps != null)
			savedSteps.clear();
		
		// Live and snapshot indices both return to -1 so the rebuilt groups start with nothing
		// done; pending writes were dropped above, and values already stored in preferences are
		// not touched.
		_killStep = -1;
		_killStep_save = -1;
		
		_killRateStep = -1;
		_killRateStep_save = -1;
		
		_fireStep = -1;
		_fireStep_save = -1;
		
		_iceStep = -1;
		_iceStep_save = -1;
		
		_windStep = -1;
		_windStep_save = -1;
		
		_lightStep = -1;
		_lightStep_save = -1;
		
		_allStep = -1;
		_allStep_save = -1;
		
		finishCount = 0;
		
		logSteps();
		
		createAchievements(context);
	}
	
    /**
     * Builds the seven groups from the live indices, loading each achievement's title, content and
     * info strings from resources through the given context. Targets per group: kill 1, 400, 1300,
     * 4300, 7000; kill rate 1, 2, 3; fire and ice 1, 200, 400; wind 1, 50, 100; light 1, 10, 25;
     * the all group has a single target of 6.
     */
    private static void createAchievements(Context cx)
	{
		// The three arrays of each group are parallel: index i holds the title, content and info
		// of the i-th achievement.
		final int[] titleIds = {
			R.string.achive_kill_1_title,
			R.string.achive_kill_2_title,
			R.string.achive_kill_3_title,
			R.string.achive_kill_4_title,
			R.string.achive_kill_5_title
		};
		
		final int[] contentIds = {
			R.string.achive_kill_1_content,
			R.string.achive_kill_2_content,
			R.string.achive_kill_3_content,
			R.string.achive_kill_4_content,
			R.string.achive_kill_5_content
		};
		
		final int[] infoIds = {
			R.string.achive_kill_1_info,
			R.string.achive_kill_2_info,
			R.string.achive_kill_3_info,
			R.string.achive_kill_4_info,
			R.string.achive_kill_5_info
		};
		
		// The order of adding matters, because the group marks the first (saved index + 1) entries
		// done as they are added; for example, a _killStep of 2 makes the 1, 400 and 1300 entries
		// done.
		AchievementGroup gp = new AchievementGroup(_killStep, "achivement_kill");
		gp.addAchievement(createKillAchievement(1, titleIds[0],contentIds[0],infoIds[0],cx));
		gp.addAchievement(createKillAchievement(400, titleIds[1],contentIds[1],infoIds[1],cx));
		gp.addAchievement(createKillAchievement(1300, titleIds[2],contentIds[2],infoIds[2],cx));
		gp.addAchievement(createKillAchievement(4300, titleIds[3],contentIds[3],infoIds[3],cx));
		gp.addAchievement(createKillAchievement(7000, titleIds[4],contentIds[4],infoIds[4],cx));
		groups.put(ACHIEVEMENT_KILL, gp);
		
		final int[] killRateIds = {
				R.string.achive_kill_rate_1_title,
				R.string.achive_kill_rate_2_title,
				R.string.achive_kill_rate_3_title
			};
			
			final int[] killRateIds2 = {
				R.string.achive_kill_rate_1_content,
				R.string.achive_kill_rate_2_content,
				R.string.achive_kill_rate_3_content
			};
			
			final int[] killRateIds3 = {
					R.string.achive_kill_rate_1_info,
					R.string.achive_kill_rate_2_info,
					R.string.achive_kill_rate_3_info
				};
		
			AchievementGroup krg = new AchievementGroup(_killRateStep, "achivement_kill_rate");
			krg.addAchievement(createKillRateAchievement(1, killRateIds[0],
					killRateIds2[0],killRateIds3[0],cx));
			krg.addAchievement(createKillRateAchievement(2, killRateIds[1],
					killRateIds2[1],killRateIds3[1],cx));
			krg.addAchievement(createKillRateAchievement(3, killRateIds[2],
					killRateIds2[2],killRateIds3[2],cx));

			groups.put(ACHIEVEMENT_KILL_RATE,krg);
			
		final int[] titleIds2 = {
				R.string.achive_fire_1_title,
				R.string.achive_fire_2_title,
				R.string.achive_fire_3_title
			};
			
			final int[] contentIds2 = {
				R.string.achive_fire_1_content,
				R.string.achive_fire_2_content,
				R.string.achive_fire_3_content
			};
			
			final int[] infoIds2 = {
				R.string.achive_fire_1_info,
				R.string.achive_fire_2_info,
				R.string.achive_fire_3_info
			};
		
			AchievementGroup gf = new AchievementGroup(_fireStep, "achivement_fire");
			gf.addAchievement(createFireAchievement(1, titleIds2[0],contentIds2[0],infoIds2[0],cx));
			gf.addAchievement(createFireAchievement(200, titleIds2[1],contentIds2[1],infoIds2[1],cx));
			gf.addAchievement(createFireAchievement(400, titleIds2[2],contentIds2[2],infoIds2[2],cx));
		
			groups.put(ACHIEVEMENT_FIRE,gf);
			
		final int[] titleIds3 = {
				R.string.achive_ice_1_title,
				R.string.achive_ice_2_title,
				R.string.achive_ice_3_title
			};
			
			final int[] contentIds3 = {
				R.string.achive_ice_1_content,
				R.string.achive_ice_2_content,
				R.string.achive_ice_3_content
			};
			
			final int[] infoIds3 = {
				R.string.achive_ice_1_info,
				R.string.achive_ice_2_info,
				R.string.achive_ice_3_info
			};
		
			AchievementGroup gi = new AchievementGroup(_iceStep, "achivement_ice");
			gi.addAchievement(createIceAchievement(1, titleIds3[0],contentIds3[0],infoIds3[0],cx));
			gi.addAchievement(createIceAchievement(200, titleIds3[1],contentIds3[1],infoIds3[1],cx));
			gi.addAchievement(createIceAchievement(400, titleIds3[2],contentIds3[2],infoIds3[2],cx));
		
			groups.put(ACHIEVEMENT_ICE,gi);
			
			final int[] titleIds4 = {
				R.string.achive_wind_1_title,
				R.string.achive_wind_2_title,
				R.string.achive_wind_3_title
			};
			
			final int[] contentIds4 = {
				R.string.achive_wind_1_content,
				R.string.achive_wind_2_content,
				R.string.achive_wind_3_content
			};
			
			final int[] infoIds4 = {
				R.string.achive_wind_1_info,
				R.string.achive_wind_2_info,
				R.string.achive_wind_3_info
			};
		
			AchievementGroup gw = new AchievementGroup(_windStep, "achivement_wind");
			gw.addAchievement(createWindAchievement(1, titleIds4[0],contentIds4[0],infoIds4[0],cx));
			gw.addAchievement(createWindAchievement(50, titleIds4[1],contentIds4[1],infoIds4[1],cx));
			gw.addAchievement(createWindAchievement(100, titleIds4[2],contentIds4[2],infoIds4[2],cx));
		
			groups.put(ACHIEVEMENT_WIND,gw);
			
			final int[] titleIds5 = {
				R.string.achive_light_1_title,
				R.string.achive_light_2_title,
				R.string.achive_light_3_title
			};
			
			final int[] contentIds5 = {
				R.string.achive_light_1_content,
				R.string.achive_light_2_content,
				R.string.achive_light_3_content
			};
			
			final int[] infoIds5 = {
				R.string.achive_light_1_info,
				R.string.achive_light_2_info,
				R.string.achive_light_3_info
			};
		
			AchievementGroup gl = new AchievementGroup(_lightStep, "achivement_light");
			gl.addAchievement(createLightAchievement(1, titleIds5[0],contentIds5[0],infoIds5[0],cx));
			gl.addAchievement(createLightAchievement(10, titleIds5[1],contentIds5[1],infoIds5[1],cx));
			gl.addAchievement(createLightAchievement(25, titleIds5[2],contentIds5[2],infoIds5[2],cx));
		
			groups.put(ACHIEVEMENT_LIGHT,gl);
			
			final int[] titleIds6 = {
					R.string.achive_all_1_title
				};
				
				final int[] contentIds6 = {
					R.string.achive_all_1_content
				};
				
				final int[] infoIds6 = {
					R.string.achive_all_1_info
				};
				
				AchievementGroup galls = new AchievementGroup(_allStep, "achivement_all");
				// This target of 6 is compared against finishCount, which updateAchievements
				// passes in as this group's progress.
				galls.addAchievement(createProgressAchievement(6, titleIds6[0],contentIds6[0],infoIds6[0],cx));
				
				groups.put(ACHIEVEMENT_ALL,galls);
				
	}
    
	/**
	 * Reaches only the groups now in the map, so it must be called again after each rebuild.
	 */
	public static final void setListener(AchievementListener l)
	{
		for(String key : groups.keySet())
		{
			groups.get(key).setListener(l);
		}
	}
	
	/**
	 * Reads stored indices into the snapshot fields only, using -1 when a key is absent; loadState
	 * must follow to make them live.
	 */
	public static final void restoreSteps(Context cx)
	{
		_killStep_save = PreferenceUtil.getInt(cx, ACHIEVEMENT_KILL, -1);
		_killRateStep_save =  PreferenceUtil.getInt(cx, ACHIEVEMENT_KILL_RATE, -1);
		_fireStep_save =  PreferenceUtil.getInt(cx, ACHIEVEMENT_FIRE, -1);
		_iceStep_save =  PreferenceUtil.getInt(cx, ACHIEVEMENT_ICE, -1);
		_windStep_save =  PreferenceUtil.getInt(cx, ACHIEVEMENT_WIND, -1);
		_lightStep_save =  PreferenceUtil.getInt(cx, ACHIEVEMENT_LIGHT, -1);
		_allStep_save =  PreferenceUtil.getInt(cx, ACHIEVEMENT_ALL, -1);
	}
	
	/**
	 * Flattens all groups into a new list that holds the groups' own achievement objects; groups
	 * appear in HashMap iteration order, which is unspecified, while each group keeps its own
	 * order.
	 */
	public static final ArrayList<Achievement> getAllAchievements()
	{
		ArrayList<Achievement> all = new ArrayList<Achievement>();
		
		for(String key : groups.keySet())
		{
			all.addAll(groups.get(key).getAchievements());
		}
		
		return all;
	}
	
	/**
	 * Feeds each of the six counted groups its progress value and copies back that group's current
	 * index. A group advances at most one achievement per call, so jumping past several targets
	 * takes several calls: a kill group with two entries done (next target 1300) given 5000
	 * completes the 1300 entry, queues index 2 and sets _killStep to 2, and the 4300 entry needs
	 * another call.
	 */
	public static final void updateAchievements(int killProgress, int killRateProgress, int fireProgress,
			int iceProgress, int windProgress, int lightProgress)
	{ 
		if(groups.containsKey(ACHIEVEMENT_KILL))
		{
			groups.get(ACHIEVEMENT_KILL).updateProgress(killProgress);
			final int step = groups.get(ACHIEVEMENT_KILL).getCurrentStep();
			
			// Skips -1 so that a group with nothing completed leaves the field as it is.
			if(step >= 0)
			{
				_killStep = step;
			}
		}
		else
		{
			DebugLog.error("----", "ACHIEVEMENT_KILL = null");
		}
		
		if(groups.containsKey(ACHIEVEMENT_KILL_RATE))
		{
			groups.get(ACHIEVEMENT_KILL_RATE).updateProgress(killRateProgress);
			final int step = groups.get(ACHIEVEMENT_KILL_RATE).getCurrentStep();
			
			if(step >= 0)
			{
				_killRateStep = step;
			}
		}
		else
		{
			DebugLog.error("----", "ACHIEVEMENT_KILL_RATE = null");
		}
		
		if(groups.containsKey(ACHIEVEMENT_FIRE))
		{
			groups.get(ACHIEVEMENT_FIRE).updateProgress(fireProgress);
			final int step = groups.get(ACHIEVEMENT_FIRE).getCurrentStep();
			
			if(step >= 0)
			{
				_fireStep = step;
			}
		}
		else
		{
			DebugLog.error("----", "ACHIEVEMENT_FIRE = null");
		}
		
		if(groups.containsKey(ACHIEVEMENT_ICE))
		{
			groups.get(ACHIEVEMENT_ICE).updateProgress(iceProgress);
			final int step = groups.get(ACHIEVEMENT_ICE).getCurrentStep();
			
			if(step >= 0)
			{
				_iceStep = step;
			}
		}
		else
		{
			DebugLog.error("----", "ACHIEVEMENT_ICE = null");
		}
		
		if(groups.containsKey(ACHIEVEMENT_WIND))
		{
			groups.get(ACHIEVEMENT_WIND).updateProgress(windProgress);
			final int step = groups.get(ACHIEVEMENT_WIND).getCurrentStep();
			
			if(step >= 0)
			{
				_windStep = step;
			}
		}
		else
		{
			DebugLog.error("----", "ACHIEVEMENT_WIND = null");
		}
		
		if(groups.containsKey(ACHIEVEMENT_LIGHT))
		{
			groups.get(ACHIEVEMENT_LIGHT).updateProgress(lightProgress);
			final int step = groups.get(ACHIEVEMENT_LIGHT).getCurrentStep();
			
			if(step >= 0)
			{
				_lightStep = step;
			}
		}
		else
		{
			DebugLog.error("----", "ACHIEVEMENT_LIGHT = null");
		}
		
		// the all-in-one achievement is updated once all six groups are finished
		if(finishCount == 6)
		{
			DebugLog.error("====>", "finishCount = TOTAL_NUM");
			// With finishCount at 6, the all group's single entry completes on the first call (6
			// >= 6). On the next call the group marks itself finished and raises finishCount to 7,
			// after which this branch no longer runs.
			groups.get(ACHIEVEMENT_ALL).updateProgress(finishCount);
			final int step = groups.get(ACHIEVEMENT_ALL).getCurrentStep();
			
			if(step >= 0)
			{
				_allStep = step;
			}
		}
	}
	
	/**
	 * Each per-type creator delegates to createProgressAchievement, using its value as the target.
	 */
	private static final Achievement createKillAchievement(int killProgress, int titleId, int contentId, int infoId, Context cx)
	{
		return createProgressAchievement(killProgress, titleId, contentId, infoId, cx);
	}
	
	private static final Achievement createKillRateAchievement(int rate, int titleId, int contentId, int infoId, Context cx)
	{
		return createProgressAchievement(rate, titleId, contentId,infoId, cx);
	}
	
	private static final Achievement createFireAchievement(int fireProgress, int titleId, int contentId, int infoId, Context cx)
	{
		return createProgressAchievement(fireProgress, titleId, contentId,infoId, cx);
	}
	private static final Achievement createIceAchievement(int iceProgress, int titleId, int contentId, int infoId, Context cx)
	{
		return createProgressAchievement(iceProgress, titleId, contentId,infoId, cx);
	}
	private static final Achievement createWindAchievement(int windProgress, int titleId, int contentId, int infoId, Context cx)
	{
		return createProgressAchievement(windProgress, titleId, contentId,infoId, cx);
	}
	private static final Achievement createLightAchievement(int lightProgress, int titleId, int contentId, int infoId, Context cx)
	{
		return createProgressAchievement(lightProgress, titleId, contentId,infoId, cx);
	}
	
	/**
	 * New entries start with progress 0 and done false; done is then set by the group, not here.
	 */
	private static final ProgressAchievement createProgressAchievement(int target, int titleId, int contentId, int infoId, Context context)
	{
		ProgressAchievement a = new ProgressAchievement();
		a.target = target;
		a.title = context.getString(titleId);
		a.content = context.getString(contentId);
		a.info = context.getString(infoId);
		return a;
	}
	
	/**
	 * Records a group's newly completed index for the next saveState; entries with an empty key
	 * are dropped.
	 */
	public static final void queueSave(String keyId, int stepStr)
	{
		if(!StringUtil.isEmpty(keyId))
		{
			savedSteps.put(keyId, stepStr);
		}
	}
}

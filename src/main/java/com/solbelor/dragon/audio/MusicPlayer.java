/*
 * Holds one looping background-music MediaPlayer in static state that all callers share. init
 * creates it once, play and pause act only while enabled is true and a player exists, and stop
 * releases it so that a later init builds a new one.
 */
package com.solbelor.dragon.audio;

import android.content.Context;
import android.media.MediaPlayer;

import com.solbelor.dragon.ice2.R;

public final class MusicPlayer
{
	private static MediaPlayer player = null;
	private static Context context = null;
	public static boolean enabled = true;

	public static void init(Context c)
	{
		try
		{
			// After stop() clears player, this check lets init create a player again.
			if (player == null || context == null)
			{
				context = c;
				player = MediaPlayer.create(c, R.raw.main_bg);
				player.setLooping(true);
			}
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	public static void pause()
	{
		try
		{
			if (enabled && player != null)
			{
				player.pause();
			}
		}
		catch (IllegalStateException e)
		{
			e.printStackTrace();
		}
	}

	public static void play()
	{
		try
		{
			if (enabled && player != null)
			{
				player.start();
			}
		}
		catch (IllegalStateException e)
		{
			e.printStackTrace();
		}
	}

	public static void stop()
	{
		if (player != null)
		{
			try
			{
				player.stop();
				player.release();
			}
			catch (IllegalStateException e)
			{
				e.printStackTrace();
			}

			// Cleared even if stop or release threw, so play and pause do nothing until init runs
			// again.
			player = null;
		}
	}
}

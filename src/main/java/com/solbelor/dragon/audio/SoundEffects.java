/*
 * Loads a fixed set of raw sound resources into one static SoundPool, keyed by the public ID
 * constants, and plays them at half the music stream's volume ratio. init must run first: it
 * builds the pool, reads the volume ratio and loads every sound, and it does this only on the
 * first call because context is set only then. play maps an ID through soundIds to the pool's
 * sample ID and throttles two of the IDs. refreshVolume rereads the ratio.
 */
package com.solbelor.dragon.audio;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;

import com.solbelor.dragon.ice2.R;

import java.util.HashMap;

public final class SoundEffects
{
	private static SoundPool soundPool;
	private static HashMap<Integer, Integer> soundIds;
	private static Context context;
	private static float volume;
	public static boolean enabled = true;

	/**
	 * These are keys into soundIds and are also passed to SoundPool.load as the priority argument;
	 * no sound is loaded here under IDs 6 or 9.
	 */
	public static int SHOOT = 0;
	public static int SHOOT_IN = 1;
	public static int DRAGON_DIE = 2;
	public static int BUTTON_PRESSED = 3;
	public static int COOL_DOWN = 4;
	public static int SOUND_SLOT_6 = 6;
	public static int NORMAL_ATTACK = 7;
	public static int DROP_IN_WATER = 8;
	public static int SOUND_SLOT_9 = 9;
	public static int REPAIR = 10;
	public static int CASTLE_ATTACK = 11;
	public static int ARROW_BACK = 12;
	public static int ATTACK3 = 13;
	public static int BOSS_WAVE = 14;
	public static int BOSS_COME_UP = 15;
	public static int UPGRADE = 16;
	public static int NO_UPGRADE = 17;
	public static int FIRE = 40;
	public static int ICE = 50;
	public static int WIND = 60;
	public static int LIGHT = 70;
	public static int OPEN_MUSIC = 90;

	// Last play time of the throttled sounds; they are skipped within 500 ms.
	public static long lastPlayTime = 0;

	public static void init(Context c)
	{
		try
		{
			if (context == null)
			{
				context = c;
				// This is the sound pool
				// It can handle (at most 100 sounds playing)
				try
				{
					// Sounds play on the music stream, so the device's media volume applies to
					// them.
					soundPool = new SoundPool(100, AudioManager.STREAM_MUSIC, 100);
					soundIds = new HashMap<Integer, Integer>();

					AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
					// The ratio lies in 0..1; for example, index 9 of a maximum of 15 gives 0.6.
					// Casting to float before dividing keeps integer division from cutting it to
					// 0.
					volume = (float) audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) / audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
				}
				catch (Exception e)
				{
					e.printStackTrace();
				}

				loadSound(R.raw.shoot, SHOOT);
				loadSound(R.raw.shoot_in, SHOOT_IN);
				loadSound(R.raw.dragon_die, DRAGON_DIE);
				loadSound(R.raw.button_pressed, BUTTON_PRESSED);
				loadSound(R.raw.castle_attack, CASTLE_ATTACK);
				loadSound(R.raw.cool_down, COOL_DOWN);
				loadSound(R.raw.normal_attack, NORMAL_ATTACK);
				loadSound(R.raw.drop_in_water, DROP_IN_WATER);
				loadSound(R.raw.repair, REPAIR);
				loadSound(R.raw.fire, FIRE);
				loadSound(R.raw.ice, ICE);
				loadSound(R.raw.wind, WIND);
				loadSound(R.raw.light, LIGHT);
				loadSound(R.raw.arrow_back, ARROW_BACK);
				loadSound(R.raw.attack3, ATTACK3);
				loadSound(R.raw.boss_wave, BOSS_WAVE);
				loadSound(R.raw.boss_come_up, BOSS_COME_UP);
				loadSound(R.raw.upgrade, UPGRADE);
				loadSound(R.raw.no_upgrade, NO_UPGRADE);
				loadSound(R.raw.open_music, OPEN_MUSIC);
			}

		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	/**
	 * Stores the pool's sample ID under the game ID num, and num also becomes the load priority.
	 * If the pool was not created in init, the exception is printed and that sound stays unmapped.
	 */
	private static void loadSound(int sound, int num)
	{
		try
		{
			soundIds.put(num, soundPool.load(context, sound, num));
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	public static void play(int sound)
	{
		// The dying and normal-attack sounds share lastPlayTime, so either one at 1000 ms blocks
		// both at 1300 ms but allows them at 1500 ms. The timestamp is updated even when enabled
		// is false.
		if (sound == DRAGON_DIE || sound == NORMAL_ATTACK)
		{
			long currentPlayTime = System.currentTimeMillis();

			if (currentPlayTime - lastPlayTime < 500)
			{
				return;
			}

			lastPlayTime = currentPlayTime;
		}

		if (enabled)
		{
			try
			{
				// Half the stream volume (0 to 1) on each channel, priority 1, no loop, normal rate.
				soundPool.play(soundIds.get(sound), volume * 0.5f, volume * 0.5f, 1, 0, 1f);
			}
			catch (Exception e)
			{
				e.printStackTrace();
			}
		}
	}

	/**
	 * Needs init to have set context first.
	 */
	public static void refreshVolume()
	{
		AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
		volume = (float) audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) / audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
	}

}

// Stand-in for the studio's remote ad config: Youmi off, Tapjoy always.
package com.solbelor.config;

public final class Config {
	public static boolean youmiEnabled = false;
	public static float tapjoyChance = 1f;
}

// Stand-in for the studio's remote ad config: Youmi off, Tapjoy always.
package com.solbelor.config;

public final class Config {
	public static boolean scrollStarted = false;
	public static float backgroundLayer = 1f;
}

// Stand-in for the studio's cross-promotion exit ad: no ad, exits at once.
package com.solbelor.bannerad;

public final class BannerAdManager {
	public static void exit(ExitListener listener) {
		listener.onExit();
	}
}

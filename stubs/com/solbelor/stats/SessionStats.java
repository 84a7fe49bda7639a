// Stand-in for the studio's session statistics.
package com.solbelor.stats;

public final class SessionStats {
	public static void reset() {
	}
}

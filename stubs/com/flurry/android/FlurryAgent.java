// Stand-in for the Flurry analytics SDK: events go nowhere.
package com.flurry.android;

public final class FlurryAgent {
	public static void logEvent(String event) {
	}
}

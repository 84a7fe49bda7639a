/*
 * Holds a shared Config reference, a key and an empty listener interface.
 */
package com.mobclix.android.sdk;

public final class Feedback {
	private static String feedbackKey = "mobclixFeedback";
	
	static Config controller = Config.getInstance();
	
	public interface FeedbackListener {
		
	}
}

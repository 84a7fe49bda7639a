/*
 * Holds a static Config reference, a storage key and an initially null demographics map.
 */
package com.mobclix.android.sdk;

import java.util.HashMap;

public final class Demographics {
	private static String demographicsKey = "mobclixDemographics";
	
	static Config controller = Config.getInstance();
	static HashMap<String, String> demographics = null;
}

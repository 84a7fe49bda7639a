// Stand-in for the Mobclix SDK's ad timeline registry.
package com.mobclix.android.sdk;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

class Registry {
	static Map<String, Long> lastClickTimes = new HashMap<String, Long>();
	String id;
	Iterable<AdNetworkFile> networkFiles = new ArrayList<AdNetworkFile>();

	boolean isClickable() {
		return true;
	}
}

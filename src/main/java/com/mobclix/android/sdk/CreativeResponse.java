/*
 * Parses a response's creatives array and serves the creative at a chosen index. A parse failure
 * leaves the array empty.
 */
package com.mobclix.android.sdk;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

final class CreativeResponse {
	JSONArray creatives = new JSONArray();
	int index = 0;

	CreativeResponse(String responseJSON, int creativeIndex) {
		index = creativeIndex;
		try {
			JSONObject jobj = new JSONObject(responseJSON);
			creatives = jobj.getJSONArray("creatives");
		} catch (Throwable e) {
		}
	}
	
	/**
	 * Reads only the first creative's flag; a missing entry or key yields false.
	 */
	final boolean isFallback() {
		boolean fallback = false;
		try {
			fallback = creatives.getJSONObject(0).getBoolean("fallback");
		} catch (Exception e) {
		}
		return fallback;
	}
	
	final JSONObject getCreative() {
		try {
			return creatives.getJSONObject(index);
		} catch (JSONException e) {
			return null;
		}
	}
}

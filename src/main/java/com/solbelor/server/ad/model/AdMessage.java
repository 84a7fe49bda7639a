/*
 * Returns a new AdMessage on each call, whatever the JSON holds.
 */
package com.solbelor.server.ad.model;

import org.json.JSONObject;

public class AdMessage {
	public static AdMessage fromJson(JSONObject json) {
		return new AdMessage();
	}
}

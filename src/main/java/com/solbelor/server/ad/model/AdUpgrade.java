/*
 * Returns a new AdUpgrade on each call; no JSON field is read.
 */
package com.solbelor.server.ad.model;

import org.json.JSONObject;

public class AdUpgrade {
	public static AdUpgrade fromJson(JSONObject json) {
		return new AdUpgrade();
	}
}

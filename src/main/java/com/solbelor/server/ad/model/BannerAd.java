/*
 * Builds one new BannerAd per JSON array element, so the list's size always equals array.length().
 */
package com.solbelor.server.ad.model;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

public class BannerAd {
	public static List<BannerAd> fromJsonArray(JSONArray array) {
		List<BannerAd> ads = new ArrayList<BannerAd>();
		for (int i = 0; i < array.length(); i++)
			ads.add(new BannerAd());
		return ads;
	}
}

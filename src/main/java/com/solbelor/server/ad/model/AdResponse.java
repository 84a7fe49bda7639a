/*
 * Groups a list of banner ads, a percentage, a message and an upgrade.
 */
package com.solbelor.server.ad.model;

import java.util.List;

public class AdResponse {
	public List<BannerAd> ads;
	public int percentage;
	public AdMessage message;
	public AdUpgrade upgrade;
}

/*
 * Mutable record of a download URL, a version code and a file name.
 */
package com.solbelor.server.ad.model;

public class MoreGamesAd {
	public String downloadUrl;
	public int versionCode;
	public String fileName;
}

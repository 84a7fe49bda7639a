/*
 * Keeps one loaded AdWebView and, when shouldDisplay is set, launches MobclixBrowserActivity in
 * fullscreen mode, then fires the impression URLs once, each on its own thread. fireClicks sends
 * the click URLs once in the same way. The static displayed flag allows only one fullscreen ad at
 * a time across all instances. reset clears the ad and the flags so another ad can be loaded.
 */
package com.mobclix.android.sdk;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.HashSet;

/**
 * Full Screen Object, holding a loaded ad until it is displayed.
 */
public final class FullScreenAd {
	boolean adLoaded;
	HashSet<MobclixFullScreenAdViewListener> listeners = new HashSet<MobclixFullScreenAdViewListener>();
	boolean shouldDisplay;
	/**
	 * Static, so once any instance shows an ad, every other instance refuses to display until some
	 * instance's reset clears the flag.
	 */
	static boolean displayed = false;
	static int instanceCount = 0;
	private boolean impressionsFired;
	private boolean clicksFired;
	private ArrayList<String> impressionUrls = new ArrayList<String>();
	private ArrayList<String> clickUrls = new ArrayList<String>();
	String adSpace;
	int adWidth;
	int adHeight;
	AdWebView currentAd;
	Activity activity;
	private String logTag;

	final Activity getActivity() {
		return activity;
	}
	/**
	 * Reset the ad which was loaded, allowing it to be loaded again.
	 */
	final void reset(){
		// Precondition: currentAd must be non-null, since it is reset before being cleared.
		currentAd.reset();
		currentAd = null;
		adLoaded = false;
		shouldDisplay = false;
		impressionUrls = new ArrayList<String>();
		clickUrls = new ArrayList<String>();
		impressionsFired = false;
		clicksFired = false;
		displayed = false;
		for(MobclixFullScreenAdViewListener listener : listeners) {
		}
	}
	
	final void displayFullScreen(AdWebView ad) {
		this.adLoaded = true;
		currentAd = ad;
		for(MobclixFullScreenAdViewListener listener : listeners) {
		}
		if (!shouldDisplay) return;
		// Since adLoaded was just set, this check fails only when a null ad was passed in.
		if (!this.adLoaded || currentAd == null) {
			Log.e(logTag, "FullScreen Ad did not display, ad not yet loaded.");
			return;
		} else if (displayed) {
			Log.e(logTag, "FullScreen Ad did not display, a FullScreen ad is already displayed.");
			return;
		}
		displayed = true;
		if(currentAd.mode2Active) currentAd.loadAd();
		// Publishes the ad to the shared Config through a soft reference, which lets the garbage
		// collector reclaim it if nothing else holds it.
		Config.getInstance().fullScreenReference = new SoftReference<AdWebView>(currentAd);
		Intent i = new Intent();
		String packageName = this.activity.getPackageName();
		i.setClassName(packageName, MobclixBrowserActivity.class.getName())
		.putExtra(packageName+".type", "fullscreen");
		this.activity.startActivity(i);
		for(MobclixFullScreenAdViewListener listener : listeners) {
		}
		this.fireImpressions();
	}

	private void fireImpressions() {
		try {
		// The flag is set only after every thread has started, and it makes later calls no-ops
		// until reset.
		if (!impressionsFired) {
			for(String impressionUrl : impressionUrls) {
				new Thread(new Config.RequestTask(impressionUrl, new Config.ResponseHandler())).start();
			}
			impressionsFired = true;
		}
		} catch (Exception e2) {
		}
	}

	final void fireClicks() {
		try {
		if (!clicksFired) {
			for(String clickUrl : clickUrls) {
				new Thread(new Config.RequestTask(clickUrl, new Config.ResponseHandler())).start();
			}
			clicksFired = true;
		}
		} catch (Exception e) {
		}
	}
}

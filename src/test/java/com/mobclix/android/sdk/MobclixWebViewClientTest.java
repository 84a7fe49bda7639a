/*
 * Checks the ad web-view client in Robolectric. Phone, mail and market links must be taken over
 * and turned into VIEW intents. A finished full-screen page must mark its host loaded, and a close
 * link must still be claimed once the ad is drawn.
 */
package com.mobclix.android.sdk;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.CookieSyncManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MobclixWebViewClientTest {
	@Test
	public void adLinksBecomeIntents() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		AdWebView ad = new AdWebView(activity);
		MobclixWebViewClient client = new MobclixWebViewClient(ad);
		// For each scheme, returning true means the client handles the link itself; the next
		// started intent must carry the same URL as its data.
		for (String url : new String[] { "tel:5550100", "mailto:a@b.example", "market://details?id=com.x" }) {
			assertTrue(client.shouldOverrideUrlLoading(ad, url));
			Intent started = shadowOf(activity).getNextStartedActivity();
			assertEquals(Intent.ACTION_VIEW, started.getAction());
			assertEquals(url, started.getDataString());
		}
	}

	@Test
	public void fullScreenAdLoadsAndKeepsCallbacks() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		// CookieSyncManager.getInstance throws unless createInstance has run, so it is created
		// before the client handles any page.
		CookieSyncManager.createInstance(activity);
		AdWebView ad = new AdWebView(activity);
		ad.fullscreenHost = new FullScreenAd();
		MobclixWebViewClient client = new MobclixWebViewClient(ad);
		client.onPageFinished(ad, "http://ads.example/full");
		assertTrue(ad.fullscreenHost.adLoaded);
		// Even after the ad is marked drawn, the client must claim the close link rather than let
		// the web view load it.
		ad.drawn = true;
		assertTrue(client.shouldOverrideUrlLoading(ad, "mobclix://close"));
	}
}

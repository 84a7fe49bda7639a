/*
 * Handles page and navigation events for an ad WebView and decides which URLs stay in the view,
 * which open in outside activities, and which are callbacks sent as tracking requests. It reads
 * and sets the AdWebView's counted, drawn and clicked flags: onPageFinished sets counted after the
 * first real page load, and from then on shouldOverrideUrlLoading checks navigations as possible
 * clicks before routing them. Every outside launch marks any container as having left the
 * application, and most also set the host's status to "null".
 */
package com.mobclix.android.sdk;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.webkit.CookieSyncManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.net.URLDecoder;

public class MobclixWebViewClient extends WebViewClient {
	
	protected AdWebView adView;
	
	MobclixWebViewClient (AdWebView adView){
		this.adView = adView;
	}
	public void onLoadResource (WebView view, String url) {
	}
	public void onPageStarted(WebView view, String url, Bitmap favicon) {
		if (url.contains("javascript:")) { return; }
		// Below API 11 the script is injected on page start instead of being served as mraid.js
		if (Integer.parseInt(Build.VERSION.SDK) < 11 && adView.drawn) {
			adView.loadUrl("javascript:" + adView.buildMraidScript()); 
		}
	}
	public boolean shouldOverrideUrlLoading(WebView view, String url){
		// Returning false lets the WebView load about:blank itself instead of routing it below.
		if (url.equals("about:blank")) { return false; }
		try {
			Uri urlUri = Uri.parse(url);
			// A relative URL has a null scheme, so this throws and the outer catch returns false;
			// a jsdebug URL without "//", such as "jsdebug:x", fails the split index and is still
			// consumed without logging.
			if (urlUri.getScheme().equals("jsdebug")) {
				try{
					Log.v("jsdebug", url.split("jsdebug://")[1]);
				} catch (Exception e){
				}
				return true;
			} else {
				// After the first page has finished, navigation before drawing is swallowed, and a
				// first click needs a clickable timeline and Config's allowance. An accepted click
				// fires onClick and stores the time under the timeline id.
				if(adView.counted) {
					if(!adView.drawn){
						return true;
					} else if(!(adView.clicked) && !(adView.adHost == null)){
						if(!adView.adHost.timeline.isClickable()){
							return true;
						}
						// Only the call's effect matters; the returned instance is not kept.
						Config.getInstance();
						if(Config.isClickAllowed(adView.adHost.timeline.id)){
							adView.adHost.counted = true;	
							adView.onClick(adView);
							Registry.lastClickTimes.put(adView.adHost.timeline.id,System.currentTimeMillis());
						} else {
							return true;
						}
					}
				}
				String[] mobclixCallback = url.split("mobclix://");
				if(mobclixCallback.length <= 1){
					// URL-encoded form of the callback scheme
					mobclixCallback = url.split("mobclix%3A%2F%2F");
					if(mobclixCallback.length <= 1){
						if(urlUri.getScheme().equals("tel") || (urlUri.getScheme().equals("mailto"))) {
							if(adView.adHost != null) {
								adView.adHost.details.status = "null";
							}
							if (adView.getBridge().container != null) {
								adView.getBridge().container.leftApplication = true;
							}
							Intent i = new Intent(Intent.ACTION_VIEW, urlUri);
							adView.getContext().startActivity(i);
						} else if(urlUri.getScheme().equals("sms")) {
							if (adView.adHost != null) {
								adView.adHost.details.status = "null";
							}
							if (adView.getBridge().container != null) {
								adView.getBridge().container.leftApplication = true;
							}
							String body = "";
							String[] params = url.split(":");
							String smsUrl = params[0] + "://";
							for (int i=1; i < params.length; i++){
								smsUrl = smsUrl + params[i];
							}
							body = Uri.parse(smsUrl).getQueryParameter("body");
							String[] smsparams = url.split("\\?");
							Uri smsUri = Uri.parse(smsparams[0]);
							Intent intent = new Intent(Intent.ACTION_VIEW, smsUri);
							intent.putExtra("sms_body", body);
							adView.getContext().startActivity(intent);
						} else{
							try {
								// For a URL with no host, getHost is null, and the exception is
								// swallowed so the URL falls through to the generic handling.
								if(urlUri.getHost().equals("market.android.com") || urlUri.getScheme().equals("market")){
									if (adView.getBridge().container != null) {
										adView.getBridge().container.leftApplication = true;
									}
									Intent i = new Intent(Intent.ACTION_VIEW, urlUri);
									adView.getContext().startActivity(i);
									if (adView.adHost != null) {
										adView.adHost.details.status = "null";
									}
									return true;
								} 
							} catch (Exception e){}
							// Case-insensitive: "yes" always opens outside, "no" keeps it in the
							// view, and any other value opens outside only when there is no
							// container.
							String shouldOpenOverride = urlUri.getQueryParameter("shouldOpenInNewWindow");
								
							if (shouldOpenOverride == null) {
								shouldOpenOverride = "";
							} else {
								shouldOpenOverride = shouldOpenOverride.toLowerCase();
							}
							if ((adView.getBridge().container == null && !shouldOpenOverride.equals("no")) || shouldOpenOverride.equals("yes")) {
								if (adView.getBridge().container != null) {
									adView.getBridge().container.leftApplication = true;
								}
								Intent i = new Intent(Intent.ACTION_VIEW, urlUri);
								adView.getContext().startActivity(i);
								if (adView.adHost != null) {
									adView.adHost.details.status = "null";
								}
							} else {
								adView.loadUrl(url);
							}
						}
						// Every non-callback URL is consumed here, because it was either launched
						// or loaded by the ad view itself.
						return true;
					}
				}
				String result = mobclixCallback[1];
				// The whole URL, not just the part after the marker, is sent on a new thread.
				Thread tracker = new Thread(new Config.RequestTask(url, new Config.ResponseHandler()));
				tracker.start();
				
				if (adView.adHost != null) {
					for (AdNetworkFile adNetworkFile : adView.adHost.timeline.networkFiles) {
						if (adNetworkFile == null) { continue; }
						URLDecoder.decode(result);
					}
				}
				return true;
			}
		} catch (Exception e) {
			return false;
		}
	}
	public void onPageFinished(WebView view, String url) {
		if (url.equals("about:blank")) { return; }
		// CookieSyncManager.getInstance needs createInstance to have been called earlier, or it
		// throws.
		CookieSyncManager.getInstance().sync();
		// Runs the host notifications once per view; setting counted below turns on click checks
		// in shouldOverrideUrlLoading.
		if (!adView.counted) {
			if (!(adView.adHost == null)) {
				adView.adHost.handler.sendEmptyMessage(0);
			}
			if (!(adView.fullscreenHost == null)) {
				adView.fullscreenHost.displayFullScreen(adView);
			}
			if (!(adView.browserHost == null)) {
				// Defines a page function that returns a meta tag's content by case-insensitive
				// name, before the browser host is told the page has loaded.
				adView.loadUrl("javascript:function mAdViewObjectGetMetaContents(name) {" +
						"name = name.toLowerCase();" +
						"var m = document.getElementsByTagName('meta');" +
						"for (var i in m) {" +
						"if (m[i].name != null && m[i].name.toLowerCase() == name) {" +
						"return m[i].content;}}return null;}");
				adView.browserHost.onPageLoaded();
			}
			adView.counted = true;
		}
	}
	@Override
	public void onReceivedError(WebView view, int errorCode, String description,
			String failingUrl) {
		super.onReceivedError(view, errorCode, description, failingUrl);
	}
}

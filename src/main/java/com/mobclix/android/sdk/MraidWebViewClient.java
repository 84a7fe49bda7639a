/*
 * Answers any request whose URL ends in "/mraid.js" with the script built by the ad view, served
 * as UTF-8 JavaScript, and returns null for every other URL so the WebView fetches it normally.
 */
package com.mobclix.android.sdk;

import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import java.io.StringBufferInputStream;

public class MraidWebViewClient extends MobclixWebViewClient {
	
	@Override
	public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
		WebResourceResponse response = null;
		if (url.endsWith("/mraid.js")) {
			response = new WebResourceResponse("text/javascript", "utf-8",
					new StringBufferInputStream(adView.buildMraidScript()));
		}
		return response;
	}

	protected MraidWebViewClient() {
		super(null);
	}

}

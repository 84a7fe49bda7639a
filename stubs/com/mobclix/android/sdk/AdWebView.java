// Stand-in for the Mobclix SDK's ad web view and the hosts it is shown in.
package com.mobclix.android.sdk;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.webkit.WebView;

class AdWebView extends WebView {
	boolean drawn, counted, clicked, mode2Active;
	AdHost adHost;
	FullScreenAd fullscreenHost;
	BrowserHost browserHost;
	private final Bridge bridge = new Bridge();

	AdWebView(Context context) {
		super(context);
	}

	String buildMraidScript() {
		return "";
	}

	void onClick(View view) {
	}

	Bridge getBridge() {
		return bridge;
	}

	void reset() {
	}

	void loadAd() {
	}

	static class AdHost {
		Registry timeline;
		boolean counted;
		Details details = new Details();
		Handler handler;
	}

	static class Details {
		String status;
	}

	static class Bridge {
		Container container;
	}

	static class Container {
		boolean leftApplication;
	}

	static class BrowserHost {
		void onPageLoaded() {
		}
	}
}

// Stand-in for the Mobclix SDK's controller: no ad server here, requests go nowhere.
package com.mobclix.android.sdk;

import java.lang.ref.SoftReference;

final class Config {
	private static final Config instance = new Config();
	SoftReference<AdWebView> fullScreenReference;

	static Config getInstance() {
		return instance;
	}

	static boolean isClickAllowed(String id) {
		return true;
	}

	static class ResponseHandler {
	}

	static class RequestTask implements Runnable {
		RequestTask(String url, ResponseHandler handler) {
		}

		public void run() {
		}
	}
}

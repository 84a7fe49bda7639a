// Stand-in for the payment plug-in's config.
package com.solbelor.pay;

public class PayConfig {
	private static PayConfig config;

	public static void init() {
		config = new PayConfig();
	}

	public static PayConfig get() {
		return config;
	}
}

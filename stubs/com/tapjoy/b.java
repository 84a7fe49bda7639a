// Stand-in for the Tapjoy offer wall SDK (obfuscated TapjoyConnect): shows nothing.
package com.tapjoy;

public final class b {
	public static void a() {
	}

	public static void b() {
	}
}

/*
 * isTestMode always returns false, and it reads no state or input.
 */
package com.solbelor.util;

public final class AppState {
	public static boolean isTestMode() {
		return false;
	}
}

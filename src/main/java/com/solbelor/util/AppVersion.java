/*
 * isLite always returns true, and nothing is read to decide it.
 */
package com.solbelor.util;

public final class AppVersion {
	public static boolean isLite() {
		return true;
	}
}

/*
 * True only when the default locale's country code is CN.
 */
package com.solbelor.util;

import java.util.Locale;

public final class RegionUtil {
	public static boolean isTargetRegion() {
		return "CN".equals(Locale.getDefault().getCountry());
	}
}

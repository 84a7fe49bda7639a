// Stand-in for the studio's market page opener: no store here.
package com.solbelor.bannerad.market;

import android.content.Context;

public final class MarketUtil {
	public static void openMarket(Context context, String packageName) {
	}
}

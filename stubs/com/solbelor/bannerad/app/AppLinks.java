// Stand-in for the studio's more-games store link: opens the store page of the package, as MarketUtil does.
package com.solbelor.bannerad.app;

import android.content.ActivityNotFoundException;
import android.content.Context;

import com.solbelor.bannerad.market.MarketUtil;

public final class AppLinks {
	public static void openApp(Context context, String packageName) {
		try {
			MarketUtil.openMarket(context, packageName);
		} catch (ActivityNotFoundException e) {
			// no store on this device; the caller has no try
		}
	}
}

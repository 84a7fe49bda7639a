// Stand-in for the studio's market page opener: opens the market page of the package.
package com.solbelor.bannerad.market;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public final class MarketUtil {
	public static void openMarket(Context context, String packageName) {
		context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
	}
}

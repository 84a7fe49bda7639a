// Stand-in for the Youmi offer wall SDK: shows nothing.
package net.youmi.android.appoffers;

import android.content.Context;

public final class YoumiOffersManager {
	public static void showOffers(Context context, int type) {
	}
}

// Stand-in for the SponsorPay offer wall SDK (obfuscated SponsorPayPublisher): its wall can't be reached here.
package com.sponsorpay.sdk.android.publisher;

import android.content.Context;
import android.content.Intent;

public final class g {
	public static Intent a(Context context, String userId, String placement) {
		throw new UnsupportedOperationException("offer wall unreachable");
	}
}

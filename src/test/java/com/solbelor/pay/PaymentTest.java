/*
 * Round-trips a PayInfo through PayUtil's Intent form, then runs the Felpay stub: on create it
 * finishes without a broadcast, and answerPaid sends a result broadcast that a FelpayReceiver
 * turns into onPaymentSuccess. The test then checks that a copy with PARAM_TOKEN set to "0", and a
 * result sent for another package name, are not reported as paid.
 */
package com.solbelor.pay;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;

import com.solbelor.payment.global.Felpay;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PaymentTest {
	@Test
	public void paymentRoundTrip() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		PayInfo info = new PayInfo();
		info.packageName = app.getPackageName();
		info.productId = "ft_newdragon_1";
		info.productName = "150000 gold";
		info.description = "Buy 150000 gold";
		info.quantity = 150000;
		info.price = 12f;
		Intent pay = PayUtil.toIntent(info);
		PayInfo back = PayUtil.fromIntent(pay);
		// The fields are joined with spaces; the price 12f prints as 12.0.
		assertEquals("ft_newdragon_1 150000 gold Buy 150000 gold 150000 12.0",
				back.productId + " " + back.productName + " " + back.description + " " + back.quantity + " " + back.price);

		Felpay felpay = Robolectric.buildActivity(Felpay.class, pay).create().get();
		assertTrue(felpay.isFinishing());
		List<Intent> sent = shadowOf(app).getBroadcastIntents();
		assertTrue(sent.isEmpty());

		final List<PayInfo> paid = new ArrayList<PayInfo>();
		FelpayReceiver receiver = new FelpayReceiver() {
			public void onPaymentSuccess(Context context, PayInfo payinfo) {
				paid.add(payinfo);
			}
		};
		// sent is read again after this call, so the test relies on the list showing broadcasts
		// sent later.
		felpay.answerPaid();
		receiver.onReceive(app, sent.get(0));
		assertEquals(150000, paid.get(0).quantity);

		receiver.onReceive(app, new Intent(sent.get(0)).putExtra("PARAM_TOKEN", "0"));
		info.packageName = "com.other.game";
		PayUtil.sendPaymentResult(info, app);
		// sent.get(1) is the result for com.other.game; paid stays at one entry, so neither it nor
		// the token copy is passed on.
		receiver.onReceive(app, sent.get(1));
		assertEquals(1, paid.size());
	}
}

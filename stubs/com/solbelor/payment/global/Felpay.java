// Stand-in for the payment plug-in's pay activity: answers unpaid (finishes without reporting); answerPaid() is for tests.
package com.solbelor.payment.global;

import android.app.Activity;
import android.os.Bundle;

import com.solbelor.pay.PayUtil;

public class Felpay extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		finish();
	}

	public void answerPaid() throws Exception {
		PayUtil.setActivity(this);
		PayUtil.sendPaymentResult(PayUtil.fromIntent(getIntent()), this);
	}
}

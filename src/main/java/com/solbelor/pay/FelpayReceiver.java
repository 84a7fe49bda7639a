/*
 * A base broadcast receiver that turns a payment broadcast into an onPaymentSuccess callback. It
 * decodes the PayInfo and ignores broadcasts meant for another package name. Only for result code
 * 1 does it check the token through PayUtil.verifyPayment before calling the subclass.
 */
package com.solbelor.pay;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

public abstract class FelpayReceiver extends BroadcastReceiver
{
    public abstract void onPaymentSuccess(Context context, PayInfo payinfo);

    public void onReceive(Context context, Intent intent)
    {
    	try
    	{
    		PayInfo payinfo = PayUtil.fromIntent(intent);
    		if(context.getPackageName().equals(payinfo.packageName))
    		{
	    		// A missing PARAM_RESULT defaults to 3, which falls to the default case and is
	    		// ignored.
	    		switch(intent.getIntExtra("PARAM_RESULT", 3))
	    		{
	    		case 1:
		    		Log.e("Felpay", "Receive paid success info, verifying...");
		    		if(PayUtil.verifyPayment(intent))
		    		{
			    		Log.e("Felpay", "Verify Success!");
			    		onPaymentSuccess(context, PayUtil.fromIntent(intent));
		    		} else
		    		{
			    		Log.e("Felpay", "Verify failed!");
		    		}
		    		break;
	    
		    	default:
		    		break;
	    		}
    		}
		} catch (Exception exception)
		{
			// Any decode, parse or verification failure ends handling here, with no callback.
			exception.printStackTrace();
		}
    }
}

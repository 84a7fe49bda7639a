/*
 * Packs purchase details into intents, sends and checks signed payment-result broadcasts, and
 * reports payments to a server. toIntent and fromIntent reverse each other: the fields travel as a
 * colon-joined, Codec-encoded string plus type extras. sendPaymentResult adds a time-based key and
 * a token from native code, then broadcasts with result 1. verifyPayment rebuilds that token from
 * the decoded fields to accept or reject a payment. Outside test mode, payments are submitted to
 * AdService on a background thread.
 */
package com.solbelor.pay;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;

import com.solbelor.server.ad.AdService;
import com.solbelor.server.error.AdException;
import com.solbelor.util.AppState;
import com.solbelor.util.Codec;
import com.solbelor.util.DeviceUtil;
import com.solbelor.util.StringUtil;

import java.io.UnsupportedEncodingException;
import java.util.Locale;

public class PayUtil
{
	static
	{
		// The native library loads at class initialization, and jniEncodeToken cannot run unless
		// this succeeds.
		System.loadLibrary("fXs1");
	}
	
	/**
	 * Its arguments are the key, the price text, the product id, the product name and the package
	 * name, in the order encodeToken passes them.
	 */
	protected static native String jniEncodeToken(String s, String s1, String s2, String s3, String s4);

	public static Activity activity;
	private static String installLabel = "Install";
	private static BitmapDrawable icon = null;
	private static String message= "Please install safe payment plugin before you buying virtual goods.";
	private static String cancelLabel = "Cancel";
	private static String title= "Install Safe Payment";

	public static void setActivity(Activity activity)
	{
		PayUtil.activity = activity;
	}
	
    public static Intent toIntent(PayInfo payinfo)
    {
        Intent intent = new Intent();
        // Fields are joined as package:id:name:description:quantity:price:status, for example
        // "p:7:Gem:Pack:2:0.99:1". Text fields must not contain ':', or fromIntent reads the wrong
        // parts.
        StringBuilder builder = (new StringBuilder(String.valueOf(payinfo.packageName))).append(":").append(payinfo.productId).append(":").append(payinfo.productName).append(":").append(payinfo.description).append(":");
        int quantity = payinfo.quantity;
        StringBuilder withQuantity = builder.append(quantity).append(":");
        float price = payinfo.price;
        StringBuilder withPrice = withQuantity.append(price).append(":");
        int status = payinfo.status;
        String content = withPrice.append(status).toString();
        // fromIntent decodes this encoded string, not the raw text.
        String encoded = Codec.encode(content.getBytes());
        intent.putExtra("PARAM_CONTENT", encoded);
        int type = payinfo.type;
        intent.putExtra("PARAM_TYPE", type);
        int enabledTypes[] = payinfo.enabledTypes;
        intent.putExtra("PARAM_ENABLE_TYPE_ARRAY", enabledTypes);
        return intent;
    }
    

    public static PayInfo fromIntent(Intent intent)
        throws UnsupportedEncodingException
    {
        // Fewer than seven colon-separated parts throws ArrayIndexOutOfBoundsException. A
        // non-numeric quantity, price or status throws NumberFormatException.
        String content = intent.getStringExtra("PARAM_CONTENT");
        byte decoded[] = Codec.decode(content);
        String text = new String(decoded);
        PayInfo payinfo = new PayInfo();
        String parts[] = text.split(":");
        String packageName = parts[0];
        payinfo.packageName = packageName;
        String productId = parts[1];
        payinfo.productId = productId;
        String productName = parts[2];
        payinfo.productName = productName;
        String description = parts[3];
        payinfo.description = description;
        String quantityText = parts[4];
        int quantity = Integer.parseInt(quantityText);
        payinfo.quantity = quantity;
        String priceText = parts[5];
        float price = Float.parseFloat(priceText);
        payinfo.price = price;
        String statusText = parts[6];
        int status = Integer.parseInt(statusText);
        payinfo.status = status;
        // PARAM_TYPE defaults to 1 when absent, and enabledTypes stays null when its extra is
        // absent.
        int type = intent.getIntExtra("PARAM_TYPE", 1);
        payinfo.type = type;
        int enabledTypes[] = intent.getIntArrayExtra("PARAM_ENABLE_TYPE_ARRAY");
        payinfo.enabledTypes = enabledTypes;
        return payinfo;
    }

    public static void sendPaymentResult(final PayInfo paymentResult, final Context context)
    {
        final String packageName = paymentResult.packageName;
        Intent intent = toIntent(paymentResult);
        intent.setAction("com.solbelor.payment.return");
        // The key is the current time in milliseconds, written as decimal text.
        String key = (new StringBuilder(String.valueOf(System.currentTimeMillis()))).toString();
        intent.putExtra("PARAM_KEY", key);
        // The token covers the key, price, product id, product name and package name, so
        // verifyPayment must recompute it from the same values.
        String token = encodeToken(paymentResult, key);
        intent.putExtra("PARAM_TOKEN", token);
        intent.putExtra("PARAM_RESULT", 1);
        context.sendBroadcast(intent);
        final float amount = paymentResult.price;
        if(!AppState.isTestMode())
        {
            (new Thread() {
            	@Override
            	public final void run()
        			{
        			try
        			{
        				String language = Locale.getDefault().getDisplayLanguage();
        				String country = Locale.getDefault().getCountry();
        				// An empty package name falls back to the context's own package.
        				if(StringUtil.isEmpty(packageName))
        				{
        					AdService.instance.submitPayment(context.getPackageName(), DeviceUtil.getDeviceId(context), language, country, amount);
        					return;
        				}
        				AdService.instance.submitPayment(packageName, DeviceUtil.getDeviceId(context), language, country, amount);
        			}
        			catch(AdException adException)
        			{
        				adException.printStackTrace();
        			}
        			
        			}

        	}).start();
        }
        // The activity is finished right away, because the report thread runs asynchronously.
        if(activity != null)
            activity.finish();
    }

    public static boolean verifyPayment(Intent intent)
    {
        String key = intent.getStringExtra("PARAM_KEY");
        String token = intent.getStringExtra("PARAM_TOKEN");
        // Starting at false means that a missing token or key, a mismatch, or an
        // UnsupportedEncodingException all reject the payment. Other runtime failures from
        // fromIntent propagate to the caller.
        boolean verified = false;
        try
        {
            boolean hasToken = !StringUtil.isEmpty(token);
            boolean matches = false;
            if(hasToken)
            {
                boolean hasKey = !StringUtil.isEmpty(key);
                matches = false;
                if(hasKey)
                {
                    PayInfo payinfo = fromIntent(intent);
                    String expected = encodeToken(payinfo, key);
                    matches = false;
                    if(token.equals(expected))
                        matches = true;
                }
            }
            verified = matches;
        }
        catch(UnsupportedEncodingException unsupportedEncodingException)
        {
            unsupportedEncodingException.printStackTrace();
        }
        return verified;
    }

    private static String encodeToken(PayInfo payinfo, String key)
    {
        float price = payinfo.price;
        // Price is written in Float's string form, so 0.99f gives "0.99", the same text toIntent
        // writes. Sender and verifier therefore pass identical input.
        String priceText = (new StringBuilder()).append(price).toString();
        String productId = payinfo.productId;
        String productName = payinfo.productName;
        String packageName = payinfo.packageName;
        return jniEncodeToken(key, priceText, productId, productName, packageName);
    }
    

    /**
     * Submits the same report as sendPaymentResult's worker, but uses the int argument as the
     * amount and sends no broadcast.
     */
    public static void reportPayment(final Context context, final int paymentResult)
    {
        if(!AppState.isTestMode())
            (new Thread() {

            	// This field is always null, so run always submits under the context's own package
            	// name.
            	private final String packageName = null;

            	public final void run()
            			{
					try {
						String language = Locale.getDefault().getDisplayLanguage();
						String country = Locale.getDefault().getCountry();
						if (StringUtil.isEmpty(packageName)) {
							AdService.instance.submitPayment(context.getPackageName(), DeviceUtil.getDeviceId(context), language, country, paymentResult);
							return;
						}
						AdService.instance.submitPayment(packageName, DeviceUtil.getDeviceId(context), language, country, paymentResult);
					} catch (AdException adException) {
						adException.printStackTrace();
					}
            	}

            }).start();
    }
    
}

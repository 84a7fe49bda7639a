/*
 * Opens an offer wall for the given activity and then shows an icon resource. The Youmi wall opens
 * when its config flag is set, the region check passes and the device is not blocked. Otherwise a
 * random draw picks between the Tapjoy calls and a SponsorPay intent that is started for a result.
 * The activity is also stored in a static field.
 */
package com.solbelor.offerwall.gl2d;

import android.app.Activity;

import com.solbelor.ads.OfferChoice;
import com.solbelor.config.Config;
import com.solbelor.util.DeviceUtil;
import com.solbelor.util.RegionUtil;
import com.solbelor.util.ResUtil;
import com.sponsorpay.sdk.android.publisher.g;

import net.youmi.android.appoffers.YoumiOffersManager;

public final class OfferWallLauncher
{
    public static Activity currentActivity;

    public static void show(final Activity activity, final String placement)
    {
        currentActivity = activity;
        if(Config.youmiEnabled && RegionUtil.isTargetRegion() && !DeviceUtil.isBlocked(activity))
        {
            YoumiOffersManager.showOffers(activity, 0);
        } else
        {
            float tapjoyChance = Config.tapjoyChance;
            OfferChoice choice = new OfferChoice() {

            	@Override
            	public final void showPrimary(){
            		com.tapjoy.b.a();
            		com.tapjoy.b.b();
            	}

				@Override
				public final void showAlternative() {
					try {
						// Request code 255 identifies this result in onActivityResult. Runtime
						// failures while building or starting the intent are only printed.
						activity.startActivityForResult(g.a(activity, DeviceUtil.getDeviceId(activity), placement), 255);
					} catch (RuntimeException runtimeException) {
						runtimeException.printStackTrace();
					}
				}
			};
            // the primary offer wall is chosen with probability tapjoyChance
            float random = (float) Math.random();
            // With tapjoyChance 0.3, draws from 0.0 up to just below 0.3 take the primary path and
            // the rest take the alternative. A chance of 0 or less always picks the alternative.
            if(random >= 0.0F && random < tapjoyChance)
            {
                choice.showPrimary();
            } else
            {
                choice.showAlternative();
            }
        }
        // This runs after either branch, once the wall has been requested.
        ResUtil.show(activity, OfferWallRes.ImageIds.iconResId);
    }

}

/*
 * Holds the offer wall icon's drawable resource id, which a static initializer reads once.
 */
package com.solbelor.offerwall.gl2d;

import com.solbelor.dragon.ice2.R;

public final class OfferWallRes
{
    public static final class ImageIds
    {

        public static final int iconResId;

        static 
        {
            iconResId = R.drawable.offerwall_icon;
        }
    }


}

package com.solbelor.offerwall.gl2d;

public final class OfferWallRes
{
    public static final class ImageIds
    {

        public static final int iconResId;

        static 
        {
            iconResId = 0x7f070017;
        }
    }


}

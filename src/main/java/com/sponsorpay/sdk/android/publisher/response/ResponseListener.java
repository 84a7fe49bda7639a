package com.sponsorpay.sdk.android.publisher.response;

/**
 * Listener that receives responses once they are delivered.
 */
public interface ResponseListener {
    /**
     * Called with a {@link DeltaOfCoinsResponse}.
     *
     * @param response
     *            the parsed response, carrying its error type
     */
    public void onDeltaOfCoinsResponse(
            final DeltaOfCoinsResponse response);
    /**
     * Called with an {@link AbstractResponse}.
     *
     * @param response
     * 					the response, carrying its error type
     */
    public void onBaseResponse(
            final AbstractResponse response);
}

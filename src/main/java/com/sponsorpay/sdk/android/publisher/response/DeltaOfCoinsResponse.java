/*
 * Parses the JSON response body into a coin delta and the latest transaction id, and reports
 * itself through the listener's typed callback.
 */
package com.sponsorpay.sdk.android.publisher.response;

import com.sponsorpay.sdk.android.publisher.ServerResponse;

import org.json.JSONObject;

public final class DeltaOfCoinsResponse extends AbstractResponse {

	private String latestTransactionId;
	private double deltaOfCoins;

	public final double getDeltaOfCoins() {
		return this.deltaOfCoins;
	}

	public final String getLatestTransactionId() {
		return this.latestTransactionId;
	}

	@Override
	public final void parseResponse() {
		try {
			// A missing key or a non-numeric delta throws, which sets the invalid-response error
			// and leaves the fields as they were, 0.0 and null if never parsed; a numeric string
			// such as "2.5" is read by getDouble as 2.5.
			JSONObject json = new JSONObject(responseBody);
			deltaOfCoins = json.getDouble("delta_of_coins");
			latestTransactionId = json.getString("latest_transaction_id");
			errorType = ServerResponse.ErrorType.NO_ERROR;
		} catch (Exception e) {
			errorType = ServerResponse.ErrorType.ERROR_INVALID_RESPONSE;
		}
	}

	@Override
	public final void notifyListener() {
		if (null != listener) {
			listener.onDeltaOfCoinsResponse(this);
		}
	}
}

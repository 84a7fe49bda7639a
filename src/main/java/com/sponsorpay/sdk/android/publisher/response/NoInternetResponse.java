package com.sponsorpay.sdk.android.publisher.response;

import com.sponsorpay.sdk.android.publisher.ServerResponse;

/**
 * Response for reporting that there is no Internet Connection.
 */
public final class NoInternetResponse extends AbstractResponse {

	/**
	 * The error type is fixed here. Parsing and the specific listener call do nothing; only
	 * notifyBaseListener reaches a listener.
	 */
	public NoInternetResponse() {
		errorType = ServerResponse.ErrorType.ERROR_NO_INTERNET_CONNECTION;
	}

	@Override
	public final void notifyListener() {
	}

	@Override
	public final void parseResponse() {
	}

}

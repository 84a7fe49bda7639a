// Stand-in for the SponsorPay SDK's server response base class.
package com.sponsorpay.sdk.android.publisher;

public abstract class ServerResponse {
	public enum ErrorType { NO_ERROR, ERROR_NO_INTERNET_CONNECTION, ERROR_INVALID_RESPONSE }

	protected ErrorType errorType;
	protected String responseBody;

	public abstract void parseResponse();

	public abstract void notifyListener();

	public abstract void notifyBaseListener();
}

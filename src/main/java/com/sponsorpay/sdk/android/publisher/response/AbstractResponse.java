/*
 * Holds one listener and passes itself to onBaseResponse when notified, doing nothing if no
 * listener is set, while subclasses supply the typed callback.
 */
package com.sponsorpay.sdk.android.publisher.response;

import com.sponsorpay.sdk.android.publisher.ServerResponse;

public abstract class AbstractResponse extends ServerResponse {

	protected ResponseListener listener;

	public final void setListener(ResponseListener listener) {
		this.listener = listener;
	}

	@Override
	public final void notifyBaseListener() {
		if (null != listener) {
			listener.onBaseResponse(this);
		}
	}

}

package com.solbelor.server;

import java.io.IOException;
import java.net.URISyntaxException;

/**
 * Implementations take an action name and a JSON body and return the raw response text.
 */
public abstract interface RequestSender {
	public abstract String send(String action, String json)
			throws URISyntaxException, IOException;
}

/*
 * Sends a JSON string under an action name and returns the reply text.
 */
package com.solbelor.server;

import java.io.IOException;
import java.net.URISyntaxException;

public interface RequestSender {
	public String send(String action, String json)
			throws URISyntaxException, IOException;
}

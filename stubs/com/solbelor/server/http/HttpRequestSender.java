// Stand-in for the studio server transport: keeps what it is sent and answers as a server that can't be reached.
package com.solbelor.server.http;

import com.solbelor.server.RequestSender;
import com.solbelor.server.config.ServiceConfig;

import java.io.IOException;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.List;

public class HttpRequestSender implements RequestSender {
	public static final List<String[]> sent = new ArrayList<String[]>();

	public HttpRequestSender(ServiceConfig config) throws URISyntaxException {
	}

	public String send(String action, String json) throws URISyntaxException, IOException {
		sent.add(new String[] { action, json });
		throw new IOException("server unreachable");
	}
}

/*
 * Stand-in for Jetty 6.1.0's cometd org.mortbay.cometd.Client, written from its callers
 * (015's StillagePublisher): a client, holding the messages delivered to it until they are read.
 */
package org.mortbay.cometd;

import java.util.ArrayList;
import java.util.List;

public class Client {

	private final List<Object> messages = new ArrayList<Object>();

	synchronized void deliver(Object data) {
		messages.add(data);
	}

	synchronized List<Object> takeMessages() {
		List<Object> taken = new ArrayList<Object>(messages);
		messages.clear();
		return taken;
	}
}

/*
 * Stand-in for Jetty 6.1.0's cometd org.mortbay.cometd.Bayeux, written from its callers
 * (015's StillagePublisher): the channels that clients opened through the CometdServlet.
 */
package org.mortbay.cometd;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class Bayeux {

	private final Map<String, Channel> channels = new ConcurrentHashMap<String, Channel>();

	/** The channel, or null while no client has opened it. */
	public Channel getChannel(String id) {
		return channels.get(id);
	}

	public Client newClient() {
		return new Client();
	}

	Channel openChannel(String id) {
		return channels.computeIfAbsent(id, key -> new Channel());
	}
}

/*
 * Stand-in for Jetty 6.1.0's cometd org.mortbay.cometd.Channel, written from its callers
 * (015's StillagePublisher): hands what is published to every subscribed client.
 */
package org.mortbay.cometd;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class Channel {

	private final List<Client> subscribers = new CopyOnWriteArrayList<Client>();

	public void publish(Object data, Client from) {
		for (Client subscriber : subscribers)
			subscriber.deliver(data);
	}

	void subscribe(Client client) {
		subscribers.add(client);
	}
}

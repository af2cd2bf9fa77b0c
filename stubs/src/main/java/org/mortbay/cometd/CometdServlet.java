/*
 * Stand-in for Jetty 6.1.0's cometd org.mortbay.cometd.CometdServlet, written from its callers
 * (015's StillagePublisher and web.xml). Started with the web application, it puts one Bayeux into
 * the servlet context under "org.mortbay.bayeux". A GET of its path for a channel (/cometd/hello/world)
 * subscribes one client to that channel on the first call; each call answers, as plain text, one line
 * a message, what was published to the channel since the last call.
 */
package org.mortbay.cometd;

import java.io.IOException;
import java.io.PrintWriter;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class CometdServlet extends HttpServlet {

	private static final long serialVersionUID = 1L;

	private final Bayeux bayeux = new Bayeux();
	private final Map<String, Client> clients = new ConcurrentHashMap<String, Client>();

	@Override
	public void init() {
		getServletContext().setAttribute("org.mortbay.bayeux", bayeux);
	}

	/**
	 * Real cometd wants a Bayeux handshake and JSON; this stub answers plain text.
	 */
	@Override
	protected void doGet(HttpServletRequest request, HttpServletResponse response) throws IOException {
		Client client = clients.computeIfAbsent(request.getPathInfo(), channelId -> {
			Client subscriber = bayeux.newClient();
			bayeux.openChannel(channelId).subscribe(subscriber);
			return subscriber;
		});
		response.setContentType("text/plain");
		PrintWriter out = response.getWriter();
		for (Object message : client.takeMessages())
			out.println(message);
	}
}

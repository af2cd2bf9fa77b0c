/*
 * Starts the webapp from src/main/webapp in an embedded Jetty server on a free port and drives
 * StillagePublisher over plain HTTP. It then reads what was published on the /cometd/hello/world
 * channel. After the first POST the channel is empty; after the second it holds exactly one
 * message with a ping time stamp and one loop of three bars. A later GET to the servlet leaves the
 * channel still at one line.
 */
package com.melvolia.server.servlets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.webapp.WebAppContext;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class StillagePublisherTest {

	private Server server;
	private String base;

	@Before
	public void startWebApplication() throws Exception {
		// Port 0 lets the system pick any free port. The actual port is read back from the first
		// connector once the server has started.
		server = new Server(new InetSocketAddress("localhost", 0));
		WebAppContext webapp = new WebAppContext(new File(System.getProperty("basedir"), "src/main/webapp").getPath(), "/");
		// Makes the webapp's class loader look in the parent (the test classpath) before its own
		// classes.
		webapp.setParentLoaderPriority(true);
		server.setHandler(webapp);
		server.start();
		base = "http://localhost:" + ((ServerConnector) server.getConnectors()[0]).getLocalPort();
	}

	@After
	public void stop() throws Exception {
		server.stop();
	}

	private String call(String method, String path) throws Exception {
		HttpURLConnection connection = (HttpURLConnection) new URL(base + path).openConnection();
		connection.setRequestMethod(method);
		// Any status other than 200 fails the test before the body is read.
		assertEquals(200, connection.getResponseCode());
		ByteArrayOutputStream body = new ByteArrayOutputStream();
		try (InputStream in = connection.getInputStream()) {
			for (int b; (b = in.read()) != -1;)
				body.write(b);
		}
		return body.toString("UTF-8");
	}

	/**
	 * Parses one message field as an int, asserts it lies between min and max inclusive, and puts
	 * the key and value in the failure message.
	 */
	private int between(Map<String, String> message, String key, int min, int max) {
		int value = Integer.parseInt(message.get(key));
		assertTrue(key + "=" + value, value >= min && value <= max);
		return value;
	}

	@Test
	public void publishesPingAndLoopBarsToHelloWorldOnceOpened() throws Exception {
		call("POST", "/StillagePublisher");
		assertEquals("", call("GET", "/cometd/hello/world"));

		call("POST", "/StillagePublisher");
		String[] lines = call("GET", "/cometd/hello/world").split("\n");
		assertEquals(1, lines.length);

		Map<String, String> message = new HashMap<String, String>();
		// The body has the form of a Map's toString, "{k=v, k=v}". The braces are stripped,
		// entries are split on ", ", and each entry is split on its first "=" only, so a value may
		// itself contain "=".
		for (String entry : lines[0].trim().replaceAll("^\\{|\\}$", "").split(", ")) {
			String[] pair = entry.split("=", 2);
			message.put(pair[0], pair[1]);
		}
		assertEquals("PING", message.get("typeping"));
		// The ping value must be a time stamp such as yyyy/MM/dd-HH:mm:ss followed by exactly one
		// space. Only the pattern is checked, not the time.
		assertTrue(message.get("ping"), message.get("ping").matches("\\d{4}/\\d{2}/\\d{2}-\\d{2}:\\d{2}:\\d{2} "));
		assertEquals("LOOPS", message.get("typeloops"));
		assertEquals("1", message.get("loops"));
		assertEquals("loop1", message.get("loop1"));
		assertEquals("3", message.get("loop1BarCount"));
		for (int bar = 1; bar <= 3; bar++)
			between(message, "loop1Bar" + bar + "PctToShw", 1, 99);
		// The first bar's width lies between 31 and 299. The second must be exactly half of it,
		// using integer division (101 gives 50), and the third exactly double it.
		int average = between(message, "loop1Bar1WidthToShow", 31, 299);
		assertEquals(average / 2, Integer.parseInt(message.get("loop1Bar2WidthToShow")));
		assertEquals(average * 2, Integer.parseInt(message.get("loop1Bar3WidthToShow")));
		// There are twelve keys in all: typeping, ping, typeloops, loops, loop1, loop1BarCount,
		// three percentages and three widths.
		assertEquals(12, message.size());

		call("GET", "/StillagePublisher");
		assertEquals(1, call("GET", "/cometd/hello/world").split("\n").length);
	}
}

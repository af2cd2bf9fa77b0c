/*
 * On each GET or POST, builds one map message holding a formatted timestamp and random bar data
 * for a single loop, then publishes it on the "/hello/world" channel of the Bayeux instance stored
 * in the servlet context. doGet fills the map through publishTime and then publishLoopData, which
 * share a static Random seeded from the clock. Nothing is written to the HTTP response.
 */
package com.melvolia.server.servlets;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Random;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.mortbay.cometd.Bayeux;
import org.mortbay.cometd.Channel;

public class StillagePublisher extends HttpServlet {

	private static final long serialVersionUID = 1923742L;


	public void init() throws ServletException {
	}

	@Override
	protected void doPost(HttpServletRequest request, HttpServletResponse response) 
		throws ServletException, IOException {

		// POST is handled exactly like GET.
		doGet(request, response);
	}

	@Override
	protected void doGet(HttpServletRequest request, HttpServletResponse response)
		throws ServletException, IOException {
		
		Bayeux bayeux = (Bayeux)getServletContext().getAttribute("org.mortbay.bayeux");
		
		Channel channel = bayeux.getChannel("/hello/world");
		
		// When the channel lookup returns null, nothing is published.
		if (channel != null) {
			Map message = new HashMap();					
			publishTime(message, "");
			publishLoopData(message);
			channel.publish(message, bayeux.newClient());			
		}
	}

	private static Random random = new Random(System.currentTimeMillis());

	private void publishLoopData(Map message) {
		try {
			message.put("typeloops", "LOOPS");
			String loopName = "loop1";
			// random widths for each bar
			int avgWidth = 0;
			// Redraws until avgWidth lies in 31..299; starting at 0 forces at least one draw.
			while (avgWidth <= 30 || avgWidth >= 300) {
				avgWidth = random.nextInt(300);
			}
			// For example, avgWidth 100 gives widths 100, 50 and 200; integer division makes 31
			// give 15 for bar 2.
			int bar1Width = avgWidth * 1;
			int bar2Width = avgWidth / 2;
			int bar3Width = avgWidth * 2;
			message.put("loops", "1");
			message.put(loopName, loopName);
			message.put(loopName+"BarCount","3");
			message.put(loopName+"Bar1PctToShw", "" + getRandomPct());
			message.put(loopName+"Bar1WidthToShow", "" + bar1Width);
			message.put(loopName+"Bar2PctToShw", "" + getRandomPct());
			message.put(loopName+"Bar2WidthToShow", "" + bar2Width);
			message.put(loopName+"Bar3PctToShw", "" + getRandomPct());
			message.put(loopName+"Bar3WidthToShow", "" + bar3Width);
			
			System.out.println (bar1Width + "   :   " + bar2Width + "    :    " + bar3Width);
			

		} catch (Exception e) {
			// On failure, the exception message is appended to a fresh timestamp, replacing the
			// earlier ping entry.
			publishTime(message, e.getMessage());
		}
	}
	
	private int getRandomPct() {
		int pctToShow = 0;
		// Rejects 0, so the result is always 1..99.
		while (pctToShow <= 0 || pctToShow >= 100 ) {
			pctToShow = random.nextInt(100);		
		}
		return pctToShow;
	}
	
	
	private void publishTime(Map message, String extraMsg) {
		SimpleDateFormat formatter = new SimpleDateFormat("yyyy/MM/dd-HH:mm:ss", Locale.UK);
		message.put("typeping", "PING");
		message.put("ping", formatter.format(new Date())+" " + extraMsg);
	}

}

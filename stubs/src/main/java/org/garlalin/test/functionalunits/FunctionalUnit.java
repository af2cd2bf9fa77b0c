/*
 * Part of the in-process stand-in for the MyGrid grid (broker, peers, core peer, user agents),
 * written from its callers (016's ExecutionLoadFunctionalTests): a unit that runs until it is stopped.
 */
package org.garlalin.test.functionalunits;

public abstract class FunctionalUnit {

	private final String name;
	private volatile boolean running;

	FunctionalUnit(String name) {
		this.name = name;
	}

	public void start() {
		running = true;
	}

	void stop() {
		running = false;
	}

	boolean isRunning() {
		return running;
	}

	@Override
	public String toString() {
		return name;
	}
}

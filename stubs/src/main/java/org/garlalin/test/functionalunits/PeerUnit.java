/*
 * Part of the in-process stand-in for the MyGrid grid, written from its callers (016's
 * ExecutionLoadFunctionalTests): a peer that runs the tasks handed to it on its user agents,
 * one task at a time on each.
 */
package org.garlalin.test.functionalunits;

import java.util.Arrays;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;

public class PeerUnit extends FunctionalUnit {

	interface TaskListener {
		void taskStarted();

		void taskEnded(boolean succeeded);
	}

	private CorePeerUnit corePeer;
	private final BlockingQueue<UserAgentUnit> idleGums = new LinkedBlockingQueue<UserAgentUnit>();
	private ExecutorService executor;

	PeerUnit(String name) {
		super(name);
	}

	public void setCorePeer(CorePeerUnit corePeer) {
		this.corePeer = corePeer;
	}

	public synchronized void setGums(UserAgentUnit[] gums) {
		idleGums.addAll(Arrays.asList(gums));
		executor = Executors.newFixedThreadPool(gums.length);
	}

	synchronized void execute(final String command, final TaskListener listener) {
		executor.execute(new Runnable() {
			public void run() {
				try {
					UserAgentUnit gum = idleGums.take();
					listener.taskStarted();
					try {
						listener.taskEnded(isRunning() && corePeer.isRunning() && gum.run(command));
					} finally {
						idleGums.add(gum);
					}
				} catch (InterruptedException e) {
					listener.taskEnded(false);
				}
			}
		});
	}

	@Override
	synchronized void stop() {
		super.stop();
		if (executor != null)
			executor.shutdownNow();
	}
}

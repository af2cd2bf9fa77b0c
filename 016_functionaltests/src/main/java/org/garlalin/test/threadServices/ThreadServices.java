package org.garlalin.test.threadServices;

/**
 * Keeps count of the work registered by the test threads, so that a test can wait for all of it.
 */
public class ThreadServices {

	private static int workInProgress = 0;

	public static synchronized void registerWork() {
		workInProgress++;
	}

	public static synchronized void workDone() {
		workInProgress--;
		ThreadServices.class.notifyAll();
	}

	/** Returns when every registered piece of work has ended. */
	public static synchronized void waitUntilWorkIsDone() throws InterruptedException {
		while (workInProgress > 0) {
			ThreadServices.class.wait();
		}
	}
}

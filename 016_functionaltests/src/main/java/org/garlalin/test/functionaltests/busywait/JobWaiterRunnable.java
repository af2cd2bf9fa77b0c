package org.garlalin.test.functionaltests.busywait;

import org.garlalin.mygrid.scheduler.ExecutionStatus;
import org.garlalin.test.functionalunits.MyGridUnit;
import org.garlalin.test.threadServices.ThreadServices;

/**
 * Polls a job's status until it is FINISHED or FAILED, or until the time to wait is over.
 * It registers with ThreadServices when created, and tells it when it ends.
 */
public class JobWaiterRunnable implements Runnable {

	private static final long MAX_WAIT_MILLIS = 60000;
	private static final long POLL_MILLIS = 100;

	private final int jobId;
	private final MyGridUnit myGrid;

	public JobWaiterRunnable(int jobId, MyGridUnit myGrid) {
		this.jobId = jobId;
		this.myGrid = myGrid;
		ThreadServices.registerWork();
	}

	public void run() {
		long deadline = System.currentTimeMillis() + MAX_WAIT_MILLIS;
		try {
			ExecutionStatus status = myGrid.getJobStatus(jobId);
			while (status != ExecutionStatus.FINISHED && status != ExecutionStatus.FAILED
					&& System.currentTimeMillis() < deadline) {
				Thread.sleep(POLL_MILLIS);
				status = myGrid.getJobStatus(jobId);
			}
		} catch (InterruptedException e) {
			// stop waiting
		} finally {
			ThreadServices.workDone();
		}
	}
}

/*
 * Stand-in for MyGrid's org.garlalin.mygrid.scheduler.ExecutionStatus, written from its callers
 * (016's ExecutionLoadFunctionalTests): the states a job goes through in the in-process grid stand-in.
 */
package org.garlalin.mygrid.scheduler;

public enum ExecutionStatus {
	UNSTARTED, RUNNING, FINISHED, FAILED
}

/*
 * Part of the in-process stand-in for the MyGrid grid, written from its callers (016's
 * ExecutionLoadFunctionalTests): the MyGrid broker. It reads jobs from job files (each "remote : <command>"
 * line is a task), hands their tasks to its peer, and follows each job to FINISHED, or FAILED when a task fails.
 */
package org.garlalin.test.functionalunits;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.garlalin.mygrid.scheduler.ExecutionStatus;

public class MyGridUnit extends FunctionalUnit {

	private class Job implements PeerUnit.TaskListener {

		private final List<String> tasks = new ArrayList<String>();
		private int tasksLeft;
		private ExecutionStatus status = ExecutionStatus.UNSTARTED;

		public synchronized void taskStarted() {
			if (status == ExecutionStatus.UNSTARTED)
				status = ExecutionStatus.RUNNING;
		}

		public synchronized void taskEnded(boolean succeeded) {
			if (!succeeded)
				status = ExecutionStatus.FAILED;
			else if (--tasksLeft == 0 && status != ExecutionStatus.FAILED)
				status = ExecutionStatus.FINISHED;
		}
	}

	private final Map<Integer, Job> jobs = new ConcurrentHashMap<Integer, Job>();
	private PeerUnit peer;

	MyGridUnit(String name) {
		super(name);
	}

	/** Reads the job file and returns the job's id; ids count from 1 in each MyGrid. */
	public synchronized int addJob(File jobFile) throws IOException {
		Job job = new Job();
		for (String line : Files.readAllLines(jobFile.toPath(), StandardCharsets.UTF_8))
			if (line.trim().startsWith("remote"))
				job.tasks.add(line.substring(line.indexOf(':') + 1).trim());
		job.tasksLeft = job.tasks.size();
		int id = jobs.size() + 1;
		jobs.put(id, job);
		if (peer != null)
			schedule(job);
		return id;
	}

	public synchronized void setPeer(PeerUnit peer) {
		this.peer = peer;
		for (Job job : jobs.values())
			schedule(job);
	}

	public ExecutionStatus getJobStatus(int jobId) {
		Job job = jobs.get(jobId);
		synchronized (job) {
			return job.status;
		}
	}

	private void schedule(Job job) {
		if (isRunning())
			for (String task : job.tasks)
				peer.execute(task, job);
	}
}

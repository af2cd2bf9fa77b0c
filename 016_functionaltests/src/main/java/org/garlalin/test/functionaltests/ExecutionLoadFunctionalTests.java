/*
 * Runs load tests of the grid: each test builds a core peer, a number of MyGrid units and peers
 * backed by user agent units, submits many jobs from one job file to every MyGrid and checks that
 * each ends FINISHED. The test methods differ only in the counts and job file they pass to
 * runStressTestWithEnviroment. All units come from the shared FunctionalUnitsControl singleton,
 * which tearDown empties and resets so each test starts fresh.
 */
package org.garlalin.test.functionaltests;

import java.io.File;

import junit.framework.TestCase;

import org.garlalin.mygrid.scheduler.ExecutionStatus;
import org.garlalin.test.functionaltests.busywait.JobWaiterRunnable;
import org.garlalin.test.functionalunits.CorePeerUnit;
import org.garlalin.test.functionalunits.FunctionalUnitsControl;
import org.garlalin.test.functionalunits.MyGridUnit;
import org.garlalin.test.functionalunits.PeerUnit;
import org.garlalin.test.functionalunits.UserAgentUnit;
import org.garlalin.test.threadServices.ThreadServices;

/**
 * Class in charge of testing the MyGrid.
 */
public class ExecutionLoadFunctionalTests extends TestCase {

	@Override
	protected void tearDown() throws Exception {
		
		// JUnit runs tearDown even when a test fails, so units from a failed stress run do not
		// leak into the next test.
		FunctionalUnitsControl.getInstance().destroyAllRemainingUnits();
		
		FunctionalUnitsControl.getInstance().reset();
	}
	
	public void testOneMyGridALotOfEchoJobsAndOnePeer() throws Exception {
		// One MyGrid and one peer with 5 user agents, receiving 200 echo jobs.
		runStressTestWithEnviroment(1, 1, 5, FunctionalUnitsControl.JOB_ECHO, 200);
	}

	public void testVariousMyGridALotOfEchoJobsAndOnePeer() throws Exception {
		runStressTestWithEnviroment(5, 1, 5, FunctionalUnitsControl.JOB_ECHO, 200);
	}

	public void testOneMyGridALotOfEchoJobsAndVariousPeer() throws Exception {
		// Five peers with 2 user agents each gives 5 x 2 = 10 user agents behind one MyGrid.
		runStressTestWithEnviroment(1, 5, 2, FunctionalUnitsControl.JOB_ECHO, 200);
	}

	public void testVariousMyGridALotOfEchoJobsAndVariousPeer() throws Exception {
		runStressTestWithEnviroment(5, 5, 2, FunctionalUnitsControl.JOB_ECHO, 200);
	}
	
	public void testOneMyGridAFewOfEchoTaskBasedAndOnePeer() throws Exception {
		// Same layout as the first test, but with the many-tasks echo job file.
		runStressTestWithEnviroment(1, 1, 5, FunctionalUnitsControl.JOB_ECHO_MANY_TASKS, 200);
	}

	public void testVariousMyGridAFewOfEchoTaskBasedAndOnePeer() throws Exception {
		runStressTestWithEnviroment(5, 1, 5, FunctionalUnitsControl.JOB_ECHO_MANY_TASKS, 200);
	}

	public void testOneMyGridAFewOfEchoTaskBasedJobsAndVariousPeer() throws Exception {
		runStressTestWithEnviroment(1, 5, 2, FunctionalUnitsControl.JOB_ECHO_MANY_TASKS, 200);
	}

	public void testVariousMyGridAFewOfEchoTaskBasedJobsAndVariousPeer() throws Exception {
		runStressTestWithEnviroment(5, 5, 2, FunctionalUnitsControl.JOB_ECHO_MANY_TASKS, 200);
	}
	
	/**
	 * numPeers must be at least 1, because each MyGrid is later bound to a peer chosen by index
	 * into testPeers.
	 */
	public void runStressTestWithEnviroment(int numMyGrids, int numPeers, int numGumsPerPeer, File jobFile, int numJobs) throws Exception {
		
		CorePeerUnit testCorePeer = FunctionalUnitsControl.getInstance().createANewCorePeerUnit("TestCorePeer1");
		// The core peer is started first, so peers created below can be linked to it with
		// setCorePeer.
		testCorePeer.start();
		
		//creating mygrids
		MyGridUnit[] testMygrids = new MyGridUnit[numMyGrids];
		
		for (int i = 0; i < testMygrids.length; i++) {
			testMygrids[i] = FunctionalUnitsControl.getInstance().createANewMyGridUnit("TestMyGrid" + i);
			testMygrids[i].start();
		}
		
		//creating peers
		PeerUnit[] testPeers = new PeerUnit[numPeers];
				
		for (int i = 0; i < testPeers.length; i++) {
			testPeers[i] = FunctionalUnitsControl.getInstance().createANewPeerUnit("TestPeer" + i);
			testPeers[i].setCorePeer(testCorePeer);
			
			testPeers[i].start();
			
			// Each peer gets its own numGumsPerPeer user agent units, started before being handed
			// over.
			UserAgentUnit[] userAgentUnits = FunctionalUnitsControl.getInstance().createANumberOfUserAgentUnits(numGumsPerPeer);
			
			for (UserAgentUnit userAgentUnit : userAgentUnits) {
				userAgentUnit.start();
			}
			
			testPeers[i].setGums(userAgentUnits);
		} 

		// creating the jobs
		int[] jobids = new int[numJobs];
						
		// adding jobs to mygrids
		for (int i = 0; i < testMygrids.length; i++) {
			for (int j = 0; j < jobids.length; j++) {
				jobids[j] = testMygrids[i].addJob(jobFile);
			}	
		}
				
		// 	having the mygrids contact some peers, to send the jobs
		for (int i = 0; i < testMygrids.length; i++) {
			// Math.random() is in [0, 1), so the index is 0 to numPeers - 1; for example 0.73 * 5
			// = 3.65 truncates to peer 3, and several MyGrids may share one peer.
			testMygrids[i].setPeer(testPeers[(int)(Math.random() * numPeers)]);
		}
				
		for (int i = 0; i < testMygrids.length; i++) {		
							
			for (int j = 0; j < jobids.length; j++) {
				// One waiter thread per job per MyGrid, so the largest tests start 5 x 200 = 1000
				// threads.
				new Thread(new JobWaiterRunnable(jobids[j], testMygrids[i])).start();
			}
		}
				
		ThreadServices.waitUntilWorkIsDone();
				
		for (int i = 0; i < testMygrids.length; i++) {
			for (int j = 0; j < jobids.length; j++) {
				// Statuses are read only after waitUntilWorkIsDone returns.
				verifyStatus(testMygrids[i], jobids[j], ExecutionStatus.FINISHED);
			}	
		}
				
	}
	
	private void verifyStatus(MyGridUnit mygrid, int jobId,
			ExecutionStatus executionStatus) throws Exception {
		// Uses != so the returned status must be the same object as the expected one.
		if (mygrid.getJobStatus(jobId) != executionStatus) {
			fail("Job " + jobId + " should be in state " + executionStatus);
		}
	}

}

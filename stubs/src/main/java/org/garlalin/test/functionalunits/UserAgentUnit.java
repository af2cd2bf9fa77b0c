/*
 * Part of the in-process stand-in for the MyGrid grid, written from its callers (016's
 * ExecutionLoadFunctionalTests): a user agent (grid machine) that runs a task's command for real.
 */
package org.garlalin.test.functionalunits;

import java.io.File;
import java.io.IOException;

public class UserAgentUnit extends FunctionalUnit {

	UserAgentUnit(String name) {
		super(name);
	}

	/** Runs the command through /bin/sh; true when it ends with exit code 0. */
	boolean run(String command) throws InterruptedException {
		if (!isRunning())
			return false;
		try {
			Process process = new ProcessBuilder("/bin/sh", "-c", command)
					.redirectErrorStream(true).redirectOutput(new File("/dev/null")).start();
			return process.waitFor() == 0;
		} catch (IOException e) {
			return false;
		}
	}
}

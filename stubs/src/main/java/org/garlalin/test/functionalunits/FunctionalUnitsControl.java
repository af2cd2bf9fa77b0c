/*
 * Part of the in-process stand-in for the MyGrid grid, written from its callers (016's
 * ExecutionLoadFunctionalTests): creates the units by name and stops them all at the end.
 * The job files are 016's, found from the directory its tests run in.
 */
package org.garlalin.test.functionalunits;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class FunctionalUnitsControl {

	public static final File JOB_ECHO = new File("jobs/echo.jdf");
	public static final File JOB_ECHO_MANY_TASKS = new File("jobs/echo-many-tasks.jdf");

	private static FunctionalUnitsControl instance;

	private final List<FunctionalUnit> units = new ArrayList<FunctionalUnit>();

	public static synchronized FunctionalUnitsControl getInstance() {
		if (instance == null)
			instance = new FunctionalUnitsControl();
		return instance;
	}

	public CorePeerUnit createANewCorePeerUnit(String name) {
		return created(new CorePeerUnit(name));
	}

	public MyGridUnit createANewMyGridUnit(String name) {
		return created(new MyGridUnit(name));
	}

	public PeerUnit createANewPeerUnit(String name) {
		return created(new PeerUnit(name));
	}

	public UserAgentUnit[] createANumberOfUserAgentUnits(int number) {
		UserAgentUnit[] userAgents = new UserAgentUnit[number];
		for (int i = 0; i < number; i++)
			userAgents[i] = created(new UserAgentUnit("UserAgent" + (units.size() + 1)));
		return userAgents;
	}

	public synchronized void destroyAllRemainingUnits() {
		for (FunctionalUnit unit : units)
			unit.stop();
	}

	public synchronized void reset() {
		units.clear();
	}

	private synchronized <T extends FunctionalUnit> T created(T unit) {
		units.add(unit);
		return unit;
	}
}

/*
 * Part of the in-process stand-in for the MyGrid grid, written from its callers (016's
 * ExecutionLoadFunctionalTests): the core peer, under which the peers run; it only runs.
 */
package org.garlalin.test.functionalunits;

public class CorePeerUnit extends FunctionalUnit {

	CorePeerUnit(String name) {
		super(name);
	}
}

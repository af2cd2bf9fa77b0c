/*
 * Stand-in for the older DesignWizard API's designWizard.main.DesignWizard, written from its
 * callers (009's Testes.JustOneUITest): reads the jar through the designwizard stand-in.
 */
package designWizard.main;

import designwizard.design.ClassNode;

import java.io.IOException;
import java.util.Set;
import java.util.TreeSet;

public class DesignWizard {

	private final designwizard.main.DesignWizard design;

	public DesignWizard(String jarPath) throws IOException {
		design = new designwizard.main.DesignWizard(jarPath);
	}

	/** Names of the classes whose code uses any of the entities, written as "java/lang/System.out". */
	public Set<String> getClassesThatUse(String[] entities) {
		Set<String> users = new TreeSet<String>();
		for (ClassNode node : design.getAllClasses())
			for (String entity : entities)
				if (node.uses(entity))
					users.add(node.getName());
		return users;
	}
}

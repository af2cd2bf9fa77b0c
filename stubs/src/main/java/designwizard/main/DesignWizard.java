/*
 * Stand-in for DesignWizard's designwizard.main.DesignWizard, written from its callers
 * (014's tests.testsDesign): reads every class of a jar with ASM.
 */
package designwizard.main;

import designwizard.design.ClassNode;
import designwizard.exception.InexistentEntityException;

import java.io.IOException;
import java.io.InputStream;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

import org.objectweb.asm.ClassReader;

public class DesignWizard {

	private final Map<String, ClassNode> classes = new LinkedHashMap<String, ClassNode>();

	public DesignWizard(String jarPath) throws IOException {
		try (JarFile jar = new JarFile(jarPath)) {
			for (Enumeration<JarEntry> entries = jar.entries(); entries.hasMoreElements();) {
				JarEntry entry = entries.nextElement();
				if (entry.getName().endsWith(".class")) {
					try (InputStream in = jar.getInputStream(entry)) {
						ClassNode node = new ClassNode(new ClassReader(in));
						classes.put(node.getName(), node);
					}
				}
			}
		}
	}

	public ClassNode getClass(String name) throws InexistentEntityException {
		ClassNode node = classes.get(name);
		if (node == null)
			throw new InexistentEntityException("The class " + name + " doesn't exist in the design.");
		return node;
	}

	public Set<ClassNode> getAllClasses() {
		return new HashSet<ClassNode>(classes.values());
	}
}

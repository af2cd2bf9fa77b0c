/*
 * JUnit 3 design checks that load Jackut.jar with DesignWizard before each test and fail if the
 * facade class, or any class except the two exempted model classes, declares static methods.
 */
package br.edu.cynevia.psoo.jackut.tests;

import designwizard.design.ClassNode;
import designwizard.design.MethodNode;
import designwizard.exception.InexistentEntityException;
import designwizard.main.DesignWizard;

import java.util.Set;

import junit.framework.TestCase;

public class testsDesign extends TestCase {
	
	private DesignWizard dw;
	
	protected void setUp() throws Exception {
		// The relative jar path resolves against the process working directory.
		dw = new DesignWizard("Jackut.jar");
		
	}

	protected void tearDown() throws Exception {
		dw = null;
	}

	public void testNoStaticMethodsFacade() {
		ClassNode _class = null;
		
		try {
			_class = dw.getClass("br.edu.cynevia.psoo.jackut.FacadeJackut");
		} catch (InexistentEntityException e) {
			// fail throws, so the null _class is never dereferenced below.
			fail(e.getMessage());
		}
		
		Set<MethodNode> _methods = _class.getStaticMethods();
		
		assertTrue(_methods.isEmpty());
		
	}
	
	public void testNoStaticMethodsAllCode() {
		Set<ClassNode> _allClass = dw.getAllClasses();
		for (ClassNode _class : _allClass ) {
			Set<MethodNode> _methods = _class.getStaticMethods();
			// Visibility and SystemJackut are allowed to have static methods
			if (!(_class.getClassName().equals("br.edu.cynevia.psoo.jackut.model.Visibility")) && !(_class.getClassName().equals("br.edu.cynevia.psoo.jackut.model.SystemJackut"))) {
				// Printing before asserting makes the last printed name identify the failing
				// class.
				System.out.println(_class.getName());
				
				assertTrue(_methods.isEmpty());
			}
		}
	}

}

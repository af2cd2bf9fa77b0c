/*
 * Checks with DesignWizard that exactly one class in teste.jar uses System.in or System.out, so
 * console input and output stay in a single class.
 */
package Testes;

import designWizard.exception.InexistentEntityException;
import designWizard.main.DesignWizard;

import java.io.IOException;
import java.util.Set;

import junit.framework.TestCase;

public class JustOneUITest extends TestCase {
	private DesignWizard dw;

	public void testJustOneUI() throws InexistentEntityException, IOException {
		dw = new DesignWizard("teste.jar");
		Set<String> uis = dw.getClassesThatUse(new String[]{"java/lang/System.in", "java/lang/System.out"});
		System.out.println(uis);
		// Fails when no class or more than one class is returned.
		assertEquals(1, uis.size()); 
	}

}

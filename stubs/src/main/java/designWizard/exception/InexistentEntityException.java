/*
 * Stand-in for the older DesignWizard API's designWizard.exception.InexistentEntityException,
 * written from its callers (009's Testes.JustOneUITest).
 */
package designWizard.exception;

public class InexistentEntityException extends Exception {

	private static final long serialVersionUID = 1L;
}

/*
 * Stand-in for DesignWizard's designwizard.exception.InexistentEntityException, written from its
 * callers: the analysed jar has no such entity.
 */
package designwizard.exception;

public class InexistentEntityException extends Exception {

	private static final long serialVersionUID = 1L;

	public InexistentEntityException(String message) {
		super(message);
	}
}

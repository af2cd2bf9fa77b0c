package welremex.util.exception;

/**
 * Classe abstrata para excecoes de "welremex"
 *
 */
public abstract class FolhaPagamentoException extends Exception {
	
	private static final long serialVersionUID = 1L;

	/**
	 * Only subclass constructors reach this, since the class is abstract.
	 */
	public FolhaPagamentoException(String msg) {
		super(msg);
	}

}

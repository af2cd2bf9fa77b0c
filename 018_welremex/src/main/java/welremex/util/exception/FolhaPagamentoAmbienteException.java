/*
 * Checked FolhaPagamentoException subtype whose one constructor passes its message unchanged to
 * the parent.
 */
package welremex.util.exception;

public class FolhaPagamentoAmbienteException extends FolhaPagamentoException {
	
	private static final long serialVersionUID = 1L;

	public FolhaPagamentoAmbienteException(String msg) {
		super(msg);
	}

}

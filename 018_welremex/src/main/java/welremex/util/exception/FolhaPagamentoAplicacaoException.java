/*
 * Checked FolhaPagamentoException subtype, built from a message that may be prefixed by a
 * complement text.
 */
package welremex.util.exception;

public class FolhaPagamentoAplicacaoException extends FolhaPagamentoException {
	
	private static final long serialVersionUID = 1L;

	public FolhaPagamentoAplicacaoException(String msg) {
		super(msg);
	}

	public FolhaPagamentoAplicacaoException(String complemento, String msg) {
		// The two parts are joined with no separator, so "A: " and "B" give "A: B".
		super(complemento + msg);
	}

}

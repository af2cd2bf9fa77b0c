package welremex.model.rn.validadores.especificos;

import welremex.util.exception.FolhaPagamentoException;

/**
 * ---------------------------------------------------------------------------
 * Description: Contrato para as classes que implementam regras especificas das business.
 * ---------------------------------------------------------------------------
 */
public interface ValidadorEspecificoRNIf {

	/**
	 * Returns normally when the value is accepted and throws FolhaPagamentoException describing
	 * the failure otherwise.
	 */
	public void validar(final String pAtributo) throws FolhaPagamentoException;
	
}

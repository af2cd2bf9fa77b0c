package welremex.model.rn.validadores.simples;

/**
 * ---------------------------------------------------------------------------
 * Description: Contrato para as classes que implementam as validacoes simples das business.
 * ---------------------------------------------------------------------------
 */
public interface ValidadorSimpleRNIf {

	/**
	 * Reports success as a boolean instead of throwing, so each caller picks its own error
	 * message.
	 */
	public boolean validar(final String pAtributo);
	
}

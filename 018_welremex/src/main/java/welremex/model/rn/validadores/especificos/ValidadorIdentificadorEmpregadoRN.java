/*
 * Rejects a null or empty employee identifier with "Identificacao do empregado nao pode ser nula".
 * Any other text passes, including whitespace only, because ValidadorStringRN checks only null and
 * empty.
 */
package welremex.model.rn.validadores.especificos;

import welremex.model.rn.validadores.simples.ValidadorSimpleRNIf;
import welremex.model.rn.validadores.simples.ValidadorStringRN;
import welremex.util.constantes.MensagemErro;
import welremex.util.exception.FolhaPagamentoAplicacaoException;
import welremex.util.exception.FolhaPagamentoException;

/**
 * ---------------------------------------------------------------------------
 * Description: Classe que implementa a especificacao para validar a identificacao de um empregado.
 * ---------------------------------------------------------------------------
 */
public class ValidadorIdentificadorEmpregadoRN implements ValidadorEspecificoRNIf {

	public void validar(final String pAtributo) throws FolhaPagamentoException {
		
		ValidadorSimpleRNIf lValidadorSimples = new ValidadorStringRN();
		
		if(!lValidadorSimples.validar(pAtributo)){
			throw new FolhaPagamentoAplicacaoException("Identificacao do empregado", MensagemErro.NAO_PODE_SER_NULA);	
		}
	}

}

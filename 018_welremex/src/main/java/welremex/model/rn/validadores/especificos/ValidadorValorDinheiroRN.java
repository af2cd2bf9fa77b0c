/*
 * Validates a money amount in two stages, each with its own message. First the text must parse
 * fully as one number with at most one comma; then its value must be above zero.
 */
package welremex.model.rn.validadores.especificos;

import welremex.model.rn.validadores.simples.ValidadorDinheiroNumericoRN;
import welremex.model.rn.validadores.simples.ValidadorDinheiroPositivoRN;
import welremex.model.rn.validadores.simples.ValidadorSimpleRNIf;
import welremex.util.constantes.MensagemErro;
import welremex.util.exception.FolhaPagamentoAplicacaoException;
import welremex.util.exception.FolhaPagamentoException;

/**
 * ---------------------------------------------------------------------------
 * Description: Classe que implementa a especificacao para validar um atributo do tipo monetario.
 * ---------------------------------------------------------------------------
 */
public class ValidadorValorDinheiroRN implements ValidadorEspecificoRNIf {

	public void validar(final String pAtributo) throws FolhaPagamentoException {
		
		// Both stages parse with the default-locale NumberFormat, so which separator counts as
		// decimal depends on the JVM locale.
		ValidadorSimpleRNIf lValidadorSimples = new ValidadorDinheiroNumericoRN();
		
		if(!lValidadorSimples.validar(pAtributo)){
			throw new FolhaPagamentoAplicacaoException("Valor", MensagemErro.INVALIDO);	
		}
		
		// The positive check runs only after the numeric check has passed. A well-formed zero or
		// negative amount therefore reports VALOR_DEVE_SER_POSITIVO, while malformed text reports
		// "Valor invalido".
		lValidadorSimples = new ValidadorDinheiroPositivoRN();
		
		if(!lValidadorSimples.validar(pAtributo)){
			throw new FolhaPagamentoAplicacaoException(MensagemErro.VALOR_DEVE_SER_POSITIVO);	
		}
	
	}

}

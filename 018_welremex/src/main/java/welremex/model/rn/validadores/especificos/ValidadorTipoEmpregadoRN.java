/*
 * Accepts exactly the horista, comissionado and assalariado values from ConstantesUtil and throws
 * "Tipo invalido" for anything else, null and empty included.
 */
package welremex.model.rn.validadores.especificos;

import welremex.util.constantes.ConstantesUtil;
import welremex.util.constantes.MensagemErro;
import welremex.util.exception.FolhaPagamentoAplicacaoException;
import welremex.util.exception.FolhaPagamentoException;

public class ValidadorTipoEmpregadoRN implements ValidadorEspecificoRNIf {

	public void validar(final String pAtributo) throws FolhaPagamentoException {
		// equals is case-sensitive, so "Horista" is rejected.
		if(pAtributo == null || "".equals(pAtributo) || 
				(!ConstantesUtil.TIPO_EMPREGADO_HORISTA.equals(pAtributo) &&
				!ConstantesUtil.TIPO_EMPREGADO_COMISSIONADO.equals(pAtributo) && 
				!ConstantesUtil.TIPO_EMPREGADO_ASSALARIADO.equals(pAtributo))){
			throw new FolhaPagamentoAplicacaoException("Tipo", MensagemErro.INVALIDO);	
		}
	}

}

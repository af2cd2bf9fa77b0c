/*
 * Checks an attribute name in two steps. The name must be non-empty, and it must be known to at
 * least one of EmpregadoDTO, SindicadoDTO or ContaDTO. Either failure throws the same "Atributo
 * nao existe" application exception.
 */
package welremex.model.rn.validadores.especificos;

import welremex.model.dto.ContaDTO;
import welremex.model.dto.EmpregadoDTO;
import welremex.model.dto.SindicadoDTO;
import welremex.model.rn.validadores.simples.ValidadorSimpleRNIf;
import welremex.model.rn.validadores.simples.ValidadorStringRN;
import welremex.util.constantes.MensagemErro;
import welremex.util.exception.FolhaPagamentoAplicacaoException;
import welremex.util.exception.FolhaPagamentoException;

/**
 * ---------------------------------------------------------------------------
 * Description: Classe que implementa a especificacao para validar um atributo de empregado.
 * ---------------------------------------------------------------------------
 */
public class ValidadorAtributoEmpregadoRN implements ValidadorEspecificoRNIf {

	public void validar(final String pAtributo) throws FolhaPagamentoException {
		
		ValidadorSimpleRNIf lValidadorSimples = new ValidadorStringRN();
		
		// A null or empty name is rejected here first, so the contemAtributo lookups below never
		// receive it. The caller cannot tell an empty name from an unknown one.
		if(!lValidadorSimples.validar(pAtributo)){
			throw new FolhaPagamentoAplicacaoException(MensagemErro.ATRIBUTO_NAO_EXISTE);	
		}else if(!EmpregadoDTO.contemAtributo(pAtributo) && !SindicadoDTO.contemAtributo(pAtributo)
				&& !ContaDTO.contemAtributo(pAtributo)){
			throw new FolhaPagamentoAplicacaoException(MensagemErro.ATRIBUTO_NAO_EXISTE);
		}
		
	}

}

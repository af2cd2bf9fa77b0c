/*
 * Validates an hours value. Null or empty text throws "Hora nao pode ser nula". The text is then
 * converted through DataHoraUtil to a BigDecimal, and any conversion failure becomes "Hora
 * invalida". Zero or negative amounts throw HORAS_DEVEM_SER_POSITIVAS.
 */
package welremex.model.rn.validadores.especificos;

import java.math.BigDecimal;

import welremex.model.rn.validadores.simples.ValidadorSimpleRNIf;
import welremex.model.rn.validadores.simples.ValidadorStringRN;
import welremex.util.constantes.MensagemErro;
import welremex.util.conversores.DataHoraUtil;
import welremex.util.exception.FolhaPagamentoAplicacaoException;
import welremex.util.exception.FolhaPagamentoException;

/**
 * ---------------------------------------------------------------------------
 * Description: Classe que implementa a especificacao para validar o campo hora de um horista.
 * ---------------------------------------------------------------------------
 */
public class ValidadorHoraRN implements ValidadorEspecificoRNIf {

	public void validar(final String pAtributo) throws FolhaPagamentoException {
		
		ValidadorSimpleRNIf lValidadorSimples = new ValidadorStringRN();
		
		if(!lValidadorSimples.validar(pAtributo)){
			throw new FolhaPagamentoAplicacaoException("Hora", MensagemErro.NAO_PODE_SER_NULA);	
		}else{
			
			BigDecimal lHoraConvertida;
			try {
				lHoraConvertida = DataHoraUtil.getInstance().converterHoraParaBigDecimal(pAtributo);
			} catch (FolhaPagamentoException e) {
				//se ocorrer uma excessao na conversao da hora, repassar como "INVALIDA"
				throw new FolhaPagamentoAplicacaoException("Hora", MensagemErro.INVALIDA);
			}
			
			// compareTo ignores scale, so values such as 0.00 count as zero here, where equals
			// would not.
			if(lHoraConvertida.compareTo(new BigDecimal(0)) <= 0){
				throw new FolhaPagamentoAplicacaoException(MensagemErro.HORAS_DEVEM_SER_POSITIVAS);
			}
		}
		
	}

}

/*
 * Stores a bank account's bank, branch and account number as strings and reads or writes them by
 * attribute name, using names from ConstantesUtil. contemAtributo lets a caller check a name
 * before reading or writing it.
 */
package welremex.model.dto;

import welremex.util.constantes.ConstantesUtil;

public class ContaDTO {
	private String banco;
	private String agencia;
	private String contaCorrente;
	
	public ContaDTO(String pBanco, String pAgencia, String pContaCorrente) {
		this.agencia = pAgencia;
		this.banco = pBanco;
		this.contaCorrente = pContaCorrente;
	}

	/**
	 * Static, so a caller can check a name against this class without an instance; true only for
	 * the branch, bank and account-number names.
	 */
	public static boolean contemAtributo(String pAtributo) {
		boolean lContemAtributo = false;
		
		if (ConstantesUtil.ATRIBUTO_AGENCIA.equals(pAtributo) ||
				ConstantesUtil.ATRIBUTO_BANCO.equals(pAtributo) ||
					ConstantesUtil.ATRIBUTO_CONTA_CORRENTE.equals(pAtributo)) {
			lContemAtributo = true;
		}
		
		return lContemAtributo;
	}
	
	/**
	 * A name that is not one of the three yields an empty string instead of an error.
	 */
	public String getAtributo(String pAtributo) {
		String lAtributoRetorno = "";
		
		if (ConstantesUtil.ATRIBUTO_AGENCIA.equals(pAtributo)) {
			lAtributoRetorno = agencia;
		} else if (ConstantesUtil.ATRIBUTO_BANCO.equals(pAtributo)) {
			lAtributoRetorno = banco;
		} else if (ConstantesUtil.ATRIBUTO_CONTA_CORRENTE.equals(pAtributo)) {
			lAtributoRetorno = contaCorrente;
		}
		
		return lAtributoRetorno;
	}

	/**
	 * A name that is not one of the three is ignored silently, leaving every field as it was.
	 */
	public void alteraAtributo(String pAtributo, String pValor) {
		if (ConstantesUtil.ATRIBUTO_AGENCIA.equals(pAtributo)) {
			agencia = pValor;
		} else if (ConstantesUtil.ATRIBUTO_BANCO.equals(pAtributo)) {
			banco = pValor;
		} else if (ConstantesUtil.ATRIBUTO_CONTA_CORRENTE.equals(pAtributo)) {
			contaCorrente = pValor;
		}
	}
}

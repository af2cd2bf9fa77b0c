/*
 * Holds one salaried employee's payroll result and renders it as a single fixed-width report line;
 * its type is always set to salaried.
 */
package welremex.model.dto;

import java.math.BigDecimal;

import welremex.util.constantes.ConstantesUtil;
import welremex.util.conversores.DinheiroUtil;

/**
 * Objeto responsavel por conter os dados da folha de empregado do tipo assalariado 
 */
public class FolhaAssalariadoDTO extends FolhaEmpregadoDTOAb {
	
	public FolhaAssalariadoDTO(String pNome,BigDecimal pSalarioBruto,BigDecimal pSalarioLiquido,BigDecimal pDescontos, String pMetodo) {
		this.nome 				= pNome;
		this.salarioBruto 		= pSalarioBruto;
		this.salarioLiquido 	= pSalarioLiquido;
		this.descontos 			= pDescontos;
		this.metodo 			= pMetodo;
		this.tipo 				= ConstantesUtil.TIPO_EMPREGADO_ASSALARIADO;
	}
	
	/**
	 * The name column is 49 wide, then bruto, descontos and liquido are right-aligned in 13, 10
	 * and 16, then a space and the method padded to 38. Filler is the leading part of
	 * ConstantesUtil.STRING_VAZIA, so a bruto text of 8 characters gets 13 - 8 = 5 filler
	 * characters before it. A value wider than its column gets no filler and pushes later columns
	 * right.
	 */
	@Override
	public String getAtributos() {
		StringBuilder lStr = new StringBuilder();
		lStr.append(this.nome);																														// Nome
		lStr.append(ConstantesUtil.STRING_VAZIA.substring(0, Math.max(0, 49-this.nome.length())));																// COMPLETA DE VAZIO AS 49 PRIMEIROS CARACTERES
		lStr.append(ConstantesUtil.STRING_VAZIA.substring(0, Math.max(0, 13-DinheiroUtil.getInstance().converterDinheiroParaString(this.salarioBruto).length())));
		lStr.append(DinheiroUtil.getInstance().converterDinheiroParaString(this.salarioBruto));																	// SALARIO BRUTO
		lStr.append(ConstantesUtil.STRING_VAZIA.substring(0, Math.max(0, 10-DinheiroUtil.getInstance().converterDinheiroParaString(this.descontos).length())));
		lStr.append(DinheiroUtil.getInstance().converterDinheiroParaString(this.descontos));								// DESCONTO
		lStr.append(ConstantesUtil.STRING_VAZIA.substring(0, Math.max(0, 16-DinheiroUtil.getInstance().converterDinheiroParaString(this.salarioLiquido).length())));
		lStr.append(DinheiroUtil.getInstance().converterDinheiroParaString(this.salarioLiquido));							// SALARIO LIQUIDO
		lStr.append(" ");
		lStr.append(this.metodo);																														// METODO
		lStr.append(ConstantesUtil.STRING_VAZIA.substring(0, Math.max(0, 38-this.metodo.length())));																// COMPLETA DE VAZIO OS 38 ULTIMOS CARACTERES
		lStr.append("\n");
		return lStr.toString();
	}
	
	
	
}

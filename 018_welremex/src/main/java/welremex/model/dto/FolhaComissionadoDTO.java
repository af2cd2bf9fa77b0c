/*
 * Holds one commissioned employee's payroll result, adding fixed salary, sales and commission to
 * the shared fields. It renders them as one fixed-width line with more columns than the salaried
 * layout. Its type is always set to commissioned.
 */
package welremex.model.dto;

import java.math.BigDecimal;

import welremex.util.constantes.ConstantesUtil;
import welremex.util.conversores.DinheiroUtil;

/**
 * Objeto responsavel por conter os dados da folha de empregado do tipo comissionado 
 */
public class FolhaComissionadoDTO extends FolhaEmpregadoDTOAb {
	
	/**
	 * Reported in their own columns; the bruto amount is passed in and is not computed from them
	 * here.
	 */
	private BigDecimal salarioFixo;
	private BigDecimal vendas;
	private BigDecimal comissao;
	
	public FolhaComissionadoDTO(String pNome,BigDecimal pSalarioBruto,BigDecimal pSalarioLiquido,BigDecimal pDescontos, String pMetodo, BigDecimal pSalarioFixo,BigDecimal pVendas,BigDecimal pComissao) {
		this.nome 				= pNome;
		this.salarioBruto 		= pSalarioBruto;
		this.salarioLiquido 	= pSalarioLiquido;
		this.descontos 			= pDescontos;
		this.metodo 			= pMetodo;
		this.salarioFixo		= pSalarioFixo;
		this.vendas				= pVendas;
		this.comissao			= pComissao;
		this.tipo 				= ConstantesUtil.TIPO_EMPREGADO_COMISSIONADO;
	}
	
	/**
	 * Widths are name 22, fixed salary 8, sales 9, commission 9, bruto 14, descontos 10 and
	 * liquido 16, then a space and the method padded to 38. Money columns get filler before the
	 * value, so they are right-aligned; a commission text of 5 characters gets 9 - 5 = 4 filler
	 * characters. A name of 22 or more characters gets none and shifts every later column.
	 */
	@Override
	public String getAtributos() {
		StringBuilder lStr = new StringBuilder();
		lStr.append(this.nome);																														// Nome
		lStr.append(ConstantesUtil.STRING_VAZIA.substring(0, Math.max(0, 22-this.nome.length())));																// COMPLETA DE VAZIO AS 22 PRIMEIROS CARACTERES
		lStr.append(ConstantesUtil.STRING_VAZIA.substring(0, Math.max(0, 8-DinheiroUtil.getInstance().converterDinheiroParaString(this.salarioFixo).length())));	// Completa de vazio
		lStr.append(DinheiroUtil.getInstance().converterDinheiroParaString(this.salarioFixo));														// Salario fixo
		lStr.append(ConstantesUtil.STRING_VAZIA.substring(0, Math.max(0, 9-DinheiroUtil.getInstance().converterDinheiroParaString(this.vendas).length())));			// Completa de vazio
		lStr.append(DinheiroUtil.getInstance().converterDinheiroParaString(this.vendas));															// Vendas
		lStr.append(ConstantesUtil.STRING_VAZIA.substring(0, Math.max(0, 9-DinheiroUtil.getInstance().converterDinheiroParaString(this.comissao).length())));		// Completa de vazio
		lStr.append(DinheiroUtil.getInstance().converterDinheiroParaString(this.comissao));															// Comissao
		lStr.append(ConstantesUtil.STRING_VAZIA.substring(0, Math.max(0, 14-DinheiroUtil.getInstance().converterDinheiroParaString(this.salarioBruto).length())));
		lStr.append(DinheiroUtil.getInstance().converterDinheiroParaString(this.salarioBruto));														// Salario bruto
		lStr.append(ConstantesUtil.STRING_VAZIA.substring(0, Math.max(0, 10-DinheiroUtil.getInstance().converterDinheiroParaString(this.descontos).length())));
		lStr.append(DinheiroUtil.getInstance().converterDinheiroParaString(this.descontos));															// Desconto
		lStr.append(ConstantesUtil.STRING_VAZIA.substring(0, Math.max(0, 16-DinheiroUtil.getInstance().converterDinheiroParaString(this.salarioLiquido).length())));
		lStr.append(DinheiroUtil.getInstance().converterDinheiroParaString(this.salarioLiquido));													// Liquido
		lStr.append(" ");
		lStr.append(this.metodo);																													// Metodo
		lStr.append(ConstantesUtil.STRING_VAZIA.substring(0, Math.max(0, 38-this.metodo.length())));																// Completa de vazio
		lStr.append("\n");
		return lStr.toString();
	}
	
	public BigDecimal getComissao() {
		return this.comissao;
	}
	
	public BigDecimal getSalarioFixo() {
		return this.salarioFixo;
	}
	
	public BigDecimal getVendas() {
		return this.vendas;
	}
	
}

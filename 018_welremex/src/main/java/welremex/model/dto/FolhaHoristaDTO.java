/*
 * Holds one hourly employee's payroll figures (name, gross, discounts, net, payment method, normal
 * and overtime hours) and renders them as one fixed-width text row. The constructor fills the
 * fields shared with FolhaEmpregadoDTOAb and tags the record with the hourly type. getAtributos
 * converts each value with DataHoraUtil or DinheiroUtil and aligns it by taking padding from
 * ConstantesUtil.STRING_VAZIA.
 */
package welremex.model.dto;

import java.math.BigDecimal;

import welremex.util.constantes.ConstantesUtil;
import welremex.util.conversores.DataHoraUtil;
import welremex.util.conversores.DinheiroUtil;

public class FolhaHoristaDTO extends FolhaEmpregadoDTOAb
{
	private BigDecimal horas;
	private BigDecimal horasExtra;


	/**
	 * The shared fields are assigned directly, and tipo is always forced to TIPO_EMPREGADO_HORISTA
	 * whatever the caller passes.
	 */
	public FolhaHoristaDTO(String pNome, BigDecimal pSalarioBruto, BigDecimal pSalarioLiquido, BigDecimal pDescontos, String pMetodo, BigDecimal pHoras, BigDecimal pHorasExtra)
	{
		nome           = pNome;
		salarioBruto   = pSalarioBruto;
		salarioLiquido = pSalarioLiquido;
		descontos      = pDescontos;
		metodo         = pMetodo;
		horas          = pHoras;
		horasExtra     = pHorasExtra;
		tipo           = ConstantesUtil.TIPO_EMPREGADO_HORISTA;
	}

	public String getAtributos() 
	{
		// Column widths are name 37 (left-aligned), hours 5, overtime 6, gross 14, discounts 10
		// and net 16 (all right-aligned), then a space and the method padded to 38. For example, a
		// 10-character name gets 27 padding characters. Math.max(0, ...) means an over-long value
		// is never cut; it pushes the later columns right instead.
		return nome + ConstantesUtil.STRING_VAZIA.substring(0, Math.max(0, 37-nome.length())) +
				ConstantesUtil.STRING_VAZIA.substring(0, Math.max(0, 5-DataHoraUtil.getInstance().converterHoraParaString(horas).length())) +
				DataHoraUtil.getInstance().converterHoraParaString(horas) + 
				ConstantesUtil.STRING_VAZIA.substring(0, Math.max(0, 6-DataHoraUtil.getInstance().converterHoraParaString(horasExtra).length())) +
				DataHoraUtil.getInstance().converterHoraParaString(horasExtra) +
				ConstantesUtil.STRING_VAZIA.substring(0, Math.max(0, 14-DinheiroUtil.getInstance().converterDinheiroParaString(salarioBruto).length())) +
				DinheiroUtil.getInstance().converterDinheiroParaString(salarioBruto)+
				ConstantesUtil.STRING_VAZIA.substring(0, Math.max(0, 10-DinheiroUtil.getInstance().converterDinheiroParaString(descontos).length())) +
				DinheiroUtil.getInstance().converterDinheiroParaString(descontos) +
				ConstantesUtil.STRING_VAZIA.substring(0, Math.max(0, 16-DinheiroUtil.getInstance().converterDinheiroParaString(salarioLiquido).length())) +
				DinheiroUtil.getInstance().converterDinheiroParaString(salarioLiquido) + " " + metodo +
				ConstantesUtil.STRING_VAZIA.substring(0, Math.max(0, 38-metodo.length())) + "\n";
	}

	public BigDecimal getHoras() 
	{
		return horas;
	}

	public BigDecimal getHorasExtra() 
	{
		return horasExtra;
	}

}

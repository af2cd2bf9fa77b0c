/*
 * Holds a salary amount and its kind, monthly or hourly, which can be edited from text or switched
 * between the two kinds.
 */
package welremex.model.dto;

import java.math.BigDecimal;

import welremex.util.constantes.ConstantesUtil;
import welremex.util.conversores.DinheiroUtil;
import welremex.util.exception.FolhaPagamentoException;

public class SalarioDTO 
{
	private BigDecimal valor;
	private String     tipo;
	
	public SalarioDTO()
	{
		
	}

	public SalarioDTO(BigDecimal pValor, String pTipo)
	{
		tipo  = pTipo;
		valor = pValor;
	}

	public BigDecimal getValor()
	{
		return valor;
	}

	public String getTipo() 
	{
		return tipo;
	}

	/**
	 * If conversion of the text throws, the assignment never runs, so valor keeps its old amount.
	 */
	public void alterarAtributo(String pValor) throws FolhaPagamentoException 
	{
		valor = DinheiroUtil.getInstance().converterDinheiroParaBigDecimal(pValor);		
	}

	/**
	 * Any value other than SALARIO_MENSAL, null included, becomes SALARIO_MENSAL. Only an exact
	 * monthly match turns into hourly.
	 */
	public void alterarTipo()
	{
		if (ConstantesUtil.SALARIO_MENSAL.equals(tipo)) 
		{
			tipo = ConstantesUtil.SALARIO_POR_HORA;
		}
		else
		{
			tipo = ConstantesUtil.SALARIO_MENSAL;
		}
	}
}

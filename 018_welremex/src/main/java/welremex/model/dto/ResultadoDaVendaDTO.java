/*
 * Records one sale, its date and amount, and reports that amount only when the sale falls inside a
 * requested period.
 */
package welremex.model.dto;

import java.math.BigDecimal;
import java.util.Date;

import welremex.util.conversores.DataHoraUtil;
import welremex.util.exception.FolhaPagamentoException;

public class ResultadoDaVendaDTO 
{
	private Date       data;
	private BigDecimal valor;


	public ResultadoDaVendaDTO(Date pData, BigDecimal pValor)
	{
		data  = pData;
		valor = pValor;
	}

	public Date getData()
	{
		return data;
	}

	public BigDecimal getValor()
	{
		return valor;
	}

	/**
	 * Returns valor when DataHoraUtil puts data inside the interval, otherwise zero, so callers
	 * can add the results of every sale directly. Date parsing and whether the interval ends count
	 * are both decided by DataHoraUtil.
	 */
	public BigDecimal getVendaRealizada(String pDataInicial, String pDataFinal) throws FolhaPagamentoException
	{
		BigDecimal lValorVenda = new BigDecimal(0);

		if (DataHoraUtil.getInstance().verificarDataContidaNoIntervalo(pDataInicial, pDataFinal, data))
		{
			lValorVenda = valor;
		}

		return lValorVenda;
	}
}

/*
 * Records one dated union service fee and returns its value only for periods that contain its
 * date.
 */
package welremex.model.dto;

import java.math.BigDecimal;
import java.util.Date;

import welremex.util.conversores.DataHoraUtil;
import welremex.util.exception.FolhaPagamentoException;

public class TaxaDeServicoDTO 
{
	private BigDecimal valor;
	private Date       data;


	public TaxaDeServicoDTO(BigDecimal pValor, Date pData) 
	{
		valor = pValor;
		data  = pData;
	}



	/**
	 * Gives zero outside the period so SindicadoDTO can add every fee's result without filtering;
	 * DataHoraUtil decides whether the interval ends count.
	 */
	public BigDecimal getTaxaServico(String pDataInicial, String pDataFinal) throws FolhaPagamentoException 
	{
		BigDecimal lTaxaServico = new BigDecimal(0);

		if (DataHoraUtil.getInstance().verificarDataContidaNoIntervalo(pDataInicial, pDataFinal, data))
		{
			lTaxaServico = valor;
		}

		return lTaxaServico;
	}

}

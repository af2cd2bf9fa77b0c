/*
 * Models an employee's union membership: an identifier, a daily union fee and a growing list of
 * dated service fees. Fees are added from text by lancaTaxaServico and summed per period by
 * getTaxasServico. getTaxaSindicalPorPeriodo charges the daily fee for each day in a period.
 * Attribute names are checked with contemAtributo before getAtributo reads them as text.
 */
package welremex.model.dto;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;

import welremex.util.constantes.ConstantesUtil;
import welremex.util.conversores.DataHoraUtil;
import welremex.util.conversores.DinheiroUtil;
import welremex.util.exception.FolhaPagamentoException;

public class SindicadoDTO 
{
	private String     idSindicato;
	private BigDecimal taxaSindical;

	/**
	 * Starts empty in the constructor and only grows; nothing here removes entries.
	 */
	private Collection<TaxaDeServicoDTO> taxasDeServico;



	public SindicadoDTO(String pIdentificacao, BigDecimal pTaxaSindical) 
	{
		idSindicato   = pIdentificacao;
		taxaSindical  = pTaxaSindical;

		taxasDeServico = new ArrayList<TaxaDeServicoDTO>();
	}


	/**
	 * Each fee contributes its value only if its date is in the period, so an empty list or no
	 * matches gives zero.
	 */
	public BigDecimal getTaxasServico(String pDataInicial, String pDataFinal) throws FolhaPagamentoException 
	{
		BigDecimal lTaxasServicoRetorno = new BigDecimal(0);

		if (!taxasDeServico.isEmpty()) 
		{
			for (TaxaDeServicoDTO lTaxa : taxasDeServico) 
			{
				lTaxasServicoRetorno = lTaxasServicoRetorno.add(lTaxa.getTaxaServico(pDataInicial, pDataFinal));
			}

			return lTaxasServicoRetorno;
		}
		else
		{
			return lTaxasServicoRetorno;
		}
	}



	public String getIdentificacao() 
	{
		return idSindicato;
	}



	/**
	 * The value is parsed before the date; if either conversion throws, nothing is added to the
	 * list.
	 */
	public void lancaTaxaServico(String pData, String pValor) throws FolhaPagamentoException 
	{
		TaxaDeServicoDTO taxaDeServico = new TaxaDeServicoDTO(DinheiroUtil.getInstance().converterDinheiroParaBigDecimal(pValor),
				DataHoraUtil.getInstance().converterDataParaDate(pData));
		taxasDeServico.add(taxaDeServico);		
	}



	public static boolean contemAtributo(String pAtributo) 
	{
		boolean lContemAtributo = false;

		if (ConstantesUtil.ATRIBUTO_IDENTIFICACAO_SINDICADO.equals(pAtributo) ||
				ConstantesUtil.ATRIBUTO_TAXA_SINDICAL.equals(pAtributo)) {
			lContemAtributo = true;
		}

		return lContemAtributo;
	}



	/**
	 * Unknown attribute names yield an empty string rather than an exception.
	 */
	public String getAtributo(String pAtributo)
	{
		String lAtributoRetorno = "";

		if (ConstantesUtil.ATRIBUTO_IDENTIFICACAO_SINDICADO.equals(pAtributo)) 
		{
			lAtributoRetorno = idSindicato;
		}
		else if (ConstantesUtil.ATRIBUTO_TAXA_SINDICAL.equals(pAtributo))
		{
			lAtributoRetorno = DinheiroUtil.getInstance().converterDinheiroParaString(taxaSindical);
		}

		return lAtributoRetorno;
	}


	/**
	 * Multiplies the daily fee by the day count from DataHoraUtil; for example, 2.50 over 7 days
	 * gives 17.50.
	 */
	public BigDecimal getTaxaSindicalPorPeriodo(String pDataInicio, String pDataFinal) throws FolhaPagamentoException 
	{
		BigDecimal lTotalTaxaSindical = new BigDecimal(0);
		lTotalTaxaSindical = taxaSindical.multiply(new BigDecimal(DataHoraUtil.getInstance().getQuantidadeDiasNoIntervalo(pDataInicio, pDataFinal)));
		return lTotalTaxaSindical;
	}
}

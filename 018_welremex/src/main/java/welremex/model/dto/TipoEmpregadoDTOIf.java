/*
 * Defines the operations every employee-type object offers: editing attributes and type, reading
 * attributes and salary, summing hours worked and sales over a date range, and recording time
 * cards and sales. The range queries take start and end dates as text.
 */
package welremex.model.dto;

import java.math.BigDecimal;
import java.util.Date;

import welremex.util.exception.FolhaPagamentoException;

public interface TipoEmpregadoDTOIf 
{

	public void alterarAtributo(String pAtributo, String pValor) throws FolhaPagamentoException;

	/**
	 * Unlike the two-argument form, this overload and alterarTipo return a TipoEmpregadoDTOIf
	 * instead of void.
	 */
	public TipoEmpregadoDTOIf alterarAtributo(String pAtributo, String pValorTipo, String pValor) throws FolhaPagamentoException;

	public TipoEmpregadoDTOIf alterarTipo(String pTipo) throws FolhaPagamentoException;


	public String getAtributo(String pAtributo) throws FolhaPagamentoException;


	public BigDecimal getHorasExtraTrabalhadas(String pDataInicial, String pDataFinal) throws FolhaPagamentoException;


	public BigDecimal getHorasNormaisTrabalhadas(String pDataInicial, String pDataFinal) throws FolhaPagamentoException;


	public SalarioDTO getSalario();


	public String getValorSalario();


	public BigDecimal getVendasRealizadas(String pDataInicial, String pDataFinal) throws FolhaPagamentoException;


	/**
	 * Takes an already-converted Date and BigDecimal, unlike SindicadoDTO.lancaTaxaServico, which
	 * parses text itself.
	 */
	public void lancaCartao(Date pData, BigDecimal pHoras) throws FolhaPagamentoException;


	public void lancaVenda(Date pData, BigDecimal pValor) throws FolhaPagamentoException;

}

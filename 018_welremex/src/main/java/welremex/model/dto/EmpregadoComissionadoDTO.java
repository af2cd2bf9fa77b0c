/*
 * Implements the commissioned employee type by wrapping an EmpregadoAssalariadoDTO built on the
 * given salary and adding a commission rate and a collection of sale results. Salary reads and
 * writes, hour queries and time cards are forwarded to the wrapped object, so hourly-only calls
 * fail with its exceptions. lancaVenda records sales and getVendasRealizadas sums them for an
 * interval. A type change returns a new object that shares the same SalarioDTO and keeps neither
 * the commission rate nor the sales.
 */
package welremex.model.dto;

import java.math.BigDecimal;
import java.util.Collection;
import java.util.Date;

import welremex.util.constantes.ConstantesUtil;
import welremex.util.conversores.DinheiroUtil;
import welremex.util.exception.FolhaPagamentoException;

public class EmpregadoComissionadoDTO implements TipoEmpregadoDTOIf {
	/**
	 * Built in the constructor from the caller's SalarioDTO, so getSalario returns that same
	 * instance.
	 */
	private TipoEmpregadoDTOIf tipoEmpregadoAssalariado;
	private BigDecimal comissao;
	/**
	 * The constructor stores the caller's collection itself, so lancaVenda adds to that object and
	 * it must accept additions.
	 */
	private Collection<ResultadoDaVendaDTO> resultadosDasVendas;
	
	public EmpregadoComissionadoDTO(BigDecimal pComissao, SalarioDTO pSalario
			, Collection<ResultadoDaVendaDTO> pResultadosDasVendas) {
		this.tipoEmpregadoAssalariado = new EmpregadoAssalariadoDTO(pSalario);
		this.comissao = pComissao;
		this.resultadosDasVendas = pResultadosDasVendas;
	}

	@Override
	public void alterarAtributo(String pAtributo, String pValor) throws FolhaPagamentoException {
		if (ConstantesUtil.ATRIBUTO_TAXA_DE_COMISSAO.equals(pAtributo)) {
			comissao = DinheiroUtil.getInstance().converterDinheiroParaBigDecimal(pValor);
		} else if (ConstantesUtil.ATRIBUTO_SALARIO.equals(pAtributo)) {
			tipoEmpregadoAssalariado.alterarAtributo(pAtributo, pValor);
		}
	}
	
	@Override
	public TipoEmpregadoDTOIf alterarAtributo(String pAtributo, String pValorTipo, String pValor) 
			throws FolhaPagamentoException {
		// Stays this after a commission-rate change or when no branch matches; each conversion
		// returns a fresh object.
		TipoEmpregadoDTOIf lTipoEmpregado = this;
		
		if (ConstantesUtil.ATRIBUTO_TAXA_DE_COMISSAO.equals(pAtributo)) {
			comissao = DinheiroUtil.getInstance().converterDinheiroParaBigDecimal(pValor);
		} else if (ConstantesUtil.ATRIBUTO_SALARIO.equals(pAtributo)) {
			if (ConstantesUtil.TIPO_EMPREGADO_HORISTA.equals(pValorTipo)) {
				// The wrapped salaried object switches the salary's type, writes pValor and
				// returns a new hourly employee.
				lTipoEmpregado = tipoEmpregadoAssalariado.alterarAtributo(pAtributo, pValorTipo, pValor);
			} else if (ConstantesUtil.TIPO_EMPREGADO_ASSALARIADO.equals(pValorTipo)) {
				// The value is written into the shared SalarioDTO first, so the salaried employee
				// built from getSalario sees it.
				tipoEmpregadoAssalariado.alterarAtributo(pAtributo, pValor);
				
				lTipoEmpregado = new EmpregadoAssalariadoDTO(this.getSalario());
			}
		} else if (ConstantesUtil.ATRIBUTO_TIPO.equals(pAtributo)) {
			if (ConstantesUtil.TIPO_EMPREGADO_ASSALARIADO.equals(pValorTipo)) {
				// Under the type name, pValor is taken as the new salary before the conversion.
				tipoEmpregadoAssalariado.alterarAtributo(ConstantesUtil.ATRIBUTO_SALARIO, pValor);
				
				lTipoEmpregado = new EmpregadoAssalariadoDTO(this.getSalario());
			} else if (ConstantesUtil.TIPO_EMPREGADO_HORISTA.equals(pValorTipo)) {
				lTipoEmpregado = tipoEmpregadoAssalariado.alterarAtributo(pAtributo, pValorTipo, pValor);
			}
		}
		
		return lTipoEmpregado;
	}

	@Override
	public TipoEmpregadoDTOIf alterarTipo(String pValor) throws FolhaPagamentoException {
		TipoEmpregadoDTOIf lTipoEmpregado = this;
		
		if (ConstantesUtil.TIPO_EMPREGADO_ASSALARIADO.equals(pValor)) {
			lTipoEmpregado = new EmpregadoAssalariadoDTO(this.getSalario());
		} else if (ConstantesUtil.TIPO_EMPREGADO_HORISTA.equals(pValor)) {
			// The wrapped salaried object builds the hourly employee and hands over the salary
			// without changing its type or value.
			lTipoEmpregado = tipoEmpregadoAssalariado.alterarTipo(pValor);
		}
		
		return lTipoEmpregado;
	}
	
	@Override
	public String getAtributo(String pAtributo) throws FolhaPagamentoException {
		String lAtributoRetorno = "";
		
		if (ConstantesUtil.ATRIBUTO_TIPO.equals(pAtributo)) {
			lAtributoRetorno = ConstantesUtil.TIPO_EMPREGADO_COMISSIONADO;
		} else if (ConstantesUtil.ATRIBUTO_TAXA_DE_COMISSAO.equals(pAtributo)) {
			lAtributoRetorno = DinheiroUtil.getInstance().converterDinheiroParaString(comissao);
		}
		
		return lAtributoRetorno;
	}

	@Override
	public BigDecimal getHorasExtraTrabalhadas(String pDataInicial, String pDataFinal)
			throws FolhaPagamentoException {
		return tipoEmpregadoAssalariado.getHorasExtraTrabalhadas(pDataInicial, pDataFinal);
	}

	@Override
	public BigDecimal getHorasNormaisTrabalhadas(String pDataInicial, String pDataFinal)
			throws FolhaPagamentoException {
		return tipoEmpregadoAssalariado.getHorasNormaisTrabalhadas(pDataInicial, pDataFinal);
	}

	@Override
	public SalarioDTO getSalario() {
		return tipoEmpregadoAssalariado.getSalario();
	}
	
	@Override
	public String getValorSalario() {
		return tipoEmpregadoAssalariado.getValorSalario();
	}

	@Override
	public BigDecimal getVendasRealizadas(String pDataInicial, String pDataFinal) throws FolhaPagamentoException {
		// Adds what each sale result reports for the interval, so results of 100 and 50 give 150;
		// an empty collection gives zero.
		BigDecimal lVendasRealizadas = new BigDecimal(0);

		if (!resultadosDasVendas.isEmpty()) {
			for (ResultadoDaVendaDTO lResultado : resultadosDasVendas) {
				lVendasRealizadas = lVendasRealizadas.add(lResultado.getVendaRealizada(pDataInicial, pDataFinal));
			}
			
			return lVendasRealizadas;
		} else {
			return lVendasRealizadas;
		}
	}

	@Override
	public void lancaCartao(Date pData, BigDecimal pHoras) throws FolhaPagamentoException {
		// Forwarded to the wrapped salaried object, which always rejects time cards.
		tipoEmpregadoAssalariado.lancaCartao(pData, pHoras);
	}

	@Override
	public void lancaVenda(Date pData, BigDecimal pValor) throws FolhaPagamentoException {
		// Each call appends a new entry and nothing checks for repeats, so two sales on the same
		// date both count.
		ResultadoDaVendaDTO resultadoDaVenda = new ResultadoDaVendaDTO(pData, pValor);
		resultadosDasVendas.add(resultadoDaVenda);
	}
}

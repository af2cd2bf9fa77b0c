/*
 * Implements the hourly employee type. It keeps a salary and a list of time cards, and sums normal
 * and overtime hours across the cards for a date range. Sales and commission queries are rejected
 * with the not-commissioned error. A type change builds a commissioned or salaried object that
 * shares the same SalarioDTO. The caller must store that returned object in place of this one, and
 * the time cards are not carried over.
 */
package welremex.model.dto;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;

import welremex.util.constantes.ConstantesUtil;
import welremex.util.constantes.MensagemErro;
import welremex.util.conversores.DinheiroUtil;
import welremex.util.exception.FolhaPagamentoAplicacaoException;
import welremex.util.exception.FolhaPagamentoException;

public class EmpregadoHoristaDTO implements TipoEmpregadoDTOIf {
	
	private SalarioDTO salario;
	/**
	 * Filled by lancaCartao; each card answers for itself how many hours it counts for a queried
	 * range.
	 */
	private Collection<CartaoDePontoDTO> cartoesDePonto;
	
	public EmpregadoHoristaDTO(SalarioDTO pSalario,Collection<CartaoDePontoDTO> pCartoesDePonto){
		this.salario 			= pSalario;
		this.cartoesDePonto 	= pCartoesDePonto;
	}

	/**
	 * Only the salary can be changed on an hourly employee; any other name raises the
	 * not-commissioned error.
	 */
	@Override
	public void alterarAtributo(String pAtributo, String pValor) throws FolhaPagamentoException {
		if(ConstantesUtil.ATRIBUTO_SALARIO.equals(pAtributo)){
			this.salario.alterarAtributo(pValor);
		}else {
			throw new FolhaPagamentoAplicacaoException(MensagemErro.EMPREGADO_NAO_COMISSIONADO);
		}
	}

	/**
	 * Returns this unchanged unless one of three cases matches. For salary with a salaried target,
	 * it calls alterarTipo on the shared SalarioDTO before setting the value. For a type change to
	 * salaried, it sets the value without that call. For a type change to commissioned, it reads
	 * pValor as the commission rate.
	 */
	@Override
	public TipoEmpregadoDTOIf alterarAtributo(String pAtributo, String pValorTipo, String pValor) throws FolhaPagamentoException {
		TipoEmpregadoDTOIf lTipoEmpregado = this;
		if(ConstantesUtil.ATRIBUTO_SALARIO.equals(pAtributo)){
			if(ConstantesUtil.TIPO_EMPREGADO_ASSALARIADO.equals(pValorTipo)){
				this.salario.alterarTipo();
				this.salario.alterarAtributo(pValor);
				lTipoEmpregado = new EmpregadoAssalariadoDTO(this.salario);
			}
		}else if(ConstantesUtil.ATRIBUTO_TIPO.equals(pAtributo)) {
			if(ConstantesUtil.TIPO_EMPREGADO_COMISSIONADO.equals(pValorTipo)){
				lTipoEmpregado = new EmpregadoComissionadoDTO(DinheiroUtil.getInstance().converterDinheiroParaBigDecimal(pValor),this.salario, new ArrayList<>());
			}else if(ConstantesUtil.TIPO_EMPREGADO_ASSALARIADO.equals(pValorTipo)) {
				this.salario.alterarAtributo(pValor);
				lTipoEmpregado = new EmpregadoAssalariadoDTO(this.salario);
			}
		}
		return lTipoEmpregado;
	}
	
	/**
	 * Hourly or unknown targets return this object; a commissioned result starts with a commission
	 * of zero and no sales.
	 */
	@Override
	public TipoEmpregadoDTOIf alterarTipo(String pValor) throws FolhaPagamentoException {
		TipoEmpregadoDTOIf lTipoEmpregado = this;
		if(ConstantesUtil.TIPO_EMPREGADO_COMISSIONADO.equals(pValor)){
			lTipoEmpregado = new EmpregadoComissionadoDTO(new BigDecimal(0), this.salario, new ArrayList<>());
		}else if(ConstantesUtil.TIPO_EMPREGADO_ASSALARIADO.equals(pValor)) {
			lTipoEmpregado = new EmpregadoAssalariadoDTO(this.salario);
		}
		return lTipoEmpregado;
	}
	
	/**
	 * Names other than the type and the commission rate give an empty string, not an error.
	 */
	public String getAtributo(String pAtributo) throws FolhaPagamentoException {
		String lAtributoRetorno = "";
		if(ConstantesUtil.ATRIBUTO_TIPO.equals(pAtributo)) {
			lAtributoRetorno = ConstantesUtil.TIPO_EMPREGADO_HORISTA;
		}else if(ConstantesUtil.ATRIBUTO_TAXA_DE_COMISSAO.equals(pAtributo)) {
			throw new FolhaPagamentoAplicacaoException(MensagemErro.EMPREGADO_NAO_COMISSIONADO);
		}
		
		return lAtributoRetorno;
	}
	
	/**
	 * Starts at zero, so an empty list gives zero; cards reporting 2 and 1.5 overtime hours for
	 * the range add up to 3.5.
	 */
	public BigDecimal getHorasExtraTrabalhadas(String pDataInicial,String pDataFinal) throws FolhaPagamentoException {
		BigDecimal lHorasExtraTrabalhadas = new BigDecimal(0);
		
		if(!this.cartoesDePonto.isEmpty()) {
			for (CartaoDePontoDTO lCartao : this.cartoesDePonto) {
				lHorasExtraTrabalhadas = lHorasExtraTrabalhadas.add(lCartao.getHoraExtraTrabalhada(pDataInicial, pDataFinal));
			}
		}
		
		return lHorasExtraTrabalhadas;
	}
	
	public BigDecimal getHorasNormaisTrabalhadas(String pDataInicial,String pDataFinal) throws FolhaPagamentoException {
		BigDecimal lHorasNormaisTrabalhadas = new BigDecimal(0);
		
		if(!this.cartoesDePonto.isEmpty()) {
			for (CartaoDePontoDTO lCartao : this.cartoesDePonto) {
				lHorasNormaisTrabalhadas = lHorasNormaisTrabalhadas.add(lCartao.getHoraNormalTrabalhada(pDataInicial, pDataFinal));
			}
		}
		
		return lHorasNormaisTrabalhadas;
	}
	
	public SalarioDTO getSalario() {
		return this.salario;
	}
	
	/**
	 * Formats the salary amount as text through DinheiroUtil.
	 */
	public String getValorSalario() {
		return DinheiroUtil.getInstance().converterDinheiroParaString(this.salario.getValor());
	}
	
	public BigDecimal getVendasRealizadas(String pDataInicial,String pDataFinal) throws FolhaPagamentoException {
		throw new FolhaPagamentoAplicacaoException(MensagemErro.EMPREGADO_NAO_COMISSIONADO);
	}
	
	/**
	 * Cards are appended without a date check, so two cards for one day both count in the sums.
	 */
	public void lancaCartao(Date pData,BigDecimal pHoras) throws FolhaPagamentoException {
		CartaoDePontoDTO lCartao = new CartaoDePontoDTO(pData,pHoras);
		
		this.cartoesDePonto.add(lCartao);
	}
	
	public void lancaVenda(Date pData,BigDecimal pValor) throws FolhaPagamentoException {
		throw new FolhaPagamentoAplicacaoException(MensagemErro.EMPREGADO_NAO_COMISSIONADO);
	}

}

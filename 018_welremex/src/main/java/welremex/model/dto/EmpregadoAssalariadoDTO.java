/*
 * Implements the salaried employee type: it owns a SalarioDTO, reports its type as salaried, and
 * rejects time cards, sales, hour queries and the commission rate with application exceptions.
 * Type changes are returned instead of applied in place. alterarTipo and the three-argument
 * alterarAtributo build an hourly or commissioned employee around the same SalarioDTO, or return
 * this, so callers must keep the returned object.
 */
package welremex.model.dto;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;

import welremex.util.constantes.ConstantesUtil;
import welremex.util.constantes.MensagemErro;
import welremex.util.conversores.DinheiroUtil;
import welremex.util.exception.FolhaPagamentoAplicacaoException;
import welremex.util.exception.FolhaPagamentoException;

public class EmpregadoAssalariadoDTO implements TipoEmpregadoDTOIf {
	/**
	 * The same instance is handed to any type this object converts into, so later changes made
	 * through the new type reach it too.
	 */
	protected SalarioDTO salario;
	
	public EmpregadoAssalariadoDTO(SalarioDTO pSalario) {
		this.salario = pSalario;
	}
	
	@Override
	public void alterarAtributo(String pAtributo, String pValor) throws FolhaPagamentoException {
		if (ConstantesUtil.ATRIBUTO_SALARIO.equals(pAtributo)) {
			salario.alterarAtributo(pValor);
		} else {
			throw new FolhaPagamentoAplicacaoException(MensagemErro.EMPREGADO_NAO_COMISSIONADO);
		}
	}
	
	@Override
	public TipoEmpregadoDTOIf alterarAtributo(String pAtributo, String pValorTipo, String pValor) 
			throws FolhaPagamentoException {
		// Defaults to this, so a combination not matched below, such as the salary name with a
		// non-hourly type, changes nothing.
		TipoEmpregadoDTOIf lTipoEmpregado = this;
		
		if (ConstantesUtil.ATRIBUTO_SALARIO.equals(pAtributo)) {
			if (ConstantesUtil.TIPO_EMPREGADO_HORISTA.equals(pValorTipo)) {
				// The salary's own type is switched before the new value is written, so the value
				// is stored under the new type; the hourly employee starts with no cards.
				salario.alterarTipo();
				salario.alterarAtributo(pValor);
				
				lTipoEmpregado = new EmpregadoHoristaDTO(salario, new ArrayList<CartaoDePontoDTO>());
			}
		} else if (ConstantesUtil.ATRIBUTO_TIPO.equals(pAtributo)){
			if (ConstantesUtil.TIPO_EMPREGADO_COMISSIONADO.equals(pValorTipo)) {
				// Here pValor is parsed as the commission rate, not a salary, and the current
				// salary and an empty sales list go into the new commissioned employee.
				lTipoEmpregado 
					= new EmpregadoComissionadoDTO(
							DinheiroUtil.getInstance().converterDinheiroParaBigDecimal(pValor),  
							salario, 
							new ArrayList<ResultadoDaVendaDTO>());
			} else if (ConstantesUtil.TIPO_EMPREGADO_HORISTA.equals(pValorTipo)) {
				salario.alterarTipo();
				salario.alterarAtributo(pValor);
				lTipoEmpregado = new EmpregadoHoristaDTO(salario, new ArrayList<CartaoDePontoDTO>());
			}
		}
		
		return lTipoEmpregado;
	}

	@Override
	public TipoEmpregadoDTOIf alterarTipo(String pValor) throws FolhaPagamentoException {
		TipoEmpregadoDTOIf lTipoEmpregado = this;
		
		// No value is supplied here, so a commissioned employee starts at a zero rate, and the
		// hourly case hands over the salary without calling its alterarTipo.
		if (ConstantesUtil.TIPO_EMPREGADO_COMISSIONADO.equals(pValor)) {
			lTipoEmpregado 
				= new EmpregadoComissionadoDTO(
						new BigDecimal(0),  
						salario, 
						new ArrayList<ResultadoDaVendaDTO>());
		} else if (ConstantesUtil.TIPO_EMPREGADO_HORISTA.equals(pValor)) {
			lTipoEmpregado = new EmpregadoHoristaDTO(salario, new ArrayList<CartaoDePontoDTO>());
		}
		
		return lTipoEmpregado;
	}
	

	@Override
	public String getAtributo(String pAtributo) throws FolhaPagamentoException {
		// A name other than type or commission rate falls through to an empty string.
		String lAtributoRetorno = "";
		
		if (ConstantesUtil.ATRIBUTO_TIPO.equals(pAtributo)) {
			lAtributoRetorno = ConstantesUtil.TIPO_EMPREGADO_ASSALARIADO;
		} else if (ConstantesUtil.ATRIBUTO_TAXA_DE_COMISSAO.equals(pAtributo)) {
			throw new FolhaPagamentoAplicacaoException(MensagemErro.EMPREGADO_NAO_COMISSIONADO);
		}
		
		return lAtributoRetorno;
	}

	@Override
	public BigDecimal getHorasExtraTrabalhadas(String pDataInicial, String pDataFinal)
			throws FolhaPagamentoException {
		throw new FolhaPagamentoAplicacaoException(MensagemErro.EMPREGADO_NAO_HORISTA);
	}

	@Override
	public BigDecimal getHorasNormaisTrabalhadas(String pDataInicial, String pDataFinal)
			throws FolhaPagamentoException {
		throw new FolhaPagamentoAplicacaoException(MensagemErro.EMPREGADO_NAO_HORISTA);
	}
	
	@Override
	public SalarioDTO getSalario() {
		return salario;
	}
	
	@Override
	public String getValorSalario() {
		return DinheiroUtil.getInstance().converterDinheiroParaString(salario.getValor());
	}

	@Override
	public BigDecimal getVendasRealizadas(String pDataInicial, String pDataFinal) throws FolhaPagamentoException {
		throw new FolhaPagamentoAplicacaoException(MensagemErro.EMPREGADO_NAO_COMISSIONADO);
	}

	@Override
	public void lancaCartao(Date pData, BigDecimal pHoras) throws FolhaPagamentoException {
		throw new FolhaPagamentoAplicacaoException(MensagemErro.EMPREGADO_NAO_HORISTA);
	}

	@Override
	public void lancaVenda(Date pData, BigDecimal pValor) throws FolhaPagamentoException {
		throw new FolhaPagamentoAplicacaoException(MensagemErro.EMPREGADO_NAO_COMISSIONADO);
	}
	
	
}

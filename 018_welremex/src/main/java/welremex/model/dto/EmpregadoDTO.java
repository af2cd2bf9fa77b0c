/*
 * Holds one employee's registration data and routes reads, writes and payroll queries to the
 * object that owns each piece. Salary, time cards and sales go to a TipoEmpregadoDTOIf. That
 * object is built from the type text at construction and replaced when the type changes. Union
 * data goes to a SindicadoDTO, and is only reachable while the unionised flag is true. Bank data
 * goes to a ContaDTO, and is readable only under the bank payment method. Debts are kept by date
 * in a sorted map.
 */
package welremex.model.dto;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.Map;
import java.util.TreeMap;

import welremex.util.constantes.ConstantesUtil;
import welremex.util.constantes.MensagemErro;
import welremex.util.conversores.DinheiroUtil;
import welremex.util.exception.FolhaPagamentoAplicacaoException;
import welremex.util.exception.FolhaPagamentoException;

public class EmpregadoDTO implements DTOIf {
	
	private String nome;
	private String endereco;
	/**
	 * Every salary, time card and sale call is forwarded here; alterarAtributo may swap it for an
	 * object of another class, so nothing should keep a reference to the old one.
	 */
	private TipoEmpregadoDTOIf tipo;
	private Boolean sindicalizado;
	private SindicadoDTO sindicato;
	private String metodoPagamento;
	private ContaDTO conta;
	/**
	 * A TreeMap, so debts come out ordered by date; setDividas keeps only the first debt
	 * registered for a given date.
	 */
	private Map<Date,DividaDTO> dividas;
	
	/**
	 * Every new employee starts non-unionised, paid by hand, with no account and no debts; a null
	 * commission goes to getTipoEmpregado, which turns it into zero for a commissioned type.
	 */
	public EmpregadoDTO(String pNome,String pEndereco,String pTipo,SalarioDTO pSalario) throws FolhaPagamentoException {
		this.nome 				= pNome;
		this.endereco 			= pEndereco;
		this.tipo 				= getTipoEmpregado(pTipo,pSalario,null);
		this.sindicalizado 		= Boolean.FALSE;
		this.sindicato 			= null;
		this.metodoPagamento 	= ConstantesUtil.METODO_PAGAMENTO_EM_MAOS;
		this.conta 				= null;
		this.dividas 			= new TreeMap<Date,DividaDTO>();
	}
	
	/**
	 * Same defaults as the other constructor; the commission only matters when the type is
	 * commissioned and is ignored for the other two.
	 */
	public EmpregadoDTO(String pNome,String pEndereco,String pTipo,SalarioDTO pSalario,BigDecimal pComissao) throws FolhaPagamentoException {
		this.nome 				= pNome;
		this.endereco 			= pEndereco;
		this.tipo 				= getTipoEmpregado(pTipo,pSalario,pComissao);
		this.sindicalizado 		= Boolean.FALSE;
		this.sindicato 			= null;
		this.metodoPagamento 	= ConstantesUtil.METODO_PAGAMENTO_EM_MAOS;
		this.conta 				= null;
		this.dividas 			= new TreeMap<Date,DividaDTO>();
	}
	
	/**
	 * Branches are tried in a fixed order: own fields, then SindicadoDTO names, payment method,
	 * ContaDTO names, and finally the type object, so a name matched early never reaches a later
	 * branch.
	 */
	public String getAtributo(String pAtributo) throws FolhaPagamentoException {
		String lAtributoRetorno = null;
		
		if(ConstantesUtil.ATRIBUTO_NOME.equals(pAtributo)) {
			lAtributoRetorno = this.nome;
		}else if(ConstantesUtil.ATRIBUTO_ENDERECO.equals(pAtributo)) {
			lAtributoRetorno = this.endereco;
		}else if(ConstantesUtil.ATRIBUTO_SALARIO.equals(pAtributo)) {
			lAtributoRetorno = this.tipo.getValorSalario();
		}else if(ConstantesUtil.ATRIBUTO_SINDICALIZADO.equals(pAtributo)) {
			lAtributoRetorno = this.sindicalizado.toString();
		}else if(SindicadoDTO.contemAtributo(pAtributo)){
			// Union attributes need both the flag set and a union object present; either one
			// missing raises the not-unionised error.
			if(this.sindicalizado == false || this.sindicato == null) {
				throw new FolhaPagamentoAplicacaoException(MensagemErro.EMPREGADO_NAO_SINDICALIZADO);
			}else {
				lAtributoRetorno = this.sindicato.getAtributo(pAtributo);
			}
		}else if(ConstantesUtil.ATRIBUTO_METODO_PAGAMENTO.equals(pAtributo)) {
			lAtributoRetorno = this.metodoPagamento;
		}else if(ContaDTO.contemAtributo(pAtributo)){
			// Account attributes are only served under the bank method, even when a ContaDTO was
			// stored while another method was chosen.
			if(!ConstantesUtil.METODO_PAGAMENTO_BANCO.equals(this.metodoPagamento)) {
				throw new FolhaPagamentoAplicacaoException(MensagemErro.EMPREGADO_NAO_RECEBE_BANCO);
			}else {
				lAtributoRetorno = this.conta.getAtributo(pAtributo);
			}
		}else {
			// Anything not matched above, such as the type or the commission rate, is answered by
			// the type object, which may throw for names it does not support.
			lAtributoRetorno = this.tipo.getAtributo(pAtributo);
		}
		
		return lAtributoRetorno;
	}
	
	public Boolean getSindicalizado() {
		return this.sindicalizado;
	}
	
	/**
	 * Retorna o tipo do salario de acordo com o tipo do empregado
	 * @param pTipoEmpregado tipo de empregado
	 * @return ConstantesUtil.SALARIO_MENSAL || ConstantesUtil.SALARIO_POR_HORA
	 */
	public static String getTipoSalarioPorTipoEmpregado(String pTipoEmpregado) {
		// Any value other than the hourly type, including null or an unknown type, maps to the
		// monthly salary kind.
		String lTipoSalario = null;
		if(ConstantesUtil.TIPO_EMPREGADO_HORISTA.equals(pTipoEmpregado)) {
			lTipoSalario = ConstantesUtil.SALARIO_POR_HORA;
		}else {
			lTipoSalario = ConstantesUtil.SALARIO_MENSAL;
		}
		return lTipoSalario;
	}
	
	public BigDecimal getHorasNormaisTrabalhadas(String pDataInicial,String pDataFinal) throws FolhaPagamentoException {
		return this.tipo.getHorasNormaisTrabalhadas(pDataInicial,pDataFinal);
	}
	
	public BigDecimal getHorasExtraTrabalhadas(String pDataInicial,String pDataFinal) throws FolhaPagamentoException {
		return this.tipo.getHorasExtraTrabalhadas(pDataInicial,pDataFinal);
	}
	
	public void lancaCartao(Date pData,BigDecimal pHoras) throws FolhaPagamentoException {
		this.tipo.lancaCartao(pData,pHoras);
	}
	
	/**
	 * Whether a card or a sale is accepted depends on the current type object; the hourly type,
	 * for example, rejects sales with the not-commissioned error.
	 */
	public void lancaVenda(Date pData,BigDecimal pValor) throws FolhaPagamentoException {
		this.tipo.lancaVenda(pData,pValor);		
	}

	public BigDecimal getVendasRealizadas(String pDataInicial,String pDataFinal) throws FolhaPagamentoException {
		return this.tipo.getVendasRealizadas(pDataInicial,pDataFinal);
	}
	
	public void setSindicalizado(Boolean pSindicalizado) {
		this.sindicalizado = pSindicalizado;
	}
	
	public void setSindicato(SindicadoDTO pSindicato) {
		this.sindicato = pSindicato;
	}
	
	/**
	 * Throws when the flag is false; when the flag is true but no union object was set, it returns
	 * zero instead of failing.
	 */
	public BigDecimal getTaxasServico(String pDataInicial,String pDataFinal) throws FolhaPagamentoException{
		BigDecimal lRetorno = new BigDecimal(0);
		
		if(this.sindicalizado == false) {
			throw new FolhaPagamentoAplicacaoException(MensagemErro.EMPREGADO_NAO_SINDICALIZADO);
		}else if(this.sindicato != null){
			lRetorno = this.sindicato.getTaxasServico(pDataInicial,pDataFinal);
		}
		
		return lRetorno;
	}
	
	/**
	 * Same rule as getTaxasServico: error when not unionised, zero when unionised without a union
	 * object.
	 */
	public BigDecimal getTaxaSindicalPorPeriodo(String pDataInicio,String pDataFinal) throws FolhaPagamentoException {
		BigDecimal lRetorno = new BigDecimal(0);
		if(this.sindicalizado == false) {
			throw new FolhaPagamentoAplicacaoException(MensagemErro.EMPREGADO_NAO_SINDICALIZADO);
		}else if(this.sindicato != null){
			lRetorno = this.sindicato.getTaxaSindicalPorPeriodo(pDataInicio,pDataFinal);
		}
		return lRetorno;
	}
	
	public SindicadoDTO getSindicato() {
		return this.sindicato;
	}
	
	/**
	 * Needs a union object already set through setSindicato or alteraSindicato.
	 */
	public void lancaTaxaServico(String pData,String pValor) throws FolhaPagamentoException {
		this.sindicato.lancaTaxaServico(pData,pValor);
	}
	
	/**
	 * Only a true value builds a new SindicadoDTO, with the fee text converted by DinheiroUtil;
	 * false clears the flag but leaves the previous union object in place.
	 */
	public void alteraSindicato(Boolean pValor, String pIdSindicato, String pTaxaSindical) throws FolhaPagamentoException {
		this.sindicalizado  = pValor;
		if(pValor) {
			this.sindicato = new SindicadoDTO(pIdSindicato,DinheiroUtil.getInstance().converterDinheiroParaBigDecimal(pTaxaSindical));
		}
	}
	
	/**
	 * Replaces both the method and the account on every call, whatever method is given;
	 * getAtributo exposes the account only under the bank method.
	 */
	public void alterarMetodoPagamento(String pMetodoPagamento, String pBanco, String pAgencia, String pContaCorrente) {
		this.metodoPagamento 	= pMetodoPagamento;
		this.conta 				= new ContaDTO(pBanco, pAgencia, pContaCorrente);
	}
	
	/**
	 * Accepts exactly three payment methods: bank, post and by hand.
	 */
	public static boolean contemMetodoPagamento(String pMetodoPagamento) {
		boolean lContemMetodoPagamento = false;
		
		if(ConstantesUtil.METODO_PAGAMENTO_BANCO.equals(pMetodoPagamento)
		|| ConstantesUtil.METODO_PAGAMENTO_CORREIOS.equals(pMetodoPagamento)
		|| ConstantesUtil.METODO_PAGAMENTO_EM_MAOS.equals(pMetodoPagamento)) {
			lContemMetodoPagamento = true;
		}
			
		
		return lContemMetodoPagamento;
	}
	
	/**
	 * Name and address are stored directly; salary goes to the type object, and a type change
	 * stores whatever alterarTipo returns, which may be the same object; account names are ignored
	 * when no account exists.
	 */
	public void alterarAtributo(String pAtributo, String pValor) throws FolhaPagamentoException {
		if(ConstantesUtil.ATRIBUTO_NOME.equals(pAtributo)) {
			this.nome = pValor;
			
		}else if(ConstantesUtil.ATRIBUTO_ENDERECO.equals(pAtributo)) {
			this.endereco = pValor;
			
		}else if(ConstantesUtil.ATRIBUTO_SALARIO.equals(pAtributo)) {
			this.tipo.alterarAtributo(pAtributo,pValor);
			
		}else if(ConstantesUtil.ATRIBUTO_TIPO.equals(pAtributo)) {
			this.tipo = this.tipo.alterarTipo(pValor);
			
		}else if(ConstantesUtil.ATRIBUTO_SINDICALIZADO.equals(pAtributo)) {
			// new Boolean(String) gives true only for the text "true" in any case; any other text,
			// including null, gives false.
			this.sindicalizado = new Boolean(pValor);
			
		}else if(ConstantesUtil.ATRIBUTO_METODO_PAGAMENTO.equals(pAtributo)) {
			this.metodoPagamento = pValor;
			
		}else if(ContaDTO.contemAtributo(pAtributo)) {
			if(this.conta != null) {
				this.conta.alteraAtributo(pAtributo,pValor);
			}
		}else {
			this.tipo.alterarAtributo(pAtributo,pValor);
		}
	}
	
	/**
	 * Lists the names the employee answers for directly; ContaDTO attribute names are not checked
	 * here.
	 */
	public static boolean contemAtributo(String pAtributo) {
		boolean lContemAtributo = false;
		
		if(ConstantesUtil.ATRIBUTO_ENDERECO.equals(pAtributo)
		|| ConstantesUtil.ATRIBUTO_METODO_PAGAMENTO.equals(pAtributo)
		|| ConstantesUtil.ATRIBUTO_NOME.equals(pAtributo)
		|| ConstantesUtil.ATRIBUTO_SALARIO.equals(pAtributo)
		|| ConstantesUtil.ATRIBUTO_SINDICALIZADO.equals(pAtributo)
		|| ConstantesUtil.ATRIBUTO_SINDICATO.equals(pAtributo)
		|| ConstantesUtil.ATRIBUTO_TAXA_DE_COMISSAO.equals(pAtributo)
		|| ConstantesUtil.ATRIBUTO_TIPO.equals(pAtributo)) {
			lContemAtributo = true;
		}
		return lContemAtributo;
	}

	/**
	 * This form lets a type change carry a value, such as a new salary or a commission rate; the
	 * type object returns either itself or its replacement, and the result always replaces tipo.
	 */
	public void alterarAtributo(String pAtributo,String pValorTipo, String pValor) throws FolhaPagamentoException {
		this.tipo = this.tipo.alterarAtributo(pAtributo,pValorTipo,pValor);
	}
	
	/**
	 * Returns the map held by this employee, so the caller's changes affect it.
	 */
	public Map<Date,DividaDTO> getDividas(){
		return this.dividas;
	}
	/**
	 * If a date already has a debt, the earlier amount is kept and the new one is dropped.
	 */
	public void setDividas(BigDecimal pDivida,Date pData) {
		if(this.dividas.get(pData) == null) {
			this.dividas.put(pData, new DividaDTO(pDivida));
		}
	}

	/**
	 * Returns null when pTipo is none of the three known types; an hourly type starts with no
	 * cards, and a commissioned one starts with no sales and a commission of zero when none was
	 * given.
	 */
	private TipoEmpregadoDTOIf getTipoEmpregado(String pTipo,SalarioDTO pSalario, BigDecimal pComissao) {
		TipoEmpregadoDTOIf lTipoEmpregado = null;
		if(ConstantesUtil.TIPO_EMPREGADO_HORISTA.equals(pTipo)) {
			lTipoEmpregado = new EmpregadoHoristaDTO(pSalario,new ArrayList<CartaoDePontoDTO>());		
		}else if(ConstantesUtil.TIPO_EMPREGADO_ASSALARIADO.equals(pTipo)) {
			lTipoEmpregado = new EmpregadoAssalariadoDTO(pSalario);
		}else if(ConstantesUtil.TIPO_EMPREGADO_COMISSIONADO.equals(pTipo)) {
			if(pComissao == null) {
				pComissao = new BigDecimal(0);
			}
			lTipoEmpregado = new EmpregadoComissionadoDTO(pComissao, pSalario, new ArrayList<>());
		}
		return lTipoEmpregado;
	}

}

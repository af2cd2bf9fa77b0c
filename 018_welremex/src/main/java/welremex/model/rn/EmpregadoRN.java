/*
 * Business rules for employees: each public method checks its string inputs, loads employees from
 * the map that EmpregadoDAO returns keyed by identifier, converts text to dates, hours or money,
 * changes the EmpregadoDTO and hands it back to the DAO with atualizarEmpregado. Every lookup goes
 * through obterTodosEmpregados, which builds a new EmpregadoDAO and reads the whole map, so no
 * employee data is held between calls. The one shared state is the singleton instance and the
 * validador field, which is reassigned to a fresh specific validator right before each use. Write
 * operations follow one order: validate, fetch by identifier, change the DTO, then persist.
 */
package welremex.model.rn;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import welremex.model.dao.EmpregadoDAO;
import welremex.model.dto.EmpregadoDTO;
import welremex.model.dto.SalarioDTO;
import welremex.model.rn.validadores.especificos.ValidadorAtributoEmpregadoRN;
import welremex.model.rn.validadores.especificos.ValidadorEspecificoRNIf;
import welremex.model.rn.validadores.especificos.ValidadorHoraRN;
import welremex.model.rn.validadores.especificos.ValidadorIdentificadorEmpregadoRN;
import welremex.model.rn.validadores.especificos.ValidadorTipoEmpregadoRN;
import welremex.model.rn.validadores.especificos.ValidadorValorDinheiroRN;
import welremex.model.rn.validadores.simples.ValidadorDinheiroNumericoRN;
import welremex.model.rn.validadores.simples.ValidadorDinheiroPositivoRN;
import welremex.model.rn.validadores.simples.ValidadorSimpleRNIf;
import welremex.model.rn.validadores.simples.ValidadorStringRN;
import welremex.util.constantes.ConstantesUtil;
import welremex.util.constantes.MensagemErro;
import welremex.util.conversores.DataHoraUtil;
import welremex.util.conversores.DinheiroUtil;
import welremex.util.exception.FolhaPagamentoAplicacaoException;
import welremex.util.exception.FolhaPagamentoException;

public class EmpregadoRN {
	
	/**
	 * Created lazily by getInstance on the first call and reused afterwards.
	 */
	private static EmpregadoRN instance;
	
	/**
	 * Holds whichever specific validator ran last; every method assigns a new one immediately
	 * before calling validar, so its value carries no meaning from one call to the next.
	 */
	private ValidadorEspecificoRNIf validador;
	
	/**
	 * Private so that instances come only from getInstance.
	 */
	private EmpregadoRN() {
		
	}
	
	/**
	 * The first call creates the instance; every later call returns that same object.
	 */
	public static EmpregadoRN getInstance() {
		if(EmpregadoRN.instance == null) {
			EmpregadoRN.instance = new EmpregadoRN();
		}
		
		return EmpregadoRN.instance;
	}
	
	/**
	 * Overload without commission: it passes null as the commission to the inclusion checks, so a
	 * commissioned type is rejected there with TIPO_NAO_APLICAVEL and only the other types
	 * succeed. The salary kind stored in SalarioDTO is derived from the employee type.
	 */
	public String criarEmpregado(String pNome, String pEndereco, String pTipo, String pSalario) throws FolhaPagamentoException {
		validarDadosEmpregadoParaInclusao(pNome, pEndereco, pTipo, pSalario, null);
		
		String lTipoSalario = EmpregadoDTO.getTipoSalarioPorTipoEmpregado(pTipo);
		
		EmpregadoDTO lEmpregado = new EmpregadoDTO(pNome, pEndereco, pTipo,
				new SalarioDTO(DinheiroUtil.getInstance().converterDinheiroParaBigDecimal(pSalario), lTipoSalario));

		// A random UUID string becomes the map key under which the DAO stores the employee;
		// callers need it for every later lookup.
		String lIdentificador = UUID.randomUUID().toString();
		
		EmpregadoDAO lEmpregadoDAO = new EmpregadoDAO();
		lEmpregadoDAO.incluirEmpregado(lIdentificador, lEmpregado);

		return lIdentificador;
	}
	
	
	/**
	 * Overload with commission: horista or assalariado with any non-null commission is rejected,
	 * and a commissioned employee must bring a numeric, non-negative commission.
	 */
	public String criarEmpregado(String pNome, String pEndereco, String pTipo, String pSalario, String pComissao) throws FolhaPagamentoException {
		validarDadosEmpregadoParaInclusao(pNome, pEndereco, pTipo, pSalario, pComissao);
		
		String lTipoSalario = EmpregadoDTO.getTipoSalarioPorTipoEmpregado(pTipo);
		
		EmpregadoDTO lEmpregado = new EmpregadoDTO(pNome, pEndereco, pTipo,
				new SalarioDTO(DinheiroUtil.getInstance().converterDinheiroParaBigDecimal(pSalario), lTipoSalario),
				DinheiroUtil.getInstance().converterDinheiroParaBigDecimal(pComissao));

		String lIdentificador = UUID.randomUUID().toString();
		
		EmpregadoDAO lEmpregadoDAO = new EmpregadoDAO();
		lEmpregadoDAO.incluirEmpregado(lIdentificador, lEmpregado);

		return lIdentificador;
	}
	
	/**
	 * The attribute name is validated before the identifier, so a bad attribute is reported even
	 * when the identifier is also bad; any rejection must come from validar itself, since no
	 * return value is read.
	 */
	public String getAtributoEmpregado(String pIdentificador, String pAtributo) throws FolhaPagamentoException {
		// Validando o atributo
				validador = new ValidadorAtributoEmpregadoRN(); 
				validador.validar(pAtributo);
				
				// Validando o identificador do empregado
				validador = new ValidadorIdentificadorEmpregadoRN();
				validador.validar(pIdentificador);
				
				// Obtendo o empregado atraves do ID
				EmpregadoDTO lEmpregado = getEmpregadoPorIdentificador(pIdentificador);
				
				if (lEmpregado != null) {
					return lEmpregado.getAtributo(pAtributo);
				} else {
					throw new FolhaPagamentoAplicacaoException(MensagemErro.EMPREGADO_NAO_EXISTE);
				}
	}

	/**
	 * Returns the identifier of the pIndice-th employee whose name equals pNome, counting from 1
	 * in the iteration order of the map the DAO returns.
	 */
	public String getEmpregadoPorNome(String pNome, int pIndice) throws FolhaPagamentoException {
		ValidadorSimpleRNIf lValidadorSimples = new ValidadorStringRN();
		if (!lValidadorSimples.validar(pNome)) {
			throw new FolhaPagamentoAplicacaoException("Nome", MensagemErro.INVALIDO);
		}
		
		Map<String, EmpregadoDTO> lEmpregados = obterTodosEmpregados();
		
		int lContadorIndice = 0;
		for (Map.Entry<String, EmpregadoDTO> mapEmpregado : lEmpregados.entrySet()) {
			EmpregadoDTO lEmpregado = mapEmpregado.getValue();
			if (lEmpregado.getAtributo(ConstantesUtil.ATRIBUTO_NOME).equals(pNome)) {
				// Pre-increment makes the count 1-based: with three employees named the same and
				// pIndice 2, the counter reaches 1 on the first match and 2 on the second, which
				// is returned.
				if (pIndice == ++lContadorIndice) {
					return mapEmpregado.getKey();
				}
			}
		}
		
		// Reached when fewer than pIndice employees share the name, and also for any pIndice below
		// 1, since the counter starts counting at 1.
		throw new FolhaPagamentoAplicacaoException(MensagemErro.NAO_HA_EMPREGADO_COM_NOME_INFORMADO);
	}
	
	/**
	 * The whole employee map is read and passed to the DAO together with the identifier, so the
	 * DAO performs the removal on that map.
	 */
	public void removerEmpregado(String pIdentificador) throws FolhaPagamentoException {
		// Validando o identificador do empregado
		validador = new ValidadorIdentificadorEmpregadoRN();
		validador.validar(pIdentificador);

		Map<String, EmpregadoDTO> lEmpregados = obterTodosEmpregados();

		EmpregadoDAO lEmpregadoDAO = new EmpregadoDAO();
		lEmpregadoDAO.removerEmpregado(pIdentificador, lEmpregados);
	}

	/**
	 * The date strings go unchanged to the DTO, which computes the hours; the result is turned
	 * back into text by DataHoraUtil.
	 */
	public String getHorasNormaisTrabalhadas(String pIdentificador, String pDataInicial, String pDataFinal)
			throws FolhaPagamentoException {
		// Validando o identificador do empregado
		validador = new ValidadorIdentificadorEmpregadoRN();
		validador.validar(pIdentificador);

		// Obtendo o empregado atraves do ID
		EmpregadoDTO lEmpregado = getEmpregadoPorIdentificador(pIdentificador);
		
		return DataHoraUtil.getInstance().converterHoraParaString(
			lEmpregado.getHorasNormaisTrabalhadas(pDataInicial, pDataFinal));
	}

	/**
	 * Same flow as the normal-hours query, only asking the DTO for overtime.
	 */
	public String getHorasExtraTrabalhadas(String pIdentificador, String pDataInicial, String pDataFinal)
			throws FolhaPagamentoException {
		// Validando o identificador do empregado
		validador = new ValidadorIdentificadorEmpregadoRN();
		validador.validar(pIdentificador);

		EmpregadoDTO empregado = getEmpregadoPorIdentificador(pIdentificador);

		return DataHoraUtil.getInstance().converterHoraParaString(empregado.getHorasExtraTrabalhadas(pDataInicial, pDataFinal));
	}
	
	/**
	 * Identifier and hours are validated before the employee is loaded; the date and hours are
	 * converted to Date and BigDecimal only after the lookup succeeds.
	 */
	public void lancaCartao(String pIdentificador, String pData, String pHoras) throws FolhaPagamentoException {
		// Validando o identificador do empregado
		validador = new ValidadorIdentificadorEmpregadoRN();
		validador.validar(pIdentificador);

		validador = new ValidadorHoraRN();
		validador.validar(pHoras);
		
		EmpregadoDTO lEmpregado = getEmpregadoPorIdentificador(pIdentificador);
		lEmpregado.lancaCartao(DataHoraUtil.getInstance().converterDataParaDate(pData), DataHoraUtil.getInstance().converterHoraParaBigDecimal(pHoras));

		// The changed DTO is handed back to the DAO so the time card is stored under the same
		// identifier.
		new EmpregadoDAO().atualizarEmpregado(pIdentificador, lEmpregado);
	}
	
	/**
	 * Identifier and sale value are validated first; the value is converted with DinheiroUtil and
	 * the sale is stored through atualizarEmpregado.
	 */
	public void lancaVenda(String pIdentificador, String pData, String pValor) throws FolhaPagamentoException {
		// Validando o identificador do empregado
		validador = new ValidadorIdentificadorEmpregadoRN();
		validador.validar(pIdentificador);

		validador = new ValidadorValorDinheiroRN();
		validador.validar(pValor);	
		
		EmpregadoDTO lEmpregado = getEmpregadoPorIdentificador(pIdentificador);
		lEmpregado.lancaVenda(DataHoraUtil.getInstance().converterDataParaDate(pData), DinheiroUtil.getInstance().converterDinheiroParaBigDecimal(pValor));

		new EmpregadoDAO().atualizarEmpregado(pIdentificador, lEmpregado);
	}
	
	/**
	 * The DTO sums sales between the two dates; DinheiroUtil formats the total as text.
	 */
	public String getVendasRealizadas(String pIdentificador, String pDataInicial, String pDataFinal) throws FolhaPagamentoException {
		// Validando o identificador do empregado
		validador = new ValidadorIdentificadorEmpregadoRN();
		validador.validar(pIdentificador);

		// Obtendo o empregado atraves do ID
		EmpregadoDTO lEmpregado = getEmpregadoPorIdentificador(pIdentificador);

		return DinheiroUtil.getInstance().converterDinheiroParaString(lEmpregado.getVendasRealizadas(pDataInicial, pDataFinal));
	}
	
	/**
	 * Single-value change: all checks run before loading, then the DTO applies the value and the
	 * DAO stores it.
	 */
	public void alterarEmpregado(String pIdentificador, String pAtributo, String pValor) throws FolhaPagamentoException {
		// Validando os dados do empregado
		validarDadosEmpregadoParaAlterar(pIdentificador, pAtributo, pValor);

		EmpregadoDTO lEmpregado = getEmpregadoPorIdentificador(pIdentificador);
		lEmpregado.alterarAtributo(pAtributo, pValor);

		new EmpregadoDAO().atualizarEmpregado(pIdentificador, lEmpregado);
	}
	
	/**
	 * Change that needs two values, such as a type together with its salary or commission; only
	 * the attribute name is checked before loading, so a missing employee is reported before
	 * invalid values are.
	 */
	public void alteraEmpregado(String pIdentificador, String pAtributo, String pValorTipo, String pValor)
			throws FolhaPagamentoException {
		ValidadorSimpleRNIf lValidadorSimples = new ValidadorStringRN();
		if (!lValidadorSimples.validar(pAtributo)) {
			throw new FolhaPagamentoAplicacaoException(MensagemErro.ATRIBUTO_NAO_DEVE_SER_NULO);
		}
		
		EmpregadoDTO lEmpregado = getEmpregadoPorIdentificador(pIdentificador);
		
		// Validation runs pValorTipo through the three-argument checks as the value of pAtributo,
		// then checks pValor as money.
		validarDadosEmpregadoParaAlterar(pIdentificador, pAtributo, pValorTipo, pValor);
		
		lEmpregado.alterarAtributo(pAtributo, pValorTipo, pValor);
		
		new EmpregadoDAO().atualizarEmpregado(pIdentificador, lEmpregado);
	}
	
	/**
	 * The DTO's union data changes only when pAtributo is the sindicalizado attribute; for any
	 * other accepted attribute the employee is stored back unchanged.
	 */
	public void alterarEmpregadoSindicalizado(String pIdentificador, String pAtributo, String pValor, String pIdSindicato, String pTaxaSindical) throws FolhaPagamentoException {
		// validando os dados sindicais do empregado
		validarDadosEmpregadoParaAlterarSindicato(pIdentificador, pAtributo, pValor, pIdSindicato, pTaxaSindical);
		
		EmpregadoDTO lEmpregado = getEmpregadoPorIdentificador(pIdentificador);
		
		if (ConstantesUtil.ATRIBUTO_SINDICALIZADO.equals(pAtributo)) {
			// Boolean(String) yields true only for "true" in any letter case, so "TRUE" gives true
			// and "yes" gives false.
			lEmpregado.alteraSindicato(new Boolean(pValor), pIdSindicato, pTaxaSindical);
		}
		
		new EmpregadoDAO().atualizarEmpregado(pIdentificador, lEmpregado);
	}
	
	/**
	 * The payment method is applied only when the attribute matches; the bank fields are passed
	 * along and required by validation only for the bank method.
	 */
	public void alterarEmpregadoMetodoPagamento(String pIdentificador, String pAtributo, String pMetodoPagamento
			, String pBanco, String pAgencia, String pContaCorrente) throws FolhaPagamentoException {
		validarDadosEmpregadoParaAlterarMetodoPagamento(pIdentificador, pAtributo,
				pMetodoPagamento, pBanco, pAgencia, pContaCorrente);
		
		EmpregadoDTO lEmpregado = getEmpregadoPorIdentificador(pIdentificador);
		
		if (ConstantesUtil.ATRIBUTO_METODO_PAGAMENTO.equals(pAtributo)) {
			lEmpregado.alterarMetodoPagamento(pMetodoPagamento, pBanco, pAgencia, pContaCorrente);
		}
		
		new EmpregadoDAO().atualizarEmpregado(pIdentificador, lEmpregado);
	}
	
	/**
	 * Union service fees between the two dates, summed by the DTO and formatted by DinheiroUtil.
	 */
	public String getTaxasServico(String pIdentificador, String pDataInicial, String pDataFinal) throws FolhaPagamentoException {
		// Validando o identificador do empregado
		validador = new ValidadorIdentificadorEmpregadoRN();
		validador.validar(pIdentificador);

		// Obtendo o empregado atraves do ID
		EmpregadoDTO lEmpregado = getEmpregadoPorIdentificador(pIdentificador);

		return DinheiroUtil.getInstance().converterDinheiroParaString(lEmpregado.getTaxasServico(pDataInicial, pDataFinal));
	}
	
	/**
	 * Applies the fee to every employee who is unionised and whose union identification matches,
	 * persisting each one; a single DAO instance serves all the updates in the loop.
	 */
	public void lancaTaxaServico(String pIdSindicato, String pData, String pValor) throws FolhaPagamentoException {
		validarDadosEmpregadoSindicalizado(pIdSindicato, pData, pValor);
		
		EmpregadoDAO lEmpregadoDAO = new EmpregadoDAO();

		Map<String, EmpregadoDTO> lEmpregados = obterTodosEmpregados();

		boolean lExisteEmpregado = false;
		for (Map.Entry<String, EmpregadoDTO> lMapEmpregado : lEmpregados.entrySet()) {
			EmpregadoDTO lEmpregado = lMapEmpregado.getValue();
			// Both conditions must hold: the employee is marked unionised and the union
			// identification equals pIdSindicato.
			if (lEmpregado.getSindicalizado().equals(Boolean.TRUE)
					&& (lEmpregado.getSindicato().getIdentificacao().equals(pIdSindicato))) {
				lEmpregado.lancaTaxaServico(pData, pValor);
				lEmpregadoDAO.atualizarEmpregado(lMapEmpregado.getKey(), lEmpregado);
				lExisteEmpregado = true;
			}
		}

		// No employee matched, so nothing was written and the call fails with MEMBRO_NAO_EXISTE.
		if (!lExisteEmpregado) {
			throw new FolhaPagamentoAplicacaoException(MensagemErro.MEMBRO_NAO_EXISTE);
		}
	}
	
	/**
	 * Each call builds a new DAO and returns its full map; the other methods rely on this for
	 * every lookup.
	 */
	public Map<String, EmpregadoDTO> obterTodosEmpregados() throws FolhaPagamentoException {
		EmpregadoDAO lEmpregadoDAO = new EmpregadoDAO();
		
		return lEmpregadoDAO.obterTodosEmpregados();
	}
	
	/**
	 * Keeps entries whose type attribute equals the hourly constant; the new HashMap holds the
	 * same DTO objects as the source map.
	 */
	public Map<String, EmpregadoDTO> obterTodosEmpregadosHoristas() throws FolhaPagamentoException {
		Map<String, EmpregadoDTO> lEmpregados = obterTodosEmpregados();
		
		Map<String, EmpregadoDTO> lEmpregadosHoristas = new HashMap<String, EmpregadoDTO>();
		for (Map.Entry<String, EmpregadoDTO> lMapEmpregado : lEmpregados.entrySet()) {
			if (lMapEmpregado.getValue().getAtributo(ConstantesUtil.ATRIBUTO_TIPO).equals(ConstantesUtil.TIPO_EMPREGADO_HORISTA)) {
				lEmpregadosHoristas.put(lMapEmpregado.getKey(), lMapEmpregado.getValue());
			}
		}
		
		return lEmpregadosHoristas;
	}

	/**
	 * Same filtering as for hourly employees, keyed on the salaried type.
	 */
	public Map<String, EmpregadoDTO> obterTodosEmpregadosAssalariados() throws FolhaPagamentoException {
		Map<String, EmpregadoDTO> lEmpregados = obterTodosEmpregados();
		
		Map<String, EmpregadoDTO> lEmpregadosAssalariados = new HashMap<String, EmpregadoDTO>();
		for (Map.Entry<String, EmpregadoDTO> lMapEmpregado : lEmpregados.entrySet()) {
			if (lMapEmpregado.getValue().getAtributo(ConstantesUtil.ATRIBUTO_TIPO).equals(ConstantesUtil.TIPO_EMPREGADO_ASSALARIADO)) {
				lEmpregadosAssalariados.put(lMapEmpregado.getKey(), lMapEmpregado.getValue());
			}
		}
		
		return lEmpregadosAssalariados;
	}

	/**
	 * Same filtering, keyed on the commissioned type.
	 */
	public Map<String, EmpregadoDTO> obterTodosEmpregadosComissionados() throws FolhaPagamentoException {
		Map<String, EmpregadoDTO> lEmpregados = obterTodosEmpregados();
		
		Map<String, EmpregadoDTO> lEmpregadosComissionados = new HashMap<String, EmpregadoDTO>();
		for (Map.Entry<String, EmpregadoDTO> lMapEmpregado : lEmpregados.entrySet()) {
			if (lMapEmpregado.getValue().getAtributo(ConstantesUtil.ATRIBUTO_TIPO).equals(ConstantesUtil.TIPO_EMPREGADO_COMISSIONADO)) {
				lEmpregadosComissionados.put(lMapEmpregado.getKey(), lMapEmpregado.getValue());
			}
		}
		
		return lEmpregadosComissionados;
	}

	/********* Metodos privados *********/
	private EmpregadoDTO getEmpregadoPorIdentificador(String pIdentificador) throws FolhaPagamentoException {
		// Reads the full map and looks the identifier up; an absent key ends in
		// EMPREGADO_NAO_EXISTE instead of returning null, so callers can use the result directly.
		Map<String, EmpregadoDTO> empregados = obterTodosEmpregados();

		EmpregadoDTO lEmpregado = empregados.get(pIdentificador);
		
		if (lEmpregado != null) {
			return lEmpregado;
		} else {
			throw new FolhaPagamentoAplicacaoException(MensagemErro.EMPREGADO_NAO_EXISTE);
		}
	}
	
	/**
	 * Checks run in a fixed order: name, address, salary present, salary numeric, salary
	 * non-negative, employee type, then the commission rules; the first failure stops the rest.
	 */
	private void validarDadosEmpregadoParaInclusao(String pNome, String pEndereco, String pTipo, String pSalario, String pComissao) throws FolhaPagamentoException {
		// Validando nome
		ValidadorSimpleRNIf lValidadorSimples = new ValidadorStringRN();
		if (!lValidadorSimples.validar(pNome)) {
			throw new FolhaPagamentoAplicacaoException("Nome", MensagemErro.NAO_PODE_SER_NULO);
		}
		
		// Validadando endereco
		if (!lValidadorSimples.validar(pEndereco)) {
			throw new FolhaPagamentoAplicacaoException("Endereco", MensagemErro.NAO_PODE_SER_NULO);
		}
		
		// Validadando salario
		if (!lValidadorSimples.validar(pSalario)) {
			throw new FolhaPagamentoAplicacaoException("Salario", MensagemErro.NAO_PODE_SER_NULO);
		}
		
		// Salario deve ser numerico
		lValidadorSimples = new ValidadorDinheiroNumericoRN();
		if (!lValidadorSimples.validar(pSalario)) {
			throw new FolhaPagamentoAplicacaoException("Salario", MensagemErro.DEVE_SER_NUMERICO);
		}

		// Salario deve ser nao negativo
		lValidadorSimples = new ValidadorDinheiroPositivoRN();
		if (!lValidadorSimples.validar(pSalario)) {
			throw new FolhaPagamentoAplicacaoException("Salario", MensagemErro.DEVE_SER_NAO_NEGATIVO);
		}

		// Validando o tipo de empregado
		validador = new ValidadorTipoEmpregadoRN();
		validador.validar(pTipo);

		// Commission rules by case: commissioned with null gives TIPO_NAO_APLICAVEL, commissioned
		// with "" gives a missing-commission error, hourly or salaried with any non-null
		// commission gives TIPO_NAO_APLICAVEL, and any remaining non-null commission must be
		// numeric and non-negative.
		if (ConstantesUtil.TIPO_EMPREGADO_COMISSIONADO.equals(pTipo) && pComissao == null) {
			throw new FolhaPagamentoAplicacaoException(MensagemErro.TIPO_NAO_APLICAVEL);
		} else if (ConstantesUtil.TIPO_EMPREGADO_COMISSIONADO.equals(pTipo) && "".equals(pComissao)) {
			throw new FolhaPagamentoAplicacaoException("Comissao", MensagemErro.NAO_PODE_SER_NULA);
		} else if ((ConstantesUtil.TIPO_EMPREGADO_HORISTA.equals(pTipo) || ConstantesUtil.TIPO_EMPREGADO_ASSALARIADO.equals(pTipo)) && pComissao != null) {
			throw new FolhaPagamentoAplicacaoException(MensagemErro.TIPO_NAO_APLICAVEL);
		} else if (pComissao != null) {
			// Comissao deve ser numerica
			lValidadorSimples = new ValidadorDinheiroNumericoRN();
			if (!lValidadorSimples.validar(pComissao)) {
				throw new FolhaPagamentoAplicacaoException("Comissao",
						MensagemErro.DEVE_SER_NUMERICA);
			}

			// Comissao deve ser nao negativa
			lValidadorSimples = new ValidadorDinheiroPositivoRN();
			if (!lValidadorSimples.validar(pComissao)) {
				throw new FolhaPagamentoAplicacaoException("Comissao",
						MensagemErro.DEVE_SER_NAO_NEGATIVA);
			}
		}
	}
	
	/**
	 * Runs the three-argument checks with pValorTipo as the value, then checks pValor; a blank
	 * pValor for the type attribute is reported as a missing commission.
	 */
	private void validarDadosEmpregadoParaAlterar(String pIdentificador, String pAtributo, String pValorTipo, String pValor) throws FolhaPagamentoException {
		validarDadosEmpregadoParaAlterar(pIdentificador, pAtributo, pValorTipo);
		
		ValidadorSimpleRNIf lValidadorSimples = new ValidadorStringRN();
		if (!lValidadorSimples.validar(pValor)) {
			if (ConstantesUtil.ATRIBUTO_TIPO.equals(pAtributo)) {
				throw new FolhaPagamentoAplicacaoException("Comissao",
						MensagemErro.NAO_PODE_SER_NULA);
			}
		}
		
		// Every other case still passes pValor through the money validator, whatever the
		// attribute.
		validador = new ValidadorValorDinheiroRN();
		validador.validar(pValor);
	}
	
	/**
	 * Validates identifier and attribute name, then gives a message tailored to the attribute when
	 * the value is blank; attributes without a branch here continue to the value-specific checks.
	 */
	private void validarDadosEmpregadoParaAlterar(String pIdentificador, String pAtributo, String pValor) throws FolhaPagamentoException {
		// Validando o identificador
		validador = new ValidadorIdentificadorEmpregadoRN();
		validador.validar(pIdentificador);

		// Validando se o atributo corresponde a um das opcoes
		validador = new ValidadorAtributoEmpregadoRN();
		validador.validar(pAtributo);
		
		ValidadorSimpleRNIf lValidadorSimples = new ValidadorStringRN();
		if (!lValidadorSimples.validar(pValor)) {
			if(ConstantesUtil.ATRIBUTO_ENDERECO.equals(pAtributo)) {
				throw new FolhaPagamentoAplicacaoException("Endereco", MensagemErro.NAO_PODE_SER_NULO);
			}else if(ConstantesUtil.ATRIBUTO_NOME.equals(pAtributo)) {
				throw new FolhaPagamentoAplicacaoException("Nome", MensagemErro.NAO_PODE_SER_NULO);
			}else if(ConstantesUtil.ATRIBUTO_TIPO.equals(pAtributo)) {
				throw new FolhaPagamentoAplicacaoException("Tipo", MensagemErro.NAO_PODE_SER_NULO);
			}else if(ConstantesUtil.ATRIBUTO_SALARIO.equals(pAtributo)) {
				throw new FolhaPagamentoAplicacaoException("Salario", MensagemErro.NAO_PODE_SER_NULO);
			}else if(ConstantesUtil.ATRIBUTO_SINDICALIZADO.equals(pAtributo)) {
				throw new FolhaPagamentoAplicacaoException("Sindicalizado", MensagemErro.NAO_PODE_SER_NULO);
			}else if(ConstantesUtil.ATRIBUTO_TAXA_DE_COMISSAO.equals(pAtributo)) {
				throw new FolhaPagamentoAplicacaoException("Comissao", MensagemErro.NAO_PODE_SER_NULA);
			} else if (ConstantesUtil.ATRIBUTO_METODO_PAGAMENTO.equals(pAtributo)) {
				throw new FolhaPagamentoAplicacaoException("Metodo de pagamento", MensagemErro.NAO_PODE_SER_NULO);
			}
		}
		
		// Only the exact lowercase strings "true" and "false" are accepted, so "True" is rejected
		// here even though Boolean(String) would read it as true.
		if (ConstantesUtil.ATRIBUTO_SINDICALIZADO.equals(pAtributo)) {
			// O atributo valor deve ser "true" ou "false"
			if (!Boolean.TRUE.toString().equals(pValor) && !Boolean.FALSE.toString().equals(pValor)) {
				throw new FolhaPagamentoAplicacaoException(MensagemErro.VALOR_TRUE_OU_FALSE);
			}
			
			// Union identification and fee are passed as null, so the union checks receive no
			// union data from this path.
			validarDadosEmpregadoParaAlterarSindicato(pIdentificador, pAtributo, pValor, null, null);
		} else if (ConstantesUtil.ATRIBUTO_TIPO.equals(pAtributo)) {
			// Validando o tipo de empregado
			validador = new ValidadorTipoEmpregadoRN();
			validador.validar(pValor);
		} else if (ConstantesUtil.ATRIBUTO_SALARIO.equals(pAtributo)) {
			// Salario deve ser numerico
			lValidadorSimples = new ValidadorDinheiroNumericoRN();
			if (!lValidadorSimples.validar(pValor)) {
				throw new FolhaPagamentoAplicacaoException("Salario", MensagemErro.DEVE_SER_NUMERICO);
			}

			// Salario deve ser nao negativo
			lValidadorSimples = new ValidadorDinheiroPositivoRN();
			if (!lValidadorSimples.validar(pValor)) {
				throw new FolhaPagamentoAplicacaoException("Salario", MensagemErro.DEVE_SER_NAO_NEGATIVO);
			}
		} else if (ConstantesUtil.ATRIBUTO_TAXA_DE_COMISSAO.equals(pAtributo)) {
			// Comissao deve ser numerica
			lValidadorSimples = new ValidadorDinheiroNumericoRN();
			if (!lValidadorSimples.validar(pValor)) {
				throw new FolhaPagamentoAplicacaoException("Comissao", MensagemErro.DEVE_SER_NUMERICA);
			}

			// Comissao deve ser nao negativa
			lValidadorSimples = new ValidadorDinheiroPositivoRN();
			if (!lValidadorSimples.validar(pValor)) {
				throw new FolhaPagamentoAplicacaoException("Comissao", MensagemErro.DEVE_SER_NAO_NEGATIVA);
			}
		}else if (ConstantesUtil.ATRIBUTO_METODO_PAGAMENTO.equals(pAtributo)) {
			// Verificando se o metodo de pagamento e valido
			if (!EmpregadoDTO.contemMetodoPagamento(pValor)) {
				throw new FolhaPagamentoAplicacaoException("Metodo de pagamento", MensagemErro.INVALIDO);
			}
		}
	}
	
	/**
	 * Identifier, attribute name and method are validated first; the method must be one
	 * EmpregadoDTO recognises.
	 */
	private void validarDadosEmpregadoParaAlterarMetodoPagamento(String pIdentificador, String pAtributo
			, String pMetodoPagamento, String pBanco, String pAgencia, String pContaCorrente) throws FolhaPagamentoException {
		// Validando o identificador
		validador = new ValidadorIdentificadorEmpregadoRN();
		validador.validar(pIdentificador);

		// Validando se o atributo corresponde a um das opcoes
		validador = new ValidadorAtributoEmpregadoRN();
		validador.validar(pAtributo);
		
		ValidadorSimpleRNIf lValidadorSimples = new ValidadorStringRN();
		if (!lValidadorSimples.validar(pMetodoPagamento)) {
			throw new FolhaPagamentoAplicacaoException("Metodo de pagamento", MensagemErro.NAO_PODE_SER_NULO);
		}
		
		if (!EmpregadoDTO.contemMetodoPagamento(pMetodoPagamento)) {
			throw new FolhaPagamentoAplicacaoException("Metodo de pagamento", MensagemErro.INVALIDO);
		}
		
		// Bank, agency and account are required only for the bank method; other methods ignore
		// them.
		if (ConstantesUtil.METODO_PAGAMENTO_BANCO.equals(pMetodoPagamento)) {
			lValidadorSimples = new ValidadorStringRN();
			if (!lValidadorSimples.validar(pBanco)) {
				throw new FolhaPagamentoAplicacaoException("Banco", MensagemErro.NAO_PODE_SER_NULO);
			}
			if (!lValidadorSimples.validar(pAgencia)) {
				throw new FolhaPagamentoAplicacaoException("Agencia", MensagemErro.NAO_PODE_SER_NULO);
			}
			if (!lValidadorSimples.validar(pContaCorrente)) {
				throw new FolhaPagamentoAplicacaoException("Conta corrente", MensagemErro.NAO_PODE_SER_NULO);
			}
		}
	}
	
	/**
	 * The value must be present; when the attribute is sindicalizado, a true value also requires a
	 * union identification and a numeric, non-negative fee.
	 */
	private void validarDadosEmpregadoParaAlterarSindicato(String pIdentificador, String pAtributo, String pValor, String pIdSindicato,
			String pTaxaSindical) throws FolhaPagamentoException {
		// Validando o identificador
		validador = new ValidadorIdentificadorEmpregadoRN();
		validador.validar(pIdentificador);

		// Validando se o atributo corresponde a um das opcoes
		validador = new ValidadorAtributoEmpregadoRN();
		validador.validar(pAtributo);

		ValidadorSimpleRNIf lValidadorSimples = new ValidadorStringRN();
		
		if (!lValidadorSimples.validar(pValor)) {
			throw new FolhaPagamentoAplicacaoException("Valor", MensagemErro.NAO_PODE_SER_NULO);
		}
		
		// Validando se dados do sindicato estao corretos
		if (ConstantesUtil.ATRIBUTO_SINDICALIZADO.equals(pAtributo)) {
			
			// For any value other than "true" in some letter case, the identification and fee
			// checks are skipped, but the uniqueness scan below still runs.
			if (new Boolean(pValor)) {
				// Identificacao do sindicato
				if (!lValidadorSimples.validar(pIdSindicato)) {
					throw new FolhaPagamentoAplicacaoException("Identificacao do sindicato", MensagemErro.NAO_PODE_SER_NULA);
				}
				
				// Taxa sindical
				if (!lValidadorSimples.validar(pTaxaSindical)) {
					throw new FolhaPagamentoAplicacaoException("Taxa sindical", MensagemErro.NAO_PODE_SER_NULA);
				} else {
					lValidadorSimples = new ValidadorDinheiroNumericoRN();
					if (!lValidadorSimples.validar(pTaxaSindical)) {
						throw new FolhaPagamentoAplicacaoException("Taxa sindical", MensagemErro.DEVE_SER_NUMERICA);
					}
					
					lValidadorSimples = new ValidadorDinheiroPositivoRN();
					if (!lValidadorSimples.validar(pTaxaSindical)) {
						throw new FolhaPagamentoAplicacaoException("Taxa sindical", MensagemErro.DEVE_SER_NAO_NEGATIVA);
					}
				}
			}
			
			// Nao deve haver outro empregado com essa identificacao de sindicato
			Map<String, EmpregadoDTO> lEmpregados = obterTodosEmpregados();

			// A union identification already held by another employee is rejected; the employee's
			// own entry is skipped, so reassigning the same identification to the same employee
			// passes.
			for (Map.Entry<String, EmpregadoDTO> lMapEmpregado : lEmpregados.entrySet()) {
				EmpregadoDTO lEmpregado = lMapEmpregado.getValue();

				if (lEmpregado.getSindicato() != null && lEmpregado.getSindicato().getIdentificacao().equals(pIdSindicato)
						&& !pIdentificador.equals(lMapEmpregado.getKey())) {
					throw new FolhaPagamentoAplicacaoException(MensagemErro.HA_OUTRO_EMPREGADO_COM_ID_SINDICADO);
				}
			}
		} 
	}
	
	/**
	 * Member identification, date and value must be present, and the value must pass the money
	 * validator before any employee is searched.
	 */
	private void validarDadosEmpregadoSindicalizado(String pIdSindicato, String pData, String pValor)
		throws FolhaPagamentoException {
		ValidadorSimpleRNIf lValidadorSimples = new ValidadorStringRN();
		
		// Identificacao membro
		if (!lValidadorSimples.validar(pIdSindicato)) {
			throw new FolhaPagamentoAplicacaoException("Identificacao do membro", MensagemErro.NAO_PODE_SER_NULA);
		}
		
		// Data
		if (!lValidadorSimples.validar(pData)) {
			throw new FolhaPagamentoAplicacaoException("Data", MensagemErro.NAO_PODE_SER_NULA);
		}
		
		// Valor
		if (!lValidadorSimples.validar(pValor)) {
			throw new FolhaPagamentoAplicacaoException("Valor", MensagemErro.NAO_PODE_SER_NULO);
		}
		
		// Valor deve ser um numero valido
		validador = new ValidadorValorDinheiroRN();
		validador.validar(pValor);
	}
}

/*
 * Exposes the payroll operations as calls that take and return strings, forwarding most of them
 * unchanged to business singletons. Employee operations go to EmpregadoRN. Payroll totals and runs
 * go to FolhaRN. The reset goes straight to a new EmpregadoDAO. The facade has no fields, so all
 * state lives behind those singletons and the employee file, and it enforces no call order of its
 * own.
 */
package welremex.model;

import welremex.model.dao.EmpregadoDAO;
import welremex.model.rn.EmpregadoRN;
import welremex.model.rn.FolhaRN;
import welremex.util.exception.FolhaPagamentoException;

public class FolhaFacade {
	
	/**
	 * Empty, although the signature declares FolhaPagamentoException, so callers must still handle
	 * it.
	 */
	public FolhaFacade() throws FolhaPagamentoException {

	}
	
	/**
	 * Calls the DAO directly instead of EmpregadoRN. It rewrites the employee file with an empty
	 * content and ignores the map that zerarEmpregados returns.
	 */
	public void zerarSistema() throws FolhaPagamentoException {
		new EmpregadoDAO().zerarEmpregados();
	}
	
	/**
	 * Returns the toString() of whatever EmpregadoRN creates, so the caller receives text rather
	 * than the created object.
	 */
	public String criarEmpregado(String pNome, String pEndereco, String pTipo, String pSalario) 
			throws FolhaPagamentoException {

		return EmpregadoRN.getInstance().criarEmpregado(pNome, pEndereco, pTipo, pSalario).toString();
		
	}
	
	/**
	 * Same as the four-argument form plus a commission value. Overload resolution by argument
	 * count selects this one.
	 */
	public String criarEmpregado(String pNome, String pEndereco, String pTipo, String pSalario, String pComissao) 
			throws FolhaPagamentoException {

		return EmpregadoRN.getInstance().criarEmpregado(pNome, pEndereco, pTipo, pSalario, pComissao).toString();
		
	}

	public String getAtributoEmpregado(String pIdentificador, String pAtributo) throws FolhaPagamentoException {
		return EmpregadoRN.getInstance().getAtributoEmpregado(pIdentificador, pAtributo);
	}
	
	public String getEmpregadoPorNome(String pNome, int pIndice) throws FolhaPagamentoException {
		return EmpregadoRN.getInstance().getEmpregadoPorNome(pNome, pIndice);
	}

	/**
	 * Empty: nothing needs flushing or closing here, because each EmpregadoDAO change rewrites the
	 * file at once.
	 */
	public void encerrarSistema() {
	}

	public void removerEmpregado(String pIdentificador) throws FolhaPagamentoException {
		EmpregadoRN.getInstance().removerEmpregado(pIdentificador);

	}
	
	public String getHorasNormaisTrabalhadas(String pIdentificador, String pDataInicial, String pDataFinal) 
			throws FolhaPagamentoException {
		return EmpregadoRN.getInstance().getHorasNormaisTrabalhadas(pIdentificador, pDataInicial, pDataFinal);
	}
	
	public String getHorasExtrasTrabalhadas(String pIdentificador, String pDataInicial, String pDataFinal) 
			throws FolhaPagamentoException {
		// Forwards to the RN method spelled getHorasExtraTrabalhadas, with Extra in the singular.
		return EmpregadoRN.getInstance().getHorasExtraTrabalhadas(pIdentificador, pDataInicial, pDataFinal);
	}

	public void lancaCartao(String pIdentificador, String pData, String pHoras) throws FolhaPagamentoException {

		EmpregadoRN.getInstance().lancaCartao(pIdentificador, pData, pHoras);
	}

	public void lancaVenda(String pIdentificador, String pData, String pValor) throws FolhaPagamentoException {

		EmpregadoRN.getInstance().lancaVenda(pIdentificador, pData, pValor);
	}

	public String getVendasRealizadas(String pIdentificador, String pDataInicial,
			String pDataFinal) throws FolhaPagamentoException {
		
		return EmpregadoRN.getInstance().getVendasRealizadas(pIdentificador, pDataInicial, pDataFinal);
	}

	/**
	 * The four alteraEmpregado overloads differ only in argument count, and each reaches a
	 * different RN method. Five arguments go to alterarEmpregadoSindicalizado, three to
	 * alterarEmpregado, six to alterarEmpregadoMetodoPagamento and four to alteraEmpregado.
	 */
	public void alteraEmpregado(String pIdentificador, String pAtributo, String pValor, String pIdSindicato, String pTaxaSindical) throws FolhaPagamentoException {

		EmpregadoRN.getInstance().alterarEmpregadoSindicalizado(pIdentificador, pAtributo, pValor, pIdSindicato, pTaxaSindical);
	}
	
	public void alteraEmpregado(String pIdentificador, String pAtributo, String pValor) throws FolhaPagamentoException {

		EmpregadoRN.getInstance().alterarEmpregado(pIdentificador, pAtributo, pValor);
	}

	public void alteraEmpregado(String pIdentificador, String pAtributo, String pMetodoPagamento,
			String pBanco, String pAgencia, String pContaCorrente) throws FolhaPagamentoException {
		
		EmpregadoRN.getInstance().alterarEmpregadoMetodoPagamento(pIdentificador, pAtributo, pMetodoPagamento, pBanco, pAgencia, pContaCorrente);
	}
	
	public void alteraEmpregado(String pIdentificador, String pAtributo, String pValorTipo, String pValor) throws FolhaPagamentoException  {
		
		EmpregadoRN.getInstance().alteraEmpregado(pIdentificador, pAtributo, pValorTipo, pValor);
	}

	
	public String getTaxasServico(String pIdentificador,
			String pDataInicial, String pDataFinal) throws FolhaPagamentoException {
		
		return EmpregadoRN.getInstance().getTaxasServico(pIdentificador, pDataInicial, pDataFinal);
	}

	public void lancaTaxaServico(String pIdSindicato, String pData, String pValor) throws FolhaPagamentoException {

		// Keyed by pIdSindicato, whereas the other launch calls take an employee identifier.
		EmpregadoRN.getInstance().lancaTaxaServico(pIdSindicato, pData, pValor);
	}

	public String totalFolha(String pData) throws FolhaPagamentoException {
		
		// The date stays a string here, and any parsing or validation is left to FolhaRN.
		return FolhaRN.getInstance().totalFolha(pData);

	}

	public void rodaFolha(String pData, String pArquivoSaida) throws FolhaPagamentoException {
		// Same date handling as totalFolha, plus the name of the file the run is written to.
		FolhaRN.getInstance().rodaFolha(pData, pArquivoSaida);
		
	}

}

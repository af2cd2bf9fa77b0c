package welremex.model.rn.calculadores;

import java.math.BigDecimal;

import welremex.model.dto.EmpregadoDTO;
import welremex.model.dto.FolhaEmpregadoDTOIf;
import welremex.util.exception.FolhaPagamentoException;

/**
 * Interface que define os comportamentos de cálculo para
 * empregados em um grupo de pagamentos(Folha de pagamento).
 * 
 *
 */
public interface CalculadorEmpregadoRNIf {

	/**
	 * Método que obtem uma instancia que represente a folha de pagamento do empregado.
	 * @param pEmpregado o empregado sobre o qual seram obtidos os
	 * 		  valores na folha de pagamento.
	 * @param pIdentificador identificador do empregado.
	 * @param pDataInicial data inicial do período.
	 * @param pDataFinal data final do período de pagamento.
	 * @return o factoryMethod
	 * @throws FolhaPagamentoException excessão de negócio.
	 */
	public FolhaEmpregadoDTOIf factoryMethod(EmpregadoDTO pEmpregado, String pIdentificador,
			String pDataInicial, String pDataFinal)
			throws FolhaPagamentoException;

	/**
	 * Obtem o valor bruto a ser pago para um empregado em uma data.
	 * @param pEmpregado o empregado sobre o qual seram obtidos os
	 * 		  valores na folha de pagamento.
	 * @param pIdentificador identificador do empregado.
	 * @param pDataInicial data inicial do pagamento para o empregado.
	 * @param pDataFinal data final do pagamento.
	 * @return o valor bruto a ser pago para um empregado.
	 * @throws FolhaPagamentoException exceção de negócio.
	 */
	public BigDecimal getSalarioBruto(EmpregadoDTO pEmpregado,
			String pIdentificador, String pDataInicial, String pDataFinal)
			throws FolhaPagamentoException;

	/**
	 * Obtem o valor líquido a ser pago para um empregado em uma data.
	 * @param pEmpregado o empregado sobre o qual seram obtidos os
	 * 		  valores na folha de pagamento.
	 * @param pIdentificador identificador do empregado.
	 * @param pDataInicial data inicial do pagamento para o empregado.
	 * @param pDataFinal data final do pagamento.
	 * @return o valor líquido a ser pago para um empregado.
	 * @throws FolhaPagamentoException excessão de negócio.
	 */
	public BigDecimal getSalarioLiquido(EmpregadoDTO pEmpregado,
			String pIdentificador, String pDataInicial, String pDataFinal)
			throws FolhaPagamentoException;

	/**
	 * Obtem os descontos de um empregado no período.
	 * @param pEmpregado o empregado sobre o qual seram obtidos os
	 * 		  valores na folha de pagamento.
	 * @param pIdentificador identificador do empregado.
	 * @param pDataInicial data inicial do pagamento para o empregado.
	 * @param pDataFinal data final do pagamento.
	 * @return os descontos de um empregado no período.
	 * @throws FolhaPagamentoException excessão de negócio.
	 */
	public BigDecimal getDescontos(EmpregadoDTO pEmpregado,
			String pIdentificador, String pDataInicial, String pDataFinal)
			throws FolhaPagamentoException;

	/**
	 * Obtem os descontos somados aos valores das dividas de um empregado quitadas no período.
	 * @param pEmpregado representado pelo DTO que reune as informações sobre os dados do empregado.
	 * @param pDataInicial data inicial do periodo.
	 * @param pDataFinal data final do período.
	 * @param pIdentificador identificador do empregado.
	 * @param lDescontos os descontos já calculados no período.
	 * @return os descontos acrescidos das dividas quitadas naquele período.
	 * @throws FolhaPagamentoException excessão de negócio.
	 */
	public BigDecimal getDividas(EmpregadoDTO pEmpregado, String pIdentificador,
			String pDataInicial, String pDataFinal, BigDecimal lDescontos)
			throws FolhaPagamentoException;

	/**
	 * Obtem o tipo de metodo de pagamento do empregado.
	 * @param pMetodo o método de pagamento(constante de metodo PAGAR_...).
	 * @param pEmpregado o empregado que deve ser pago.
	 * @return o tipo de metodo de pagamento do empregado.
	 * @throws FolhaPagamentoException exceção de negócio.
	 */
	public abstract String getMetodoPagamento(String pMetodo,
			EmpregadoDTO pEmpregado) throws FolhaPagamentoException;

}

/*
 * Builds the pay sheet for an employee paid a fixed part plus a commission on sales in the period.
 * Commission is sales times the commission-rate attribute. The fixed part is the salary attribute
 * divided by about 2.1667. Each total is cut down to two decimals by a MathContext sized from its
 * integer digits, and net pay and deductions come from the abstract base, which calls
 * getSalarioBruto.
 */
package welremex.model.rn.calculadores;

import java.math.BigDecimal;
import java.math.MathContext;
import java.math.RoundingMode;

import welremex.model.dto.EmpregadoDTO;
import welremex.model.dto.FolhaComissionadoDTO;
import welremex.model.dto.FolhaEmpregadoDTOIf;
import welremex.util.constantes.ConstantesUtil;
import welremex.util.conversores.DinheiroUtil;
import welremex.util.exception.FolhaPagamentoException;

/**
 * The class keeps no state of its own, and each figure is recomputed from the employee on every
 * call.
 */
public class CalculadorEmpregadoComissionadoRN extends CalculadorEmpregadoRNAb {

    /* (non-Javadoc)
     * @see welremex.model.rn.calculadores.CalculadorEmpregadoRNIf#factoryMethod(welremex.model.dto.EmpregadoDTO, java.lang.String, java.lang.String, java.lang.String)
     */
	public FolhaEmpregadoDTOIf factoryMethod(EmpregadoDTO pEmpregado, String pIdentificador,
			String pDataInicial, String pDataFinal)
			throws FolhaPagamentoException {
		// For example, sales of 3333.33 at a rate of 0.1 give 333.333.
		BigDecimal lComissao = pEmpregado.getVendasRealizadas(pDataInicial, pDataFinal).multiply(DinheiroUtil.getInstance().converterDinheiroParaBigDecimal(pEmpregado.getAtributo(ConstantesUtil.ATRIBUTO_TAXA_DE_COMISSAO)));
		// Precision is the integer digit count plus two, so 333.333 (3 digits) gets precision 5
		// and becomes 333.33. For values below 1 the integer text is "0", so 0.012345 keeps three
		// significant digits, 0.0123.
		lComissao = lComissao.round(new MathContext(String.valueOf(lComissao.intValue()).length()+2,RoundingMode.DOWN));
        // getSalarioBruto, getSalarioLiquido and getDescontos each recompute gross pay.
        // getDescontos may also record a debt and run the commands.
        FolhaComissionadoDTO lFolhaComissionado = new FolhaComissionadoDTO(pEmpregado.getAtributo(ConstantesUtil.ATRIBUTO_NOME),
        		this.getSalarioBruto(pEmpregado, pIdentificador, pDataInicial, pDataFinal),
        		this.getSalarioLiquido(pEmpregado, pIdentificador, pDataInicial, pDataFinal),
        		this.getDescontos(pEmpregado, pIdentificador, pDataInicial, pDataFinal),
        		this.getMetodoPagamento(pEmpregado.getAtributo(ConstantesUtil.ATRIBUTO_METODO_PAGAMENTO), pEmpregado),
        		this.getSalarioFixo(pEmpregado),
        		pEmpregado.getVendasRealizadas(pDataInicial, pDataFinal),
        		lComissao
        );
        // The sheet also carries the fixed part, the raw sales and the truncated commission.
        return lFolhaComissionado;
    }

    /* (non-Javadoc)
     * @see welremex.model.rn.calculadores.CalculadorEmpregadoRNIf#getSalarioBruto(welremex.model.dto.EmpregadoDTO, java.lang.String, java.lang.String, java.lang.String)
     */
	public BigDecimal getSalarioBruto(EmpregadoDTO pEmpregado,
			String pIdentificador, String pDataInicial, String pDataFinal) throws FolhaPagamentoException {
		// The starting zero is overwritten on the next assignment.
		BigDecimal lSalarioBruto = new BigDecimal(0);
		BigDecimal lSalarioComissao = pEmpregado.getVendasRealizadas(pDataInicial, pDataFinal).multiply(DinheiroUtil.getInstance().converterDinheiroParaBigDecimal(pEmpregado.getAtributo(ConstantesUtil.ATRIBUTO_TAXA_DE_COMISSAO)));
		// The untruncated commission is added here, so truncation happens once, on the sum.
		lSalarioBruto = this.getSalarioFixo(pEmpregado).add(lSalarioComissao);
		// For example, 923.07 plus 100.0 gives 1023.07, which has 4 integer digits and so
		// precision 6, leaving it unchanged.
		lSalarioBruto = lSalarioBruto.round(new MathContext(String.valueOf(lSalarioBruto.intValue()).length()+2,RoundingMode.DOWN));
		return lSalarioBruto;
	}

	/**
	 * Obtem o salario <code>fixo</code> do empregado - salario sem incluir as vendas realizadas.
	 * @param pEmpregado o empregado.
	 * @return o salario <code>fixo</code> do empregado.
	 * @throws FolhaPagamentoException exceção de negócio.
	 */
	private BigDecimal getSalarioFixo(EmpregadoDTO pEmpregado) throws FolhaPagamentoException {
		BigDecimal lSalarioFixo = DinheiroUtil.getInstance().converterDinheiroParaBigDecimal(pEmpregado.getAtributo(ConstantesUtil.ATRIBUTO_SALARIO));
		lSalarioFixo = lSalarioFixo.setScale(lSalarioFixo.intValue()+5);
        // divide o salario mensal por aproximadamente 26/12 (12 meses em 26 periodos de duas semanas)
		lSalarioFixo = lSalarioFixo.divide(new BigDecimal(2.166666),new MathContext(String.valueOf(lSalarioFixo.intValue()).length()+2, RoundingMode.DOWN));
        // 923.077 has 3 integer digits, so precision 5 leaves 923.07.
        lSalarioFixo = lSalarioFixo.round(new MathContext(String.valueOf(lSalarioFixo.intValue()).length()+2,RoundingMode.DOWN));
		return lSalarioFixo;
	}

}

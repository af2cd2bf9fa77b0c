/*
 * Builds the pay sheet for an hourly employee. The salary attribute is the hourly rate, applied at
 * the normal rate to regular hours and at one and a half times the rate to overtime hours in the
 * period. Net pay, deductions and the payment-method text come from the abstract base, which calls
 * getSalarioBruto for each.
 */
package welremex.model.rn.calculadores;

import java.math.BigDecimal;

import welremex.model.dto.EmpregadoDTO;
import welremex.model.dto.FolhaEmpregadoDTOIf;
import welremex.model.dto.FolhaHoristaDTO;
import welremex.util.constantes.ConstantesUtil;
import welremex.util.conversores.DinheiroUtil;
import welremex.util.exception.FolhaPagamentoException;

public class CalculadorEmpregadoHoristaRN extends CalculadorEmpregadoRNAb {

    /* (non-Javadoc)
     * @see welremex.model.rn.calculadores.CalculadorEmpregadoRNIf#factoryMethod(welremex.model.dto.EmpregadoDTO, java.lang.String, java.lang.String, java.lang.String)
     */
	public FolhaEmpregadoDTOIf factoryMethod(EmpregadoDTO pEmpregado, String pIdentificador,
			String pDataInicial, String pDataFinal)
			throws FolhaPagamentoException {
        // Besides the money figures, the sheet carries the normal and extra hours. These are
        // fetched again from the employee for the same dates.
        FolhaHoristaDTO lFolhaHorista = new FolhaHoristaDTO(pEmpregado.getAtributo(ConstantesUtil.ATRIBUTO_NOME),
        		this.getSalarioBruto(pEmpregado, pIdentificador, pDataInicial, pDataFinal),
        		this.getSalarioLiquido(pEmpregado, pIdentificador, pDataInicial, pDataFinal),
        		this.getDescontos(pEmpregado, pIdentificador, pDataInicial, pDataFinal),
        		this.getMetodoPagamento(pEmpregado.getAtributo(ConstantesUtil.ATRIBUTO_METODO_PAGAMENTO), pEmpregado),
        		pEmpregado.getHorasNormaisTrabalhadas(pDataInicial, pDataFinal),
        		pEmpregado.getHorasExtraTrabalhadas(pDataInicial, pDataFinal));
        return lFolhaHorista;
    }

	/* (non-Javadoc)
	 * @see welremex.model.rn.calculadores.CalculadorEmpregadoRNIf#getSalarioBruto(welremex.model.dto.EmpregadoDTO, java.lang.String, java.lang.String, java.lang.String)
	 */
	public BigDecimal getSalarioBruto(EmpregadoDTO pEmpregado, String pIdentificador,
			String pDataInicial, String pDataFinal) throws FolhaPagamentoException {
		// The starting zero is overwritten two lines below.
		BigDecimal lSalarioBruto = new BigDecimal(0);
		BigDecimal lValorSalario = DinheiroUtil.getInstance().converterDinheiroParaBigDecimal(pEmpregado.getAtributo(ConstantesUtil.ATRIBUTO_SALARIO));
		// The regular part is rate times normal hours, for example 10 × 40 = 400.
		lSalarioBruto = lValorSalario.multiply(pEmpregado.getHorasNormaisTrabalhadas(pDataInicial, pDataFinal));
		// Overtime is paid at 1.5 times the rate, and 1.5 is exact as a double. For example, 2
		// extra hours at 10 add 30, giving 430.
		lSalarioBruto = lSalarioBruto.add(lValorSalario.multiply(pEmpregado.getHorasExtraTrabalhadas(pDataInicial, pDataFinal).multiply(new BigDecimal(1.5))));
		// Unlike the commissioned gross, this value is returned without truncation to two
		// decimals.
		return lSalarioBruto;
	}

}

/*
 * Builds the pay sheet for an employee paid a fixed salary, whose gross pay for any period is just
 * the stored salary attribute converted from its money text. Net pay, deductions and the
 * payment-method text come from the abstract base class, which calls back into getSalarioBruto for
 * each of them.
 */
package welremex.model.rn.calculadores;

import java.math.BigDecimal;

import welremex.model.dto.EmpregadoDTO;
import welremex.model.dto.FolhaAssalariadoDTO;
import welremex.model.dto.FolhaEmpregadoDTOIf;
import welremex.util.constantes.ConstantesUtil;
import welremex.util.conversores.DinheiroUtil;
import welremex.util.exception.FolhaPagamentoException;

/**
 * Classe que representa a regra de negócio de calcular os dados de pagamento
 * de empregado assalariado.
 * 
 *
 */
public class CalculadorEmpregadoAssalariadoRN extends CalculadorEmpregadoRNAb {

    /* (non-Javadoc)
     * @see welremex.model.rn.calculadores.CalculadorEmpregadoRNIf#factoryMethod(welremex.model.dto.EmpregadoDTO, java.lang.String, java.lang.String, java.lang.String)
     */
	public FolhaEmpregadoDTOIf factoryMethod(EmpregadoDTO pEmpregado, String pIdentificador,
			String pDataInicial, String pDataFinal)
			throws FolhaPagamentoException {
        // Argument order matches the FolhaAssalariadoDTO constructor. getSalarioLiquido calls
        // getDescontos internally, so the deduction logic runs twice here, and so can its debt
        // update and command run.
        return new FolhaAssalariadoDTO(pEmpregado.getAtributo(ConstantesUtil.ATRIBUTO_NOME),
        		this.getSalarioBruto(pEmpregado, pIdentificador, pDataInicial, pDataFinal),
        		this.getSalarioLiquido(pEmpregado, pIdentificador, pDataInicial, pDataFinal),
        		this.getDescontos(pEmpregado, pIdentificador, pDataInicial, pDataFinal),
        		this.getMetodoPagamento(pEmpregado.getAtributo(ConstantesUtil.ATRIBUTO_METODO_PAGAMENTO), pEmpregado)
        );
    }

    /* (non-Javadoc)
     * @see welremex.model.rn.calculadores.CalculadorEmpregadoRNIf#getSalarioBruto(welremex.model.dto.EmpregadoDTO, java.lang.String, java.lang.String, java.lang.String)
     */
	public BigDecimal getSalarioBruto(EmpregadoDTO pEmpregado,
			String pIdentificador, String pDataInicial, String pDataFinal) throws FolhaPagamentoException {
		// The whole salary is returned whatever the dates, with no proration or rounding.
		return DinheiroUtil.getInstance().converterDinheiroParaBigDecimal(pEmpregado.getAtributo(ConstantesUtil.ATRIBUTO_SALARIO));
	}

}

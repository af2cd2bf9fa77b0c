package welremex.model.rn;

import java.math.BigDecimal;
import java.math.MathContext;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

import welremex.model.dao.FolhaDAO;
import welremex.model.dto.EmpregadoDTO;
import welremex.model.dto.FolhaEmpregadoDTOIf;
import welremex.model.rn.calculadores.CalculadorEmpregadoAssalariadoRN;
import welremex.model.rn.calculadores.CalculadorEmpregadoComissionadoRN;
import welremex.model.rn.calculadores.CalculadorEmpregadoHoristaRN;
import welremex.util.conversores.DataHoraUtil;
import welremex.util.conversores.DinheiroUtil;
import welremex.util.exception.FolhaPagamentoException;

/**
 * Classe	: FolhaRN.java
 * Objetivo	: Responsável pela lógica de negócio (regras) sobre a folha de pagamento.
 */
public class FolhaRN 
{
	/**
	 * Created on the first getInstance call and shared afterwards.
	 */
	private static FolhaRN instance;

	private FolhaRN() { }


	public static FolhaRN getInstance()
	{
		if (instance == null)
		{
			instance = new FolhaRN();
		}

		return instance;
	}


	/**
	 * Método  : totalFolha
	 * Objetivo: Consulta o total da folha para a data fornecida.
	 * @param String pData - Data da consulta da folha de pagamento.
	 * @return String - O total da folha de pagamento.
	 * @throws FolhaPagamentoException
	 */
	public String totalFolha(String pData) throws FolhaPagamentoException
	{
		String                          lTotalFolha      = "";
		Collection<FolhaEmpregadoDTOIf> lFolhaEmpregados = new ArrayList<FolhaEmpregadoDTOIf>();

		// Hourly employees are paid every Friday. Commissioned employees join them only on the
		// Friday where ehSegundaSextaDoMes holds.
		if (!DataHoraUtil.getInstance().ehSextaFeira(pData))
		{
			lTotalFolha = "0,00";
		}
		else
		{
			if (DataHoraUtil.getInstance().ehSegundaSextaDoMes(pData))
			{
				lFolhaEmpregados.addAll(calculaFolhaHoristas(pData));
				lFolhaEmpregados.addAll(calculaFolhaComissionados(pData));
			}
			else
			{
				lFolhaEmpregados.addAll(calculaFolhaHoristas(pData));
			}
		}

		// Checked apart from the Friday test. A Friday that is also the month's last business day
		// pays salaried employees as well as the Friday groups.
		if (DataHoraUtil.getInstance().ehUltimoDiaUtilDoMes(pData))
		{
			lFolhaEmpregados.addAll(calculaFolhaAssalariados(pData));
		}

		BigDecimal lTotalFolhaEmpregados = new BigDecimal(0);

		// Only gross salaries go into the total. Deductions and net are ignored.
		for (Iterator<FolhaEmpregadoDTOIf> lIterFolhaEmpregados = lFolhaEmpregados.iterator(); lIterFolhaEmpregados.hasNext();) 
		{
			FolhaEmpregadoDTOIf lFolhaEmpregado = lIterFolhaEmpregados.next();

			lTotalFolhaEmpregados = lTotalFolhaEmpregados.add(lFolhaEmpregado.getSalarioBruto());
		}

		// Precisão: dígitos da parte inteira mais duas casas, truncando o restante
		lTotalFolhaEmpregados = lTotalFolhaEmpregados.round(new MathContext((lTotalFolhaEmpregados.intValue() + "").length() + 2, RoundingMode.DOWN));

		// Example: 1234.5678 has integer part 1234, four digits, so the precision is 6 and the
		// value becomes 1234.56 before formatting.
		lTotalFolha = DinheiroUtil.getInstance().converterDinheiroParaString(lTotalFolhaEmpregados);

		return lTotalFolha;
	}



	/**
	 * Método  : rodaFolha
	 * Objetivo: Roda a folha de pagamento para a data fornecida, e salva em um arquivo o conteúdo do “holerite” de cada um dos empregados.
	 * @param String pData - Data da consulta da folha de pagamento.
	 * @param String pArquivoSaida - Nome do arquivo que será gerado.
	 * @throws FolhaPagamentoException
	 */
	public void rodaFolha(String pData, String pArquivoSaida) throws FolhaPagamentoException
	{
		Collection<FolhaEmpregadoDTOIf> lFolhaEmpregados = new ArrayList<FolhaEmpregadoDTOIf>();

		// Same schedule as totalFolha. The two must be changed together, or the file and the
		// reported total will disagree.
		if (DataHoraUtil.getInstance().ehSextaFeira(pData))
		{
			if (DataHoraUtil.getInstance().ehSegundaSextaDoMes(pData))
			{
				lFolhaEmpregados.addAll(calculaFolhaHoristas(pData));
				lFolhaEmpregados.addAll(calculaFolhaComissionados(pData));
			}
			else
			{
				lFolhaEmpregados.addAll(calculaFolhaHoristas(pData));
			}
		}

		if (DataHoraUtil.getInstance().ehUltimoDiaUtilDoMes(pData))
		{
			lFolhaEmpregados.addAll(calculaFolhaAssalariados(pData));
		}

		// Rows appear grouped as hourly, then commissioned, then salaried, in the order they were
		// added.
		new FolhaDAO().incluirFolha(lFolhaEmpregados, pArquivoSaida);
	}



	/**
	 * Método  : calculaFolhaHoristas
	 * Objetivo: Calcula os valores dos empregados horistas e monta um DTO que será usado posteriormente para imprimir no arquivo.
	 * @param String pData - Data da consulta da folha de pagamento.
	 * @return Collection<FolhaEmpregadoDTOIf> - Coleção de FolhaEmpregadoDTOIf que será usado posteriormente para imprimir no arquivo.
	 * @throws FolhaPagamentoException
	 */
	private Collection<FolhaEmpregadoDTOIf> calculaFolhaHoristas(String pData) throws FolhaPagamentoException
	{
		ArrayList<FolhaEmpregadoDTOIf> lListaHoristas = new ArrayList<FolhaEmpregadoDTOIf>();

		// The period runs from this computed start up to pData, both passed as strings.
		String lDataInicio = DataHoraUtil.getInstance().converterDataParaString(DataHoraUtil.getInstance().getDataInicioHorista(pData));

		Map<String, EmpregadoDTO> lEmpregadosHoristas = EmpregadoRN.getInstance().obterTodosEmpregadosHoristas();

		for (Map.Entry<String, EmpregadoDTO> lMapEmpregado : lEmpregadosHoristas.entrySet()) 
		{
			EmpregadoDTO lEmpregado     = lMapEmpregado.getValue();
			String       lIdentificador = lMapEmpregado.getKey();

			// A fresh calculator for each employee. The map key is the employee's identifier.
			FolhaEmpregadoDTOIf lFolhaHorista = new CalculadorEmpregadoHoristaRN().factoryMethod(lEmpregado, lIdentificador, lDataInicio, pData);

			lListaHoristas.add(lFolhaHorista);
		}

		return lListaHoristas;
	}


	/**
	 * Método  : calculaFolhaAssalariados
	 * Objetivo: Calcula os valores dos empregados assalariados e monta um DTO que será usado posteriormente para imprimir no arquivo.
	 * @param String pData - Data final do período que será calculado a folha.
	 * @return Colecao<FolhaEmpregadoDTOIf> - Coleção do tipo FolhaEmpregadoDTOIf que será usado posteriormente para impressão no arquivo.
	 * @throws FolhaPagamentoException
	 */
	private Collection<FolhaEmpregadoDTOIf> calculaFolhaAssalariados(String pData) throws FolhaPagamentoException 
	{
		ArrayList<FolhaEmpregadoDTOIf> lListaAssalariados = new ArrayList<FolhaEmpregadoDTOIf>();

		// The salaried period start comes from its own rule, independent of the hourly one.
		String lDataInicio = DataHoraUtil.getInstance().converterDataParaString(DataHoraUtil.getInstance().getDataInicioAssalariado(pData));

		Map<String, EmpregadoDTO> lEmpregadosAssalariados = EmpregadoRN.getInstance().obterTodosEmpregadosAssalariados();

		for (Map.Entry<String, EmpregadoDTO> lMapEmpregado : lEmpregadosAssalariados.entrySet()) 
		{
			EmpregadoDTO lEmpregado     = lMapEmpregado.getValue();
			String       lIdentificador = lMapEmpregado.getKey();

			FolhaEmpregadoDTOIf lFolhaAssalariado = new CalculadorEmpregadoAssalariadoRN().factoryMethod(lEmpregado, lIdentificador, lDataInicio, pData);

			lListaAssalariados.add(lFolhaAssalariado);
		}

		return lListaAssalariados;
	}



	/**
	 * Método  : calculaFolhaComissionados
	 * Objetivo: Calcula os valores dos empregados comissionados e monta um DTO que será usado posteriormente para imprimir no arquivo.
	 * @param String pData - Data final do período que será calculado a folha.
	 * @return Colecao<FolhaEmpregadoDTOIf> - Coleção do tipo FolhaEmpregadoDTOIf que será usado posteriormente para impressão no arquivo.
	 * @throws FolhaPagamentoException
	 */
	private Collection<FolhaEmpregadoDTOIf> calculaFolhaComissionados(String pData) throws FolhaPagamentoException 
	{
		ArrayList<FolhaEmpregadoDTOIf> lListaComissionados = new ArrayList<FolhaEmpregadoDTOIf>();

		// The commissioned period start comes from its own rule, matching their less frequent pay
		// day.
		String lDataInicio = DataHoraUtil.getInstance().converterDataParaString(DataHoraUtil.getInstance().getDataInicioComissionado(pData));

		Map<String, EmpregadoDTO> lEmpregadosComissionados = EmpregadoRN.getInstance().obterTodosEmpregadosComissionados();

		for (Map.Entry<String, EmpregadoDTO> lMapEmpregado : lEmpregadosComissionados.entrySet()) 
		{
			EmpregadoDTO lEmpregado     = lMapEmpregado.getValue();
			String       lIdentificador = lMapEmpregado.getKey();

			FolhaEmpregadoDTOIf lFolhaComissionado = new CalculadorEmpregadoComissionadoRN().factoryMethod(lEmpregado, lIdentificador, lDataInicio, pData);

			lListaComissionados.add(lFolhaComissionado);
		}

		return lListaComissionados;
	}
}

/*
 * Writes a payroll run to a text file as three fixed-width sections, HORISTAS, ASSALARIADOS and
 * COMISSIONADOS in that order, followed by a grand total. incluirFolha splits the incoming records
 * by getTipo into three sorted sets, then builds each section with its own private method. Each
 * method appends one preformatted row per record from getAtributos and a totals line padded to the
 * header's column widths. Each section method also adds its group's gross salary to the totalFolha
 * field, which incluirFolha reads only after all three sections are built.
 */
package welremex.model.dao;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.math.BigDecimal;
import java.util.Collection;
import java.util.Iterator;
import java.util.TreeSet;

import welremex.model.dto.FolhaAssalariadoDTO;
import welremex.model.dto.FolhaComissionadoDTO;
import welremex.model.dto.FolhaEmpregadoDTOIf;
import welremex.model.dto.FolhaHoristaDTO;
import welremex.util.constantes.ConstantesUtil;
import welremex.util.conversores.DataHoraUtil;
import welremex.util.conversores.DinheiroUtil;
import welremex.util.exception.FolhaPagamentoAmbienteException;
import welremex.util.exception.FolhaPagamentoException;

public class FolhaDAO {

	/**
	 * Running sum of gross salaries filled by the three section methods. It starts at zero per
	 * instance and is never reset, so a second incluirFolha on the same instance prints a total
	 * that includes the first run.
	 */
	private BigDecimal totalFolha = new BigDecimal(0);
	
	/**
	 * Records whose getTipo matches none of the three type constants appear in no section and add
	 * nothing to the total. A null getTipo throws NullPointerException.
	 */
	@SuppressWarnings("unchecked")
	public void incluirFolha(Collection<FolhaEmpregadoDTOIf> pFolhaEmpregados, String pNomeArquivoSaida) throws FolhaPagamentoException {
		
		// TreeSet orders each section by the records' natural ordering, so every element must be
		// Comparable. Two records that compare as equal keep only the first one added.
		Collection<FolhaEmpregadoDTOIf> lEmpregadosAssalariados 	= new TreeSet<FolhaEmpregadoDTOIf>();
		Collection<FolhaEmpregadoDTOIf> lEmpregadosComissionados 	= new TreeSet<FolhaEmpregadoDTOIf>();
		Collection<FolhaEmpregadoDTOIf> lEmpregadosHoristas			= new TreeSet<FolhaEmpregadoDTOIf>();
		
		Iterator<FolhaEmpregadoDTOIf> lIterFolhaEmpregados = pFolhaEmpregados.iterator();
		while (lIterFolhaEmpregados.hasNext()) {
			FolhaEmpregadoDTOIf lFolhaEmpregado = lIterFolhaEmpregados.next();
			// Each record lands in at most one set, tested as ASSALARIADO, then COMISSIONADO, then
			// HORISTA, using case-sensitive equals against the constants.
			if( lFolhaEmpregado.getTipo().equals( ConstantesUtil.TIPO_EMPREGADO_ASSALARIADO) ){
				lEmpregadosAssalariados.add(lFolhaEmpregado);
			}else if( lFolhaEmpregado.getTipo().equals( ConstantesUtil.TIPO_EMPREGADO_COMISSIONADO) ){
				lEmpregadosComissionados.add(lFolhaEmpregado);
			}else if( lFolhaEmpregado.getTipo().equals( ConstantesUtil.TIPO_EMPREGADO_HORISTA) ){
				lEmpregadosHoristas.add(lFolhaEmpregado);
			}
		}
	
		// The header date is characters 6 to 15 of the name as passed, directory part included, so
		// a name shorter than 16 characters throws StringIndexOutOfBoundsException. The builder's
		// arguments are evaluated left to right, so totalFolha is read only after all three
		// section methods have added to it. Appending TOTAL FOLHA before them would print a
		// smaller or zero total.
		File lArquivoSaida = new File(pNomeArquivoSaida);
		
		// a data do cabeçalho é extraída do nome do arquivo de saída
		String lStringSaida = new StringBuilder("FOLHA DE PAGAMENTO DO DIA ")
			.append(pNomeArquivoSaida.substring(6,16))
			.append("\n")
			.append(
				"====================================")
			.append("\n\n")
			
			.append(this.getStringHorista(lEmpregadosHoristas)).append("\n\n")
			.append(this.getStringAssalariado(lEmpregadosAssalariados)).append("\n\n")
			.append(this.getStringComissionado(lEmpregadosComissionados)).append("\n\n")
			
			.append("TOTAL FOLHA: ")
			.append( DinheiroUtil.getInstance().converterDinheiroParaString(totalFolha) )
			.append("\n")
			
			.toString();
	
		// The whole report is built in memory before this point, so an exception earlier leaves no
		// output file created.
		try{
			FileWriter lGravador = new FileWriter(lArquivoSaida);
			lGravador.write( lStringSaida );
			lGravador.close();
		}catch(IOException e){
			// Only the IOException's message is kept, rethrown as an environment error.
			throw new FolhaPagamentoAmbienteException( e.getMessage() );
		}
	}

	/**
	 * Rows follow the TreeSet order. Every element must be a FolhaHoristaDTO or the cast throws
	 * ClassCastException. With no records, the header and a totals line of zeros are still
	 * produced.
	 */
	@SuppressWarnings("unchecked")
	private String getStringHorista(Collection pEmpregadosHoristas){
		
		//abaixo e a String que exibe formatada na saida dados dos horistas
		String lStringHorista = new String(
				"===============================================================================================================================\n"+
				"===================== HORISTAS ================================================================================================\n"+
				"===============================================================================================================================\n"+
				"Nome                                 Horas Extra Salário Bruto Descontos Salário Líquido Método                                \n"+
				"==================================== ===== ===== ============= ========= =============== ======================================\n"
				);
		
		BigDecimal lTotalHorasHorista				 = new BigDecimal(0); //total de horas dos horistas.
		BigDecimal lTotalHorasExtraHorista	 		 = new BigDecimal(0); //total de horas extras do horistas.
		BigDecimal lSalarioBrutoHorista			 	 = new BigDecimal(0); //total de salario bruto dos horistas.
		BigDecimal lSalarioLiquidoHorista			 = new BigDecimal(0); //total de salario liquido dos horistas.
		BigDecimal lDescontosHorista				 = new BigDecimal(0);
		
		Iterator lIterHoristas = pEmpregadosHoristas.iterator();		
		while (lIterHoristas.hasNext()) {
			FolhaHoristaDTO lFolhaHorista = (FolhaHoristaDTO) lIterHoristas.next();
						
			// getAtributos supplies the complete row, so each row's layout comes from the DTO.
			// Only the header and the totals line are formatted in this class.
			lStringHorista = new StringBuilder( lStringHorista ).append( lFolhaHorista.getAtributos() ).toString();
			
			// Hours and extra hours are summed as BigDecimal and later formatted with
			// DataHoraUtil, while the money columns use DinheiroUtil.
			lTotalHorasHorista			 = lTotalHorasHorista.add( lFolhaHorista.getHoras() );
			lTotalHorasExtraHorista		 = lTotalHorasExtraHorista.add( lFolhaHorista.getHorasExtra() );
			lSalarioBrutoHorista		 = lSalarioBrutoHorista.add( lFolhaHorista.getSalarioBruto() );
			lSalarioLiquidoHorista	 	 = lSalarioLiquidoHorista.add( lFolhaHorista.getSalarioLiquido() );
			lDescontosHorista			 = lDescontosHorista.add( lFolhaHorista.getDescontos() );
		}
		
		//monta a string de saida dos horistas
		lStringHorista = new StringBuilder(lStringHorista)	
			.append("\nTOTAL HORISTAS                       ")
					.append(
						ConstantesUtil.STRING_VAZIA.substring(0,
								Math.max(0, 5 - DataHoraUtil.getInstance().converterHoraParaString(lTotalHorasHorista).length())))
					.append( DataHoraUtil.getInstance().converterHoraParaString(lTotalHorasHorista) )
					.append(
						ConstantesUtil.STRING_VAZIA.substring(0, 
								Math.max(0, 6 - DataHoraUtil.getInstance().converterHoraParaString(lTotalHorasExtraHorista).length())))
					.append( DataHoraUtil.getInstance().converterHoraParaString(lTotalHorasExtraHorista) )
					.append(
						ConstantesUtil.STRING_VAZIA.substring(0,
								Math.max(0, 14 - DinheiroUtil.getInstance().converterDinheiroParaString(lSalarioBrutoHorista).length())))
					.append( DinheiroUtil.getInstance().converterDinheiroParaString(lSalarioBrutoHorista) )
					.append(
						ConstantesUtil.STRING_VAZIA.substring(0,
								Math.max(0, 10 - DinheiroUtil.getInstance().converterDinheiroParaString(lDescontosHorista).length())))
					.append(DinheiroUtil.getInstance().converterDinheiroParaString(lDescontosHorista))
					.append(
						ConstantesUtil.STRING_VAZIA.substring(0,
							Math.max(0, 16 - DinheiroUtil.getInstance().converterDinheiroParaString(lSalarioLiquidoHorista).length())))
					.append( DinheiroUtil.getInstance().converterDinheiroParaString(lSalarioLiquidoHorista) )
					.append(
						ConstantesUtil.STRING_VAZIA.substring(0,
							39))//espaços para completar a string
			.toString();
		
		//atualiza valor total a ser pago
		this.totalFolha = this.totalFolha.add( lSalarioBrutoHorista );
		
		// In the totals line above, each value is preceded by max(0, width − length) characters of
		// STRING_VAZIA, which right-aligns it in a column whose width includes the separator. A
		// 9-character gross in the 14-wide column gets 5 padding characters, while one longer than
		// 14 gets none and shifts later columns right. The fixed substring(0, 39) tail requires
		// STRING_VAZIA to be at least 39 characters long. Only the gross total, not the net, is
		// added to totalFolha.
		return lStringHorista;
	}
	
	/**
	 * Same scheme as the HORISTAS section without the hours columns. Every element must be a
	 * FolhaAssalariadoDTO or the cast throws.
	 */
	@SuppressWarnings("unchecked")
	private String getStringAssalariado(Collection pEmpregadosAssalariados){
	
		//abaixo e a String que exibe formatada na saida dados dos assalariados
		String lStringAssalariados = new String(
				"===============================================================================================================================\n"+
				"===================== ASSALARIADOS ============================================================================================\n"+
				"===============================================================================================================================\n"+
				"Nome                                             Salário Bruto Descontos Salário Líquido Método                                \n"+
				"================================================ ============= ========= =============== ======================================\n"
				);
		
		BigDecimal lSalarioBrutoAssalariado		= new BigDecimal(0); //total de salario bruto dos assalariados.
		BigDecimal lSalarioLiquidoAssalariado 	= new BigDecimal(0); //total de salario liquido dos assalariados.
		BigDecimal lDescontosAssalariado		= new BigDecimal(0);
		
		Iterator lIterAssalariados = pEmpregadosAssalariados.iterator();		
		while (lIterAssalariados.hasNext()) {
			FolhaAssalariadoDTO lFolhaAssalariado = (FolhaAssalariadoDTO) lIterAssalariados.next();
			lStringAssalariados = new StringBuilder( lStringAssalariados ).append( lFolhaAssalariado.getAtributos() ).toString();
			
			lSalarioBrutoAssalariado	= lSalarioBrutoAssalariado.add( lFolhaAssalariado.getSalarioBruto() );
			lSalarioLiquidoAssalariado 	= lSalarioLiquidoAssalariado.add( lFolhaAssalariado.getSalarioLiquido() );
			lDescontosAssalariado		= lDescontosAssalariado.add( lFolhaAssalariado.getDescontos() );
		}

		//monta a string de saida dos assalariados
		lStringAssalariados = new StringBuilder(lStringAssalariados)
			.append("\nTOTAL ASSALARIADOS                               ")//string fixa inicial do total de Assalariados
			.append(
				ConstantesUtil.STRING_VAZIA.substring(0,
					Math.max(0, 13 - DinheiroUtil.getInstance().converterDinheiroParaString(lSalarioBrutoAssalariado).length())))
			.append( DinheiroUtil.getInstance().converterDinheiroParaString(lSalarioBrutoAssalariado) )
			.append(
				ConstantesUtil.STRING_VAZIA.substring(0,
					Math.max(0, 10 - DinheiroUtil.getInstance().converterDinheiroParaString(lDescontosAssalariado).length())))
			.append(DinheiroUtil.getInstance().converterDinheiroParaString(lDescontosAssalariado))
			.append(
				ConstantesUtil.STRING_VAZIA.substring(0,
					Math.max(0, 16 - DinheiroUtil.getInstance().converterDinheiroParaString(lSalarioLiquidoAssalariado).length())))
			.append( DinheiroUtil.getInstance().converterDinheiroParaString(lSalarioLiquidoAssalariado) )
			.append(
				ConstantesUtil.STRING_VAZIA.substring(0,
					39))//espaços para completar a string
			.toString();
		
		//atualiza valor total a ser pago
		this.totalFolha = this.totalFolha.add( lSalarioBrutoAssalariado );
		
		// Only the salaried gross is added to totalFolha. The totals line pads gross, deductions
		// and net to widths 13, 10 and 16, followed by the same 39-character tail.
		return lStringAssalariados;
	}
	
	/**
	 * Besides gross, deductions and net, this section also totals the fixed salary, sales and
	 * commission. Every element must be a FolhaComissionadoDTO or the cast throws.
	 */
	@SuppressWarnings("unchecked")
	private String getStringComissionado(Collection pEmpregadosComissionados){
		
		//abaixo e a String que exibe formatada na saida dados dos comissionados
		String lStringComissionados = new String(
				"===============================================================================================================================\n"+
				"===================== COMISSIONADOS ===========================================================================================\n"+
				"===============================================================================================================================\n"+
				"Nome                  Fixo     Vendas   Comissão Salário Bruto Descontos Salário Líquido Método                                \n"+
				"===================== ======== ======== ======== ============= ========= =============== ======================================\n"
				);
		
		BigDecimal lSalarioBrutoComissionado		= new BigDecimal(0); //total de salario bruto dos comissionados.
		BigDecimal lSalarioLiquidoComissionado 		= new BigDecimal(0); //total de salario liquido dos comissionados.
		BigDecimal lDescontosComissionado			= new BigDecimal(0);
		// These three totals fill the first value columns of the totals line, padded to widths 8,
		// 9 and 9 before the gross column's 14.
		BigDecimal lTotalFixo 						= new BigDecimal(0);
		BigDecimal lTotalVendas						= new BigDecimal(0);
		BigDecimal lTotalComissao					= new BigDecimal(0);
		
		Iterator lIterComissionados = pEmpregadosComissionados.iterator();		
		while (lIterComissionados.hasNext()) {
			FolhaComissionadoDTO lFolhaComissionado = (FolhaComissionadoDTO) lIterComissionados.next();
			
			lStringComissionados = new StringBuilder( lStringComissionados ).append(lFolhaComissionado.getAtributos()).toString();
			lSalarioBrutoComissionado	= lSalarioBrutoComissionado.add( lFolhaComissionado.getSalarioBruto() );
			lSalarioLiquidoComissionado = lSalarioLiquidoComissionado.add( lFolhaComissionado.getSalarioLiquido() );
			lDescontosComissionado		= lDescontosComissionado.add( lFolhaComissionado.getDescontos() );
			lTotalFixo					= lTotalFixo.add( lFolhaComissionado.getSalarioFixo() );
			lTotalVendas	 			= lTotalVendas.add(  lFolhaComissionado.getVendas() );
			lTotalComissao				= lTotalComissao.add(  lFolhaComissionado.getComissao() );
		}
		
		//monta a string de saida dos comissionados
		lStringComissionados = new StringBuilder(lStringComissionados)
			.append("\nTOTAL COMISSIONADOS   ")//string fixa inicial do total de comissionados
			.append(
				ConstantesUtil.STRING_VAZIA.substring(0,
					Math.max(0, 8 - DinheiroUtil.getInstance().converterDinheiroParaString(lTotalFixo).length())))
			.append( DinheiroUtil.getInstance().converterDinheiroParaString(lTotalFixo) )
			.append(
				ConstantesUtil.STRING_VAZIA.substring(0,
					Math.max(0, 9 - DinheiroUtil.getInstance().converterDinheiroParaString(lTotalVendas).length())))
			.append( DinheiroUtil.getInstance().converterDinheiroParaString(lTotalVendas) )
			.append(
				ConstantesUtil.STRING_VAZIA.substring(0,
					Math.max(0, 9 - DinheiroUtil.getInstance().converterDinheiroParaString(lTotalComissao).length())))
			.append( DinheiroUtil.getInstance().converterDinheiroParaString(lTotalComissao) )
			.append(
				ConstantesUtil.STRING_VAZIA.substring(0,
					Math.max(0, 14 - DinheiroUtil.getInstance().converterDinheiroParaString(lSalarioBrutoComissionado).length())))
			.append( DinheiroUtil.getInstance().converterDinheiroParaString(lSalarioBrutoComissionado) )
			.append(
				ConstantesUtil.STRING_VAZIA.substring(0,
						Math.max(0, 10 - DinheiroUtil.getInstance().converterDinheiroParaString(lDescontosComissionado).length())))
			.append(DinheiroUtil.getInstance().converterDinheiroParaString(lDescontosComissionado))
			.append(
				ConstantesUtil.STRING_VAZIA.substring(0,
					Math.max(0, 16 - DinheiroUtil.getInstance().converterDinheiroParaString(lSalarioLiquidoComissionado).length())))
			.append( DinheiroUtil.getInstance().converterDinheiroParaString(lSalarioLiquidoComissionado) )
			.append( 
				ConstantesUtil.STRING_VAZIA.substring(0,
					39))//espaços para completar a string
			.toString();
		
		// Last of the three additions, because incluirFolha builds this section third. The grand
		// total is the sum of the three section grosses, for example 100 + 200 + 300 = 600 before
		// formatting.
		this.totalFolha = this.totalFolha.add(lSalarioBrutoComissionado);
		
		// As in the other sections, the result ends without a newline, and incluirFolha adds the
		// blank lines between sections.
		return lStringComissionados;
	
	}
}

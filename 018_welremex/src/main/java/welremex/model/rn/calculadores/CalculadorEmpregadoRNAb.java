package welremex.model.rn.calculadores;

import java.math.BigDecimal;
import java.math.MathContext;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Iterator;
import java.util.Map;

import welremex.model.dto.DTOIf;
import welremex.model.dto.DividaDTO;
import welremex.model.dto.EmpregadoDTO;
import welremex.model.rn.command.AtualizaEmpregadoCommandRN;
import welremex.model.rn.command.CommandRNIf;
import welremex.util.constantes.ConstantesUtil;
import welremex.util.conversores.DataHoraUtil;
import welremex.util.exception.FolhaPagamentoException;

/**
 * Classe abstrata que implementa os comportamentos genéricos para
 * empregados em um grupo de pagamentos(Folha de pagamento).
 * 
 *
 */
public abstract class CalculadorEmpregadoRNAb implements CalculadorEmpregadoRNIf {

	/**
	 * Um conjunto de commands para serem executados nos dados do
	 * empregado.
	 */
    protected Collection<CommandRNIf> commands = new ArrayList<CommandRNIf>();

    /**
     * Método construtor padrão da classe.
     */
	public CalculadorEmpregadoRNAb() {
       // Every calculator starts with this command, so notify always has at least one command to
       // run.
       addCommand(new AtualizaEmpregadoCommandRN());
    }

    
    /**
     * Método adiciona um novo Command ao grupo de commands.
     * 
     * @param pCommand
     *        Command a ser adicionado.
     */
    public void addCommand(CommandRNIf pCommand) {
        commands.add(pCommand);
    }

    /* (non-Javadoc)
     * @see welremex.model.rn.calculadores.CalculadorEmpregadoRNIf#getSalarioLiquido(welremex.model.dto.EmpregadoDTO, java.lang.String, java.lang.String, java.lang.String)
     */
	public BigDecimal getSalarioLiquido( EmpregadoDTO pEmpregado,String pIdentificador, String pDataInicial, String pDataFinal) throws FolhaPagamentoException {
		BigDecimal lSalarioLiquido = new BigDecimal(0);
		lSalarioLiquido = this.getSalarioBruto(pEmpregado,pIdentificador, pDataInicial, pDataFinal).subtract(this.getDescontos(pEmpregado,pIdentificador, pDataInicial, pDataFinal));
		// Net is gross minus deductions, truncated to two decimals. Deductions are capped at
		// gross, so net is never below zero.
		lSalarioLiquido = lSalarioLiquido.round(new MathContext(String.valueOf(lSalarioLiquido.intValue()).length()+2,RoundingMode.DOWN));
		return lSalarioLiquido;
	}

	/* (non-Javadoc)
	 * @see welremex.model.rn.calculadores.CalculadorEmpregadoRNIf#getDescontos(welremex.model.dto.EmpregadoDTO, java.lang.String, java.lang.String, java.lang.String)
	 */
	public BigDecimal getDescontos(EmpregadoDTO pEmpregado,String pIdentificador, String pDataInicial, String pDataFinal) throws FolhaPagamentoException {
		BigDecimal lDescontos = new BigDecimal(0);
		Date lDataFinal = DataHoraUtil.getInstance().converterDataParaDate(pDataFinal);
		BigDecimal lSalarioBruto = getSalarioBruto(pEmpregado, pIdentificador, pDataInicial, pDataFinal);
        // Only the exact text "true" counts as unionized, because the comparison is
        // case-sensitive. A missing attribute throws NullPointerException here.
        if (pEmpregado.getAtributo(ConstantesUtil.ATRIBUTO_SINDICALIZADO).equals(Boolean.TRUE.toString())) {
        	lDescontos = lDescontos.add(pEmpregado.getTaxaSindicalPorPeriodo(pDataInicial, pDataFinal));
        	lDescontos = lDescontos.add(pEmpregado.getTaxasServico(pDataInicial, pDataFinal));
        }
        // When fees exceed gross, the excess is stored as a debt dated at the final date and
        // deductions are capped at gross. For example, gross 100 and fees 130 give a debt of 30
        // and deductions of 100. In that period no older debt is collected.
        if (lSalarioBruto.compareTo(lDescontos)<0) {
        	pEmpregado.setDividas(lDescontos.subtract(lSalarioBruto), lDataFinal);
            this.notify(pEmpregado,pIdentificador);
            lDescontos = lSalarioBruto;
        }
        else {
        	// Older debts are collected only when fees alone fit within gross.
        	lDescontos = this.getDividas(pEmpregado,pIdentificador, pDataInicial, pDataFinal,lDescontos);
        }
        lDescontos = lDescontos.round(new MathContext(String.valueOf(lDescontos.intValue()).length()+2,RoundingMode.DOWN));
		return lDescontos;
	}

	/**
	 * Obtem o tipo de metodo de pagamento do empregado.
	 * @param pMetodo o método de pagamento(constante de metodo PAGAR_...).
	 * @param pEmpregado o empregado que deve ser pago.
	 * @return o tipo de metodo de pagamento do empregado.
	 * @throws FolhaPagamentoException exceção de negócio.
	 */
	public String getMetodoPagamento(String pMetodo, EmpregadoDTO pEmpregado) throws FolhaPagamentoException {
        // An unknown or null method yields an empty string.
        String lRetorno = "";
        if (ConstantesUtil.METODO_PAGAMENTO_EM_MAOS.equals(pMetodo)) {
            lRetorno = "Em maos";
        }
        else if (ConstantesUtil.METODO_PAGAMENTO_CORREIOS.equals(pMetodo)) {
            lRetorno = "Correios, "+pEmpregado.getAtributo(ConstantesUtil.ATRIBUTO_ENDERECO);
        }
        else if (ConstantesUtil.METODO_PAGAMENTO_BANCO.equals(pMetodo)) {
            // Produces text such as "<banco>, Ag. <agencia> CC <conta>".
            lRetorno = pEmpregado.getAtributo(ConstantesUtil.ATRIBUTO_BANCO)+", "+"Ag. "+pEmpregado.getAtributo(ConstantesUtil.ATRIBUTO_AGENCIA)+" "+
            		   "CC "+pEmpregado.getAtributo(ConstantesUtil.ATRIBUTO_CONTA_CORRENTE);
        }
        return lRetorno;	}
	
	/**
     * Método que notifica que houve mudanças em um empregado,
     * de forma que os commands se ajustem.
     * 
     * @param pDto
     *        DTOIf um dto com dados.
     * @param pIdentificador
     *        identificador do empregado.
     * @throws FolhaPagamentoException exceção de negócio.
     */
    public void notify(DTOIf pDto, String pIdentificador) throws FolhaPagamentoException {
        // Commands run in the order they were added, the constructor's command first.
        Iterator<CommandRNIf> lIterCommand = commands.iterator();
        while (lIterCommand.hasNext()) {
            CommandRNIf lCommand = lIterCommand.next();
            lCommand.executar(pDto, pIdentificador);
        }
    }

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
	public BigDecimal getDividas(EmpregadoDTO pEmpregado, String pIdentificador, String pDataInicial, String pDataFinal, BigDecimal lDescontos) throws FolhaPagamentoException {
		Date lDataFinal = DataHoraUtil.getInstance().converterDataParaDate(pDataFinal);
	    Calendar lCalendario = new GregorianCalendar();
	    lCalendario.setTime(lDataFinal);
	    BigDecimal lSalarioBruto = getSalarioBruto(pEmpregado,pIdentificador,pDataInicial,pDataFinal);     	
    	for(Map.Entry<Date, DividaDTO> lMapDividas: pEmpregado.getDividas().entrySet()) {
    		DividaDTO lDividaDTO = lMapDividas.getValue();
    		// A debt is taken when all three hold: it is dated strictly before the final date; it
    		// is unpaid or already marked paid on this same final date; and adding it keeps
    		// deductions within gross. The same-date case lets repeated calls for one period count
    		// the same debts again. A debt that does not fit is skipped, but later smaller ones
    		// can still be taken.
    		if (((lMapDividas.getKey().compareTo(lDataFinal)<0) &&
    			 (lDividaDTO.getDataPagamento()==null||
    			  ((lDividaDTO.getDataPagamento()!=null)&&(DataHoraUtil.getInstance().comparaDatas(lDividaDTO.getDataPagamento(), lDataFinal)==0)))) &&
    			(lSalarioBruto.compareTo(lDescontos.add(lDividaDTO.getValor()))>=0)){
    			lDescontos = lDescontos.add(lDividaDTO.getValor());
    			// Marks the debt paid on the final date, and that date is what the same-date check
    			// above matches.
    			lDividaDTO.setDataPagamento(lDataFinal);
        		lMapDividas.setValue(lDividaDTO);
    		}
    	}
    	// Commands are notified even when no debt changed.
    	notify(pEmpregado, pIdentificador);
		return lDescontos;
	}

}

/*
 * Holds one time-card entry, a date and the hours worked that day. It splits those hours into a
 * normal part capped at ConstantesUtil.QUANTIDADE_HORA_NORMAL and an extra part above that cap,
 * and counts them only when DataHoraUtil finds the date inside the given interval.
 */
package welremex.model.dto;

import java.math.BigDecimal;
import java.util.Date;

import welremex.util.constantes.ConstantesUtil;
import welremex.util.conversores.DataHoraUtil;
import welremex.util.exception.FolhaPagamentoException;

public class CartaoDePontoDTO {
	private Date data;
	private BigDecimal horas;

	public CartaoDePontoDTO(Date pData, BigDecimal pHoras) { 
		this.data = pData;
		this.horas = pHoras;
	}
	
	/**
	 * Returns zero outside the interval, and inside it the hours up to the cap: with a cap of 8, a
	 * 10-hour card gives 8 and a 6-hour card gives 6. For any date in the interval, this result
	 * plus getHoraExtraTrabalhada adds back up to the card's hours.
	 */
	public BigDecimal getHoraNormalTrabalhada(String pDataInicial, String pDataFinal) throws FolhaPagamentoException {
		BigDecimal lHorasTrabalhadas = new BigDecimal(0);
		
		if (DataHoraUtil.getInstance().verificarDataContidaNoIntervalo(pDataInicial, pDataFinal, this.data)) {
			if (this.horas.floatValue() > ConstantesUtil.QUANTIDADE_HORA_NORMAL) {
				lHorasTrabalhadas = new BigDecimal(ConstantesUtil.QUANTIDADE_HORA_NORMAL);
			} else {
				lHorasTrabalhadas = this.horas;
			}
		}
		
		return lHorasTrabalhadas;
	}

	/**
	 * Only hours strictly above the cap count, and the test compares them as a float: with a cap
	 * of 8, 10 hours give 2 and exactly 8 hours give zero.
	 */
	public BigDecimal getHoraExtraTrabalhada(String pDataInicial, String pDataFinal) throws FolhaPagamentoException {
		BigDecimal lHorasExtraTrabalhadas = new BigDecimal(0);
		
		if (DataHoraUtil.getInstance().verificarDataContidaNoIntervalo(pDataInicial, pDataFinal, this.data) 
				&& this.horas.floatValue() > ConstantesUtil.QUANTIDADE_HORA_NORMAL) {
			lHorasExtraTrabalhadas = this.horas.subtract(new BigDecimal(ConstantesUtil.QUANTIDADE_HORA_NORMAL));
		}
		
		return lHorasExtraTrabalhadas;
	}
}

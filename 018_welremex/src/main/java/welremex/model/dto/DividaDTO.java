/*
 * Holds a debt amount fixed at construction and a payment date that stays null until
 * setDataPagamento records it.
 */
package welremex.model.dto;

import java.math.BigDecimal;
import java.util.Date;

public class DividaDTO {
	private BigDecimal valor;
	private Date dataPagamento;
	
	public DividaDTO(BigDecimal pValor) {
		this.valor = pValor;
		this.dataPagamento = null;
	}

	public Date getDataPagamento() {
		return dataPagamento;
	}
	
	public BigDecimal getValor() {
		return valor;
	}
	
	public void setDataPagamento(Date pDataPagamento) {
		this.dataPagamento = pDataPagamento;
	}
}

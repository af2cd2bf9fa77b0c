/*
 * Holds the fields shared by every payroll line, which subclass constructors fill. It orders lines
 * by name, ignoring case, so sorting lists employees alphabetically.
 */
package welremex.model.dto;

import java.math.BigDecimal;

public abstract class FolhaEmpregadoDTOAb implements FolhaEmpregadoDTOIf {


	protected String nome;
	protected BigDecimal salarioBruto;
	protected BigDecimal salarioLiquido;
	protected BigDecimal descontos;
	protected String metodo;
	protected String tipo;
	
	public String getTipo() {
		return this.tipo;
	}
	
	/**
	 * Casts the argument to FolhaEmpregadoDTOIf, so comparing with any other kind of object throws
	 * ClassCastException.
	 */
	@Override
	public int compareTo(Object pComparavel) {
		return this.nome.compareToIgnoreCase(((FolhaEmpregadoDTOIf)pComparavel).getNome());
	}

	public BigDecimal getDescontos() {
		return descontos;
	}

	public BigDecimal getSalarioBruto() {
		return salarioBruto;
	}

	public BigDecimal getSalarioLiquido() {
		return salarioLiquido;
	}
	
	public String getNome() {
		return this.nome;
	}

}

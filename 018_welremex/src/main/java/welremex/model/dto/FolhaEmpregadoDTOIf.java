package welremex.model.dto;

import java.math.BigDecimal;

/**
 * Raw Comparable. Implementations order lines by name, ignoring case.
 */
public interface FolhaEmpregadoDTOIf extends Comparable {

	/**
	 * Utilizado para retornar todos os dados formatados para impressão na tela
	 * @return linha formatada da folha do empregado
	 */
	public String getAtributos();
	
	public String getNome();

	public BigDecimal getSalarioBruto();
	
	public String getTipo();

}

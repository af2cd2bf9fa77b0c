/*
 * Contract for commands that apply a DTO to the record named by an identifier.
 */
package welremex.model.rn.command;

import welremex.model.dto.DTOIf;
import welremex.util.exception.FolhaPagamentoException;

public interface CommandRNIf {

	void executar(DTOIf pDto, String pIdentificador) throws FolhaPagamentoException;
	

}

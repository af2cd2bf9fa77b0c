/*
 * Updates one stored employee. It loads every employee keyed by identifier, and if the given
 * identifier is a key, it passes the DTO to a new EmpregadoDAO under that key.
 */
package welremex.model.rn.command;

import java.util.Map;

import welremex.model.dao.EmpregadoDAO;
import welremex.model.dto.DTOIf;
import welremex.model.dto.EmpregadoDTO;
import welremex.model.rn.EmpregadoRN;
import welremex.util.exception.FolhaPagamentoException;

public class AtualizaEmpregadoCommandRN  implements CommandRNIf{

	public void executar(DTOIf pDto, String pIdentificador)
			throws FolhaPagamentoException {
		
		Map<String, EmpregadoDTO> lEmpregados = EmpregadoRN.getInstance().obterTodosEmpregados(); 
		
		// The loop scans every entry rather than looking the key up directly. Keys are unique, so
		// at most one write happens. With no match nothing is written and this method raises
		// nothing.
		for (Map.Entry<String, EmpregadoDTO> lMapEmpregado : lEmpregados.entrySet()) {
			if(pIdentificador.equals(lMapEmpregado.getKey())){
				EmpregadoDAO lDAO = new EmpregadoDAO();
				// The cast fails with ClassCastException unless pDto is an EmpregadoDTO.
				lDAO.atualizarEmpregado(lMapEmpregado.getKey(),(EmpregadoDTO) pDto);
			}
		}
		
	}
	

}

package welremex.model.rn.validadores.simples;

/**
 * ---------------------------------------------------------------------------
 * Description: Classe que implementa a especificacao para validar um atributo do tipo String.
 * ---------------------------------------------------------------------------
 */
public class ValidadorStringRN  implements ValidadorSimpleRNIf{
	
	public boolean validar(final String pAtributo){
		boolean lRetorno = true;
		
		// Text is not trimmed, so a value made only of spaces passes.
		if(pAtributo == null || "".equals(pAtributo)){
			lRetorno = false;		
		}
		
		return lRetorno;
	}

}

package welremex.model.rn.validadores.simples;

import java.text.NumberFormat;
import java.text.ParseException;

public class ValidadorDinheiroPositivoRN implements ValidadorSimpleRNIf {

	public boolean validar(final String pAtributo){
		boolean lRetorno = true;
		
		//converter para double e capturar excessao, caso nao seja possivel converter.
		Double lValor = null;
		try {
			// parse(String) reads a leading number and ignores any trailing text.
			lValor = new Double(NumberFormat.getInstance().parse(pAtributo).doubleValue());
		}catch (ParseException e) {
			lRetorno = false;
		}
		
		//caso o numero seja menor ou igual a 0, retorna false.
		if(lValor != null && lValor <= 0){
			lRetorno = false;
		}
		
		return lRetorno;
		
	}

}

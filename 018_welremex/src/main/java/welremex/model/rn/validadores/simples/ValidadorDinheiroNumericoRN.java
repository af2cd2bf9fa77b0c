package welremex.model.rn.validadores.simples;

import java.text.NumberFormat;
import java.text.ParseException;

public class ValidadorDinheiroNumericoRN implements ValidadorSimpleRNIf {

	public boolean validar(final String pAtributo){
		boolean lRetorno = true;
		
		//verificar se possui somente uma virgula
		if (pAtributo.indexOf(",") != pAtributo.lastIndexOf(",")) {
			lRetorno = false;
		}
		
		//converter para double e capturar excessao, caso nao seja possivel converter.
		try {
			new Double(NumberFormat.getInstance().parse(pAtributo).doubleValue());
		}catch (ParseException e) {
			lRetorno = false;
		}
		
		return lRetorno;
		
	}

}

package welremex.model.rn.validadores.simples;

import java.text.NumberFormat;
import java.text.ParsePosition;

public class ValidadorDinheiroNumericoRN implements ValidadorSimpleRNIf {

	/**
	 * pAtributo must not be null. Parsing follows the default locale's NumberFormat.
	 */
	public boolean validar(final String pAtributo){
		boolean lRetorno = true;
		
		//verificar se possui somente uma virgula
		if (pAtributo.indexOf(",") != pAtributo.lastIndexOf(",")) {
			lRetorno = false;
		}
		
		//ler o numero e verificar se todo o texto foi lido, caso nao seja possivel converter.
		ParsePosition lPosicao = new ParsePosition(0);
		// The position check rejects trailing text. "12,5abc" parses "12,5" but stops before
		// "abc", so it fails.
		if (NumberFormat.getInstance().parse(pAtributo, lPosicao) == null || lPosicao.getIndex() != pAtributo.length()) {
			lRetorno = false;
		}
		
		return lRetorno;
		
	}

}

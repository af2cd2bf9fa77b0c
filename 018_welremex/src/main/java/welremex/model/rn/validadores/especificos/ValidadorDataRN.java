/*
 * Validates a day/month/year string. It splits the text on slashes, requires three integer parts
 * in range, and then caps the day by the length of the month, using the leap-year rule for
 * February. Every failure ends in one "Data invalida" exception.
 */
package welremex.model.rn.validadores.especificos;

import java.util.GregorianCalendar;

import welremex.util.constantes.MensagemErro;
import welremex.util.exception.FolhaPagamentoAplicacaoException;
import welremex.util.exception.FolhaPagamentoException;

/**
 * ---------------------------------------------------------------------------
 * Description: Classe que implementa a especificacao para validar o campo dataIni e dataFim.
 * ---------------------------------------------------------------------------
 */
public class ValidadorDataRN implements ValidadorEspecificoRNIf {

	public void validar(final String pAtributo) throws FolhaPagamentoException {
		
		boolean lValidacao = true;
		
		if(pAtributo == null || "".equals(pAtributo)){
			 lValidacao = false;
		}
		
		// Guarding null keeps split from throwing. An empty string splits into a single element,
		// so it also fails the length check below.
		String[] lCampos = pAtributo == null ? new String[0] : pAtributo.split("/");
		
		if(lCampos.length == 3){
			
			for (int i = 0; i < 3; i++) {
				
				String lFragmento = lCampos[i];
				int lNumero;
				try {
					lNumero = Integer.parseInt(lFragmento);
				} catch (NumberFormatException e) {
					lValidacao = false;
					// Breaking out on a non-numeric part leaves lValidacao false, so the reparsing
					// in the later block never runs on bad text.
					break;
				}
				
				if((lNumero < 1 || lNumero > 31) && i == 0){ 
					lValidacao = false;
				}else if((lNumero < 1 || lNumero > 12) && i == 1){
					lValidacao = false;
				}else if(lNumero == 0 && i == 2){
					lValidacao = false;
				}
				
			}
			
		}else{
			lValidacao = false;
		}
		
		if(lValidacao){
			GregorianCalendar lCalendario = new GregorianCalendar();
			
			int lAno = Integer.parseInt(lCampos[2]);
			int lMes = Integer.parseInt(lCampos[1]);
			int lDia = Integer.parseInt(lCampos[0]);
			
			lCalendario.set(GregorianCalendar.YEAR, lAno);
			
			// Example: 29/02/2024 passes because 2024 is a leap year, 29/02/2023 fails, and
			// 31/04/2023 fails on the thirty-day check.
			if(lMes == 2){

				if(lCalendario.isLeapYear(lAno)){
					if(lDia > 29){
						lValidacao = false;
					}	
				}else{
					if(lDia > 28){
						lValidacao = false;
					}
				}
			}else if((lMes == 4 || lMes == 6 || lMes == 9 || lMes == 11) && lDia > 30){
				lValidacao = false;
			}
		}
		
		
		
		if(!lValidacao){
			throw new FolhaPagamentoAplicacaoException( "Data", MensagemErro.INVALIDA);
		}
		
	}

}

package welremex.util.conversores;

import java.math.BigDecimal;
import java.math.RoundingMode;

import welremex.util.constantes.MensagemErro;
import welremex.util.exception.FolhaPagamentoAplicacaoException;
import welremex.util.exception.FolhaPagamentoException;

/**
 * Classe	: DinheiroUtil.java
 * Objetivo	: Converte valores em dinheiro entre texto (virgula decimal, sem agrupamento: "1100,00") e BigDecimal.
 */
public class DinheiroUtil 
{
	private static DinheiroUtil instance;

	private DinheiroUtil() { }


	public static DinheiroUtil getInstance()
	{
		if (instance == null)
		{
			instance = new DinheiroUtil();
		}

		return instance;
	}


	/**
	 * Método  : converterDinheiroParaString
	 * Objetivo: Escreve o valor com duas casas decimais, truncando o restante ("1100,00").
	 */
	public String converterDinheiroParaString(BigDecimal pValor)
	{
		return pValor.setScale(2, RoundingMode.DOWN).toPlainString().replace('.', ',');
	}


	/**
	 * Método  : converterDinheiroParaBigDecimal
	 * Objetivo: Le um valor escrito como "1100,00" ou "1100".
	 * @throws FolhaPagamentoException se o texto nao for um numero.
	 */
	public BigDecimal converterDinheiroParaBigDecimal(String pValor) throws FolhaPagamentoException
	{
		try
		{
			return new BigDecimal(pValor.replace(',', '.'));
		}
		catch (NumberFormatException e)
		{
			throw new FolhaPagamentoAplicacaoException("Valor", MensagemErro.INVALIDO);
		}
	}
}

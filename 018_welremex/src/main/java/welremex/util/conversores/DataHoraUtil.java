package welremex.util.conversores;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.time.DateTimeException;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.temporal.ChronoUnit;
import java.util.Date;

import welremex.model.rn.validadores.especificos.ValidadorDataRN;
import welremex.util.constantes.MensagemErro;
import welremex.util.exception.FolhaPagamentoAplicacaoException;
import welremex.util.exception.FolhaPagamentoException;

/**
 * Classe	: DataHoraUtil.java
 * Objetivo	: Converte datas (dia/mes/ano, "14/1/2005") e horas ("8", "7,5"), e calcula os dias de pagamento.
 */
public class DataHoraUtil 
{
	private static DataHoraUtil instance;

	private DataHoraUtil() { }


	public static DataHoraUtil getInstance()
	{
		if (instance == null)
		{
			instance = new DataHoraUtil();
		}

		return instance;
	}


	/**
	 * Método  : converterDataParaDate
	 * Objetivo: Le uma data "d/M/yyyy", validada por ValidadorDataRN.
	 */
	public Date converterDataParaDate(String pData) throws FolhaPagamentoException
	{
		new ValidadorDataRN().validar(pData);

		String[] lCampos = pData.split("/");

		try
		{
			return paraDate(LocalDate.of(Integer.parseInt(lCampos[2]), Integer.parseInt(lCampos[1]), Integer.parseInt(lCampos[0])));
		}
		catch (DateTimeException e)
		{
			throw new FolhaPagamentoAplicacaoException("Data", MensagemErro.INVALIDA);
		}
	}


	public String converterDataParaString(Date pData)
	{
		return new SimpleDateFormat("d/M/yyyy").format(pData);
	}


	public int comparaDatas(Date pData1, Date pData2)
	{
		return pData1.compareTo(pData2);
	}


	/**
	 * Método  : converterHoraParaBigDecimal
	 * Objetivo: Le uma quantidade de horas escrita como "8" ou "7,5".
	 * @throws FolhaPagamentoException se o texto nao for um numero.
	 */
	public BigDecimal converterHoraParaBigDecimal(String pHora) throws FolhaPagamentoException
	{
		try
		{
			return new BigDecimal(pHora.replace(',', '.'));
		}
		catch (NumberFormatException e)
		{
			throw new FolhaPagamentoAplicacaoException("Hora", MensagemErro.INVALIDA);
		}
	}


	public String converterHoraParaString(BigDecimal pHora)
	{
		return pHora.stripTrailingZeros().toPlainString().replace('.', ',');
	}


	/**
	 * Método  : verificarDataContidaNoIntervalo
	 * Objetivo: Diz se a data esta no intervalo, contando as duas pontas.
	 */
	public boolean verificarDataContidaNoIntervalo(String pDataInicial, String pDataFinal, Date pData) throws FolhaPagamentoException
	{
		Date lDataInicial = converterDataParaDate(pDataInicial);
		Date lDataFinal   = converterDataParaDate(pDataFinal);

		if (lDataInicial.after(lDataFinal))
		{
			throw new FolhaPagamentoAplicacaoException(MensagemErro.DATA_INICIAL_NAO_PODE_POSTERIOR_DATA_FINAL);
		}

		return !pData.before(lDataInicial) && !pData.after(lDataFinal);
	}


	/**
	 * Método  : getQuantidadeDiasNoIntervalo
	 * Objetivo: Conta os dias do intervalo, as duas pontas incluidas.
	 */
	public long getQuantidadeDiasNoIntervalo(String pDataInicial, String pDataFinal) throws FolhaPagamentoException
	{
		return ChronoUnit.DAYS.between(lerData(pDataInicial), lerData(pDataFinal)) + 1;
	}


	public boolean ehSextaFeira(String pData) throws FolhaPagamentoException
	{
		return lerData(pData).getDayOfWeek() == DayOfWeek.FRIDAY;
	}


	// A segunda sexta-feira do mes cai entre os dias 8 e 14
	public boolean ehSegundaSextaDoMes(String pData) throws FolhaPagamentoException
	{
		LocalDate lData = lerData(pData);

		return lData.getDayOfWeek() == DayOfWeek.FRIDAY && lData.getDayOfMonth() >= 8 && lData.getDayOfMonth() <= 14;
	}


	// O ultimo dia de segunda a sexta do mes
	public boolean ehUltimoDiaUtilDoMes(String pData) throws FolhaPagamentoException
	{
		LocalDate lData       = lerData(pData);
		LocalDate lUltimoUtil = lData.withDayOfMonth(lData.lengthOfMonth());

		while (lUltimoUtil.getDayOfWeek() == DayOfWeek.SATURDAY || lUltimoUtil.getDayOfWeek() == DayOfWeek.SUNDAY)
		{
			lUltimoUtil = lUltimoUtil.minusDays(1);
		}

		return lData.equals(lUltimoUtil);
	}


	// Horistas: a semana que termina na data
	public Date getDataInicioHorista(String pData) throws FolhaPagamentoException
	{
		return paraDate(lerData(pData).minusDays(6));
	}


	// Comissionados: as duas semanas que terminam na data
	public Date getDataInicioComissionado(String pData) throws FolhaPagamentoException
	{
		return paraDate(lerData(pData).minusDays(13));
	}


	// Assalariados: o mes da data
	public Date getDataInicioAssalariado(String pData) throws FolhaPagamentoException
	{
		return paraDate(lerData(pData).withDayOfMonth(1));
	}


	private LocalDate lerData(String pData) throws FolhaPagamentoException
	{
		return paraLocalDate(converterDataParaDate(pData));
	}


	private LocalDate paraLocalDate(Date pData)
	{
		return pData.toInstant().atZone(ZoneId.systemDefault()).toLocalDate();
	}


	private Date paraDate(LocalDate pData)
	{
		return Date.from(pData.atStartOfDay(ZoneId.systemDefault()).toInstant());
	}
}

/*
 * Error texts passed to FolhaPagamentoAplicacaoException. Complete sentences are passed alone.
 * Texts starting with a space, such as INVALIDA or NAO_PODE_SER_NULA, follow a field name in the
 * two-argument constructor, as in ("Hora", INVALIDA).
 */
package welremex.util.constantes;

/**
 * ---------------------------------------------------------------------------
 * Description: Classe que engloba todas as mensagens de erros do sistema.
 * ---------------------------------------------------------------------------
 */
public final class MensagemErro {
	
	public static String ATRIBUTO_NAO_DEVE_SER_NULO = "Atributo nao deve ser nulo.";
	/**
	 * ValidadorAtributoEmpregadoRN sends this for both empty and unknown attribute names.
	 */
	public static String ATRIBUTO_NAO_EXISTE = "Atributo nao existe.";
	public static String DATA_INICIAL_NAO_PODE_POSTERIOR_DATA_FINAL = "Data inicial nao pode ser posterior aa data final.";
	public static String DEVE_SER_NAO_NEGATIVA = " deve ser nao-negativa.";
	public static String DEVE_SER_NAO_NEGATIVO = " deve ser nao-negativo.";
	public static String DEVE_SER_NUMERICA = " deve ser numerica.";
	public static String DEVE_SER_NUMERICO = " deve ser numerico.";
	public static String EMPREGADO_NAO_COMISSIONADO = "Empregado nao eh comissionado.";
	public static String EMPREGADO_NAO_EXISTE = "Empregado nao existe.";
	public static String EMPREGADO_NAO_HORISTA = "Empregado nao eh horista.";
	public static String EMPREGADO_NAO_RECEBE_BANCO = "Empregado nao recebe em banco.";
	public static String EMPREGADO_NAO_SINDICALIZADO = "Empregado nao eh sindicalizado.";
	/**
	 * This text and the two file messages below contain accented characters, so the source file's
	 * encoding affects how they display.
	 */
	public static String HA_OUTRO_EMPREGADO_COM_ID_SINDICADO = "Há outro empregado com esta identificacao de sindicato";
	public static String HORAS_DEVEM_SER_POSITIVAS = "Horas devem ser positivas.";
	public static String IMPOSSIVEL_CRIAR_ARQUIVO_EMPREGADOS = "Impossível criar arquivo Empregados.xml.";
	public static String IMPOSSIVEL_GRAVAR_ARQUIVO_EMPREGADOS = "Impossível gravar arquivo Empregados.xml.";
	/**
	 * The feminine and masculine variants agree with the field name they follow: "Data" and "Hora"
	 * take INVALIDA, while "Tipo" and "Valor" take INVALIDO.
	 */
	public static String INVALIDA = " invalida.";
	public static String INVALIDO = " invalido.";
	public static String MEMBRO_NAO_EXISTE = "Membro nao existe.";
	public static String NAO_HA_EMPREGADO_COM_NOME_INFORMADO = "Nao ha empregado com esse nome.";
	/**
	 * "Hora" and "Identificacao do empregado" take this suffix.
	 */
	public static String NAO_PODE_SER_NULA = " nao pode ser nula.";
	public static String NAO_PODE_SER_NULO = " nao pode ser nulo.";
	public static String TIPO_NAO_APLICAVEL = "Tipo nao aplicavel.";
	/**
	 * ValidadorValorDinheiroRN sends this once the text is numeric but not above zero.
	 */
	public static String VALOR_DEVE_SER_POSITIVO = "Valor deve ser positivo.";
	public static String VALOR_TRUE_OU_FALSE = "Valor deve ser true ou false.";
	
}

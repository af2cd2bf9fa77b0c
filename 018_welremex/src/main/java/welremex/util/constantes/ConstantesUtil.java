/*
 * Shared constants: attribute names, payment methods, salary kinds, employee types and
 * QUANTIDADE_HORA_NORMAL. The fields are public static but not final, so any code can reassign
 * them at runtime.
 */
package welremex.util.constantes;

/**
 * ---------------------------------------------------------------------------
 * Description: Classe que engloba todas as constantes do sistema.
 * ---------------------------------------------------------------------------
 */
public final class ConstantesUtil {
	
	public static int QUANTIDADE_HORA_NORMAL = 8;
	
	//constantes referentes aos nomes dos atributos
	public static String ATRIBUTO_BANCO = "banco";
	public static String ATRIBUTO_AGENCIA = "agencia";
	public static String ATRIBUTO_CARTOES_DE_PONTO = "cartoesDePonto";
	public static String ATRIBUTO_CONTA_CORRENTE = "contaCorrente";
	public static String ATRIBUTO_ENDERECO = "endereco";
	public static String ATRIBUTO_IDENTIFICACAO_SINDICADO = "idSindicato";
	public static String ATRIBUTO_METODO_PAGAMENTO = "metodoPagamento";
	public static String ATRIBUTO_NOME = "nome";
	public static String ATRIBUTO_RESULTADO_VENDAS = "resultadosDasVendas";
	public static String ATRIBUTO_SALARIO = "salario";
	public static String ATRIBUTO_SINDICALIZADO = "sindicalizado";
	public static String ATRIBUTO_SINDICATO = "sindicato";
	public static String ATRIBUTO_TAXA_DE_COMISSAO = "comissao";
	public static String ATRIBUTO_TAXA_SINDICAL = "taxaSindical";
	public static String ATRIBUTO_TIPO = "tipo";
	
	//constantes referentes a metodos de pagamento
	public static String METODO_PAGAMENTO_BANCO = "banco";
	/**
	 * METODO_PAGAMENTO_BANCO holds the same text as ATRIBUTO_BANCO, so a string equal to one also
	 * equals the other.
	 */
	public static String METODO_PAGAMENTO_CORREIOS = "correios";
	public static String METODO_PAGAMENTO_EM_MAOS = "emMaos";
	
	//constantes referentes aos salarios
	public static String SALARIO_POR_HORA = "salarioPorHora";
	public static String SALARIO_MENSAL = "salarioMensal";
	
	/**
	 * STRING_VAZIA is a run of spaces, not an empty string. It passes ValidadorStringRN's
	 * non-empty check.
	 */
	public static String STRING_VAZIA = "                                                                                                                               ";
	
	//constantes referentes aos tipos de empregados
	public static String TIPO_EMPREGADO_ASSALARIADO = "assalariado";
	public static String TIPO_EMPREGADO_COMISSIONADO = "comissionado";
	public static String TIPO_EMPREGADO_HORISTA = "horista";
	
}

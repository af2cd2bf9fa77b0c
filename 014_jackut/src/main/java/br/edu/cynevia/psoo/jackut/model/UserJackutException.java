package br.edu.cynevia.psoo.jackut.model;

public class UserJackutException extends Exception {

	private static final long serialVersionUID = -8286353729897066775L;

	public static final String USUARIO_LOGIN_INVALIDO = "Login inv\ufffdlido.";
	public static final String USUARIO_SENHA_INVALIDA = "Senha inv\ufffdlida.";
	public static final String USUARIO_NAO_CADASTRADO = "Usu\ufffdrio n\ufffdo cadastrado.";
	public static final String USUARIO_JA_CADASTRADO = "Conta com esse nome j\ufffd existe.";
	public static final String USUARIO_LOGIN_FALHA = "Login ou senha inv\ufffdlidos.";
	public static final String USUARIO_ATRIBUTO_NAO_PREENCHIDO = "Atributo n\ufffdo preenchido.";

	public UserJackutException(String _message) {
		super(_message);
	}
}

/*
 * Carries user and session errors; each message is one of the constants here, covering an invalid
 * login or password at creation, an unknown user, a duplicate login, a failed sign-in and a
 * missing or withheld attribute.
 */
package br.edu.cynevia.psoo.jackut.model;

public class UserJackutException extends Exception {

	private static final long serialVersionUID = -8286353729897066775L;

	public static final String USUARIO_LOGIN_INVALIDO = "Login inválido.";
	public static final String USUARIO_SENHA_INVALIDA = "Senha inválida.";
	public static final String USUARIO_NAO_CADASTRADO = "Usuário não cadastrado.";
	public static final String USUARIO_JA_CADASTRADO = "Conta com esse nome já existe.";
	public static final String USUARIO_LOGIN_FALHA = "Login ou senha inválidos.";
	public static final String USUARIO_ATRIBUTO_NAO_PREENCHIDO = "Atributo não preenchido.";

	public UserJackutException(String _message) {
		super(_message);
	}
}

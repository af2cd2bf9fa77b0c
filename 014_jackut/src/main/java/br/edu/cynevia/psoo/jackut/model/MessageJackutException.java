/*
 * Carries message errors whose text is one of the two constants, for having no messages and for
 * messaging oneself.
 */
package br.edu.cynevia.psoo.jackut.model;

public class MessageJackutException extends Exception {

	private static final long serialVersionUID = 3046276920025701278L;

	public static String NENHUMA_MSG_USUARIO = "Não há recados.";
	public static String AUTO_RECADO = "Usuário não pode enviar recado para si mesmo.";

	public MessageJackutException(String _message) {
		super(_message);
	}
}

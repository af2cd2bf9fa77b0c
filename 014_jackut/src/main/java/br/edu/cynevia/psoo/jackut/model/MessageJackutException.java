package br.edu.cynevia.psoo.jackut.model;

public class MessageJackutException extends Exception {

	private static final long serialVersionUID = 3046276920025701278L;

	public static String NENHUMA_MSG_USUARIO = "N\ufffdo h\ufffd recados.";
	public static String AUTO_RECADO = "Usu\ufffdrio n\ufffdo pode enviar recado para si mesmo.";

	public MessageJackutException(String _message) {
		super(_message);
	}
}

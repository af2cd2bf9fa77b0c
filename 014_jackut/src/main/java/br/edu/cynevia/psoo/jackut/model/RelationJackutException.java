/*
 * Carries relation errors; the message is one of the constants here, such as befriending oneself,
 * a pending invitation or an existing friendship.
 */
package br.edu.cynevia.psoo.jackut.model;

public class RelationJackutException extends Exception {

	private static final long serialVersionUID = 8133579567271439927L;

	public static final String AUTO_AMIGO = "Usuário não pode adicionar a si mesmo como amigo.";
	public static final String NAO_PODE_SER_AMIGO = "";
	public static final String AGUARDANDO_ACEITACAO_AMIGO = "Usuário já está adicionado como amigo, esperando aceitação do convite.";
	public static final String JA_AMIGOS = "Usuário já está adicionado como amigo.";

	public RelationJackutException(String _message) {
		super(_message);
	}
}

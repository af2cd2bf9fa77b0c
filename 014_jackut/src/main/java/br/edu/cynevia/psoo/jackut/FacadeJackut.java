/*
 * Exposes the system's operations under its own method names and forwards each call unchanged to
 * one of three controllers: accounts and sessions, friend relations, and messages. The facade
 * holds no data beyond those controller references; the store is reached through the user
 * controller's getSystemJackut(), which is also how the whole store is reset or closed. Methods
 * taking an id expect a session id returned by abrirSessao, while the others take a login.
 */
package br.edu.cynevia.psoo.jackut;

import br.edu.cynevia.psoo.jackut.controller.MessageController;
import br.edu.cynevia.psoo.jackut.controller.RelationController;
import br.edu.cynevia.psoo.jackut.controller.UserController;
import br.edu.cynevia.psoo.jackut.model.MessageJackutException;
import br.edu.cynevia.psoo.jackut.model.RelationJackutException;
import br.edu.cynevia.psoo.jackut.model.UserJackutException;

import java.io.FileNotFoundException;
import java.net.URISyntaxException;

public class FacadeJackut {

	private UserController userController;
	private RelationController relationController;
	private MessageController messageController;

	/**
	 * Each controller is created once here and reused for every call made on this facade.
	 */
	public FacadeJackut() {
		userController = new UserController();
		relationController = new RelationController();
		messageController = new MessageController();
	}

	/**
	 * Delegates the reset to the store's cleanSystem, reached through the user controller.
	 */
	public void zerarSistema() {
		userController.getSystemJackut().cleanSystem();
	}

	public void criarUsuario(String login, String senha, String nome) throws UserJackutException {
		userController.createUser(login, senha, nome);
	}

	public String abrirSessao(String login, String senha) throws UserJackutException {
		return userController.openSession(login, senha);
	}

	public String getAtributoUsuario(String login, String atributo) throws UserJackutException {
		return userController.getUserAttribute(login, atributo);
	}

	public void editarPerfil(String id, String atributo, String valor) throws UserJackutException {
		userController.editProfile(id, atributo, valor);
	}

	/**
	 * id is a session id and amigo a login; the relation is stored one way, from the session's
	 * user to that login's user.
	 */
	public void adicionarAmigo(String id, String amigo) throws UserJackutException, RelationJackutException {
		relationController.addFriend(id, amigo);
	}

	public boolean ehAmigo(String login, String amigo) throws UserJackutException {
		return relationController.isFriend(login, amigo);
	}

	public String getAmigos(String login) throws UserJackutException {
		return relationController.getFriends(login);
	}

	public void enviarRecado(String id, String destinatario, String mensagem)
			throws RelationJackutException, UserJackutException, MessageJackutException {
		messageController.sendMessage(id, destinatario, mensagem);
	}

	public String lerRecado(String id) throws UserJackutException, MessageJackutException {
		return messageController.readMessage(id);
	}

	/**
	 * Passes on closeSystem's FileNotFoundException and URISyntaxException unchanged.
	 */
	public void encerrarSistema() throws FileNotFoundException, URISyntaxException {
		userController.getSystemJackut().closeSystem();
	}
	
	
}

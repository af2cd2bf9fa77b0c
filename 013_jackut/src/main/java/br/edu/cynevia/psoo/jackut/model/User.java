/*
 * A registered user whose profile is a string map keyed by attribute name. A user built through
 * the three-argument constructor holds at least login, senha and nome, plus a session id while
 * logged in. Adding a friend creates a Friend relation, which runs its checks and may queue an
 * invitation, then stores it in the shared relation list.
 */
package br.edu.cynevia.psoo.jackut.model;

import br.edu.cynevia.psoo.jackut.controller.RelationController;

import java.util.HashMap;
import java.util.Map;

public class User {

	private Map<String, String> profileAttributes;

	private String idSession;

	/**
	 * For XMLDecoder; the user starts with an empty profile.
	 */
	public User() {
		this.profileAttributes = new HashMap<String, String>();
	}

	public User(String login, String senha, String name) throws UserJackutException {
		// Only login and password are required; a null name is stored as a null value.
		if (login == null || login.equals(""))
			throw new UserJackutException(UserJackutException.USUARIO_LOGIN_INVALIDO);

		if (senha == null || senha.equals(""))
			throw new UserJackutException(UserJackutException.USUARIO_SENHA_INVALIDA);

		this.profileAttributes = new HashMap<String, String>();

		setAttribute("login", login);
		setAttribute("senha", senha);
		setAttribute("nome", name);
	}

	public Map<String, String> getProfileAttributes() {
		return profileAttributes;
	}

	public String getAttribute(String key) throws UserJackutException {
		// An absent key throws, while a key stored with null returns null.
		if (!(getProfileAttributes().containsKey(key)))
			throw new UserJackutException(UserJackutException.USUARIO_ATRIBUTO_NAO_PREENCHIDO);
		return getProfileAttributes().get(key);
	}

	public void setAttribute(String key, String value) {
		getProfileAttributes().put(key, value);
	}

	public void setProfileAttributes(Map<String, String> profileAttributes) {
		this.profileAttributes = profileAttributes;
	}

	public String getIdSession() {
		return idSession;
	}

	public void setIdSession(String idSession) {
		this.idSession = idSession;
	}

	public void addFriend(User u1) throws RelationJackutException {
		RelationController relationController = new RelationController();
		// If the Friend constructor throws, nothing is added.
		relationController.getSystemJackut().getRelations().add(new Friend(this, u1));
	}

}

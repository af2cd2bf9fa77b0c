/*
 * Represents an account as a map of profile attributes plus the current session id. The full
 * constructor rejects a null or empty login or password and stores them with the name under the
 * keys login, senha and nome; other keys can be added later through setAttribute. addFriend builds
 * a Friend relation, which validates itself, and adds it to the store.
 */
package br.edu.cynevia.psoo.jackut.model;

import br.edu.cynevia.psoo.jackut.controller.RelationController;

import java.util.HashMap;
import java.util.Map;

public class User {
	private String idSession;
	private Map<String, String> profileAttributes;

	/**
	 * No attributes at all, not even login, so getAttribute("login") throws until one is set.
	 */
	public User() {
		this.setProfileAttributes(new HashMap<String, String>());
	}

	public User(String _login, String _password, String _name) throws UserJackutException {
		if (_login == null || _login.equals("")) {
			throw new UserJackutException(UserJackutException.USUARIO_LOGIN_INVALIDO);
		}
		if (_password == null || _password.equals("")) {
			throw new UserJackutException(UserJackutException.USUARIO_SENHA_INVALIDA);
		}

		profileAttributes = new HashMap<String, String>();
		setAttribute("login", _login);
		setAttribute("senha", _password);
		setAttribute("nome", _name);
	}

	public Map<String, String> getProfileAttributes() {
		return profileAttributes;
	}

	public String getAttribute(String _attribute) throws UserJackutException {
		// A key stored with a null value passes this check and returns null; only absent keys
		// throw.
		if (!this.getProfileAttributes().containsKey(_attribute)) {
			throw new UserJackutException(UserJackutException.USUARIO_ATRIBUTO_NAO_PREENCHIDO);
		}
		return this.getProfileAttributes().get(_attribute);
	}

	public void setAttribute(String _attribute, String _value) {
		this.getProfileAttributes().put(_attribute, _value);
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
	
	public void addFriend(User _friend) throws RelationJackutException {
		RelationController relationController = new RelationController();
		// The Friend constructor validates and may throw before add runs, so a rejected request
		// leaves the relation list unchanged.
		relationController.getSystemJackut().getRelations().add(new Friend(this, _friend));
	}
}

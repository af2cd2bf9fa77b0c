/*
 * Manages accounts and sessions over the store's user list: creating users with unique logins,
 * looking them up by login or session id, reading and editing profile attributes, and opening
 * sessions. The session id produced by openSession is stored on the user and is the key later
 * calls pass to act for that user.
 */
package br.edu.cynevia.psoo.jackut.controller;

import br.edu.cynevia.psoo.jackut.model.User;
import br.edu.cynevia.psoo.jackut.model.UserJackutException;

import java.security.SecureRandom;

public class UserController extends BaseController {

	public UserController() {
	}

	public User getUserByLogin(String login) throws UserJackutException {
		for (User user : getSystemJackut().getUsers()) {
			// Linear scan in list order; the first user whose login equals the argument is
			// returned.
			if (user.getAttribute("login").equals(login)) {
				return user;
			}
		}
		throw new UserJackutException(UserJackutException.USUARIO_NAO_CADASTRADO);
	}

	public User getUserByIdSession(String idSession) throws UserJackutException {
		for (User user : getSystemJackut().getUsers()) {
			// equals is called on the argument, so users with no session id never match.
			if (idSession.equals(user.getIdSession())) {
				return user;
			}
		}
		throw new UserJackutException(UserJackutException.USUARIO_NAO_CADASTRADO);
	}

	public String getUserAttribute(String _login, String _attribute) throws UserJackutException {
		User user = getUserByLogin(_login);
		
		// The user is looked up first, so an unknown login still reports an unregistered user; for
		// a known one the password is never returned and gets the unset attribute error.
		if ("senha".equals(_attribute)) {
			throw new UserJackutException(UserJackutException.USUARIO_ATRIBUTO_NAO_PREENCHIDO);
		}
		return user.getAttribute(_attribute);
	}

	public void editProfile(String _idSession, String _attribute, String _value) throws UserJackutException { //idSession
		User user = getUserByIdSession(_idSession);
		
		// Only a login change is checked for clashes, against every other user, so keeping one's
		// own login passes; any other attribute, new keys included, is just stored.
		if ("login".equals(_attribute)) {
			for (User u : getSystemJackut().getUsers()) {
				if (u != user && u.getAttribute("login").equals(_value))
					throw new UserJackutException(UserJackutException.USUARIO_JA_CADASTRADO);
			}
		}
		user.setAttribute(_attribute, _value);
	}

	public void createUser(String _login, String _password, String _name) throws UserJackutException {
		// The duplicate check runs before the User constructor validates login and password.
		for (User u : getSystemJackut().getUsers()) {
			if (u.getAttribute("login").equals(_login))
				throw new UserJackutException(UserJackutException.USUARIO_JA_CADASTRADO);
		}
		User user = new User(_login, _password, _name);
		
		getSystemJackut().getUsers().add(user);
	}

	public String openSession(String _login, String _password) throws UserJackutException {
		String idSession = null;
		User user = null;
		try {
			user = getUserByLogin(_login);
		} catch (UserJackutException je) {
			// An unknown login gets the same message as a wrong password, so callers can't tell
			// which failed.
			throw new UserJackutException(UserJackutException.USUARIO_LOGIN_FALHA);
		}

		if (user.getAttribute("senha").equals(_password)) {
			boolean idSessionValid = false;
			// Draws ids until no user already holds one; the loop stops only when the lookup
			// reports no such user.
			while (!idSessionValid) {
				idSession = generateIdSession();
				try {
					getUserByIdSession(idSession);
				} catch (UserJackutException je) {
					if (UserJackutException.USUARIO_NAO_CADASTRADO.equals(je.getMessage())) {
						idSessionValid = true;
					}
				}
			}
			// Replaces any previous session id, so an older id for this user stops matching.
			user.setIdSession(idSession);
			
			return idSession;
		} else {
			throw new UserJackutException(UserJackutException.USUARIO_LOGIN_FALHA);
		}
	}

	private String generateIdSession() {
		SecureRandom r = new SecureRandom();
		// Renders a random long in base 36; for example 35 becomes "z" and 36 becomes "10".
		return Long.toString(Math.abs(r.nextLong()), 36);
	}

}

/*
 * Manages accounts and sessions in the shared user list: lookup by login or session id,
 * registration with unique logins, profile edits, and a login step that issues a random session
 * id. Every lookup is a linear scan, and a missing user is reported with USUARIO_NAO_CADASTRADO.
 */
package br.edu.cynevia.psoo.jackut.controller;

import br.edu.cynevia.psoo.jackut.model.User;
import br.edu.cynevia.psoo.jackut.model.UserJackutException;

import java.security.SecureRandom;

public class UserController extends BaseController {

	// Get user by your login.
	public User getUserByLogin(String login) throws UserJackutException {
		for (User user : getSystemJackut().getUsers())
			if (user.getAttribute("login").equals(login))
				return user;
		throw new UserJackutException(UserJackutException.USUARIO_NAO_CADASTRADO);
	}

	// Get user by session id.
	public User getUserByIdSession(String id) throws UserJackutException {
		for (User user : getSystemJackut().getUsers())
			if (id.equals(user.getIdSession()))
				return user;
		throw new UserJackutException(UserJackutException.USUARIO_NAO_CADASTRADO);
	}

	// Get value from user attribute.
	public String getUserAttribute(String login, String attribute) throws UserJackutException {
		User user = getUserByLogin(login);
		// The password attribute is never returned; asking for it reports the attribute as not
		// filled.
		if ("senha".equals(attribute))
			throw new UserJackutException(UserJackutException.USUARIO_ATRIBUTO_NAO_PREENCHIDO);
		return user.getAttribute(attribute);
	}

	// Set value to attribute from user.
	public void editProfile(String id, String attribute, String value) throws UserJackutException {
		User user = getUserByIdSession(id);
		// A login change is refused when another user already has the new value, while re-setting
		// one's own login is allowed. Any other attribute, including a new one, is stored without
		// checks.
		if ("login".equals(attribute))
			for (User other : getSystemJackut().getUsers())
				if (other != user && other.getAttribute("login").equals(value))
					throw new UserJackutException(UserJackutException.USUARIO_JA_CADASTRADO);
		user.setAttribute(attribute, value);
	}

	// Create user.
	public void createUser(String login, String password, String name) throws UserJackutException {
		// Duplicates are checked before the User constructor runs, so a taken login is reported
		// even when the password is empty.
		for (User user : getSystemJackut().getUsers())
			if(user.getAttribute("login").equals(login)){
				throw new UserJackutException(UserJackutException.USUARIO_JA_CADASTRADO);
			}

		User user = new User(login, password, name);
		getSystemJackut().getUsers().add(user);
	}

	// Open session by user.
	public String openSession(String login, String senha) throws UserJackutException {
		String idSession = null;

		User user = null;
		try {
			user = getUserByLogin(login);
		} catch (UserJackutException e) {
			throw new UserJackutException(UserJackutException.USUARIO_LOGIN_FALHA);
		}

		if (user.getAttribute("senha").equals(senha))
			for (boolean exists = true; exists;) {
				idSession = generateIdSession();

				try {
					getUserByIdSession(idSession);
				} catch (UserJackutException e) {
					if (UserJackutException.USUARIO_NAO_CADASTRADO.equals(e.getMessage()))
						exists = false;
				}

			}
		else
			throw new UserJackutException(UserJackutException.USUARIO_LOGIN_FALHA);

		// Each user holds one id, so a new login replaces the user's previous session id.
		user.setIdSession(idSession);
		return idSession;
	}

	// Generate an unique session id.
	private String generateIdSession(){
		// Turns a random 64-bit value into base 36, where 35 becomes "z". Math.abs removes the
		// sign for every value except Long.MIN_VALUE.
		return Long.toString(Math.abs(new SecureRandom().nextLong()), 36);
	}

}

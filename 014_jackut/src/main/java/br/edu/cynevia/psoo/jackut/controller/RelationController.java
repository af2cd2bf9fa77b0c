/*
 * Queries and creates relations held in the store's relation list. Lookups match users by identity
 * and keep only relations whose isActive() is true; a Friend counts as active only once a reverse
 * relation exists, so friendship checks and the friend list see a pair only after both users have
 * added each other. Adding a friend resolves the session user and the target login and leaves
 * creation to User.addFriend.
 */
package br.edu.cynevia.psoo.jackut.controller;

import br.edu.cynevia.psoo.jackut.model.Friend;
import br.edu.cynevia.psoo.jackut.model.Relation;
import br.edu.cynevia.psoo.jackut.model.RelationJackutException;
import br.edu.cynevia.psoo.jackut.model.User;
import br.edu.cynevia.psoo.jackut.model.UserJackutException;

import java.util.ArrayList;
import java.util.List;

public class RelationController extends BaseController {

	public RelationController() {
	}

	/**
	 * Resolves both logins first, so an unknown login throws before any relation is checked; true
	 * only if an active Friend relation runs from the first user to the second.
	 */
	public boolean isFriend(String loginUser1, String loginUser2) throws UserJackutException {
		UserController userController = new UserController();
		List<Relation> list = getActiveRelationsBetween2Users(userController.getUserByLogin(loginUser1), userController.getUserByLogin(loginUser2));
		
		for (Relation relation : list) {
			if (relation instanceof Friend) {
				return true;
			}
		}
		return false;
	}
	
	/**
	 * Same check as the login version for users already resolved, so it never throws.
	 */
	public boolean isFriend(User user1, User user2) {
		List<Relation> list = getActiveRelationsBetween2Users(user1, user2);

		for (Relation r : list) {
			if (r instanceof Friend) {
				return true;
			}
		}
		return false;
	}
	
	
	public void addFriend(String _idSession, String _loginFriend) throws UserJackutException, RelationJackutException {
		UserController userController = new UserController();
		
		User user = userController.getUserByIdSession(_idSession);
		User friend = userController.getUserByLogin(_loginFriend);
		
		// An unknown session or login has already thrown above, before any relation is built.
		user.addFriend(friend);
	}

	/**
	 * Direction matters: only relations from user1 to user2 are returned, never the reverse.
	 */
	public List<Relation> getActiveRelationsBetween2Users(User user1, User user2) {
		List<Relation> relations = new ArrayList<Relation>();
		
		for (Relation relation : getSystemJackut().getRelations()) {
			if (relation.getRelationFrom() == user1 && relation.getRelationTo() == user2 && relation.isActive()) {
				relations.add(relation);
			}
		}
		return relations;
	}
	
	public List<Relation> getActiveRelationsFromUser(User _user) {
		List<Relation> relationFrom = new ArrayList<Relation>();
		for (Relation r : getSystemJackut().getRelations()) {
			if (r.getRelationFrom() == _user && r.isActive()) {
				relationFrom.add(r);
			}
		}
		return relationFrom;
	}

	public String getFriends(String _login) throws UserJackutException {
		UserController userController = new UserController();
		List<Relation> relationFrom = getActiveRelationsFromUser(userController.getUserByLogin(_login));
		String friends = "";
		for (Relation r : relationFrom) {
			if (r instanceof Friend) {
				friends += r.getRelationTo().getAttribute("login") + ",";
			}		
		}
		// Logins are joined with a trailing comma that is cut off when any was added; friends a
		// and b give "a,b," and then {a,b}, while no friends give {}.
		return "{" + (friends.equals("") ? friends : friends.substring(0, friends.length() - 1)) + "}";
	}
	
}

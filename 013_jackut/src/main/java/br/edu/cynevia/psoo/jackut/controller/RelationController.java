/*
 * Answers friendship queries and creates friend requests by scanning the shared relation list. A
 * request is stored as a Friend relation from one user to another. That relation counts as active
 * only once the reverse relation exists, so a pair are friends when both have asked. Users are
 * compared by identity.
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

	// Validate user if is friend from another.
	public boolean isFriend(String login, String friend) throws UserJackutException {
		boolean isFriend = false;

		UserController userController = new UserController();

		User user = userController.getUserByLogin(login);
		User friendU = userController.getUserByLogin(friend);

		List<Relation> relations = getActiveRelationsBetween2Users(user, friendU);
		// Only the login-to-friend direction is examined, but an active Friend already implies
		// that the reverse relation exists.
		for (Relation relation : relations)
			if (relation instanceof Friend)
				isFriend = true;

		return isFriend;
	}

	// Validate user if is friend from another.
	public boolean isFriend(User u1, User u2 ) {
		boolean isFriend = false;

		List<Relation> relations = getActiveRelationsBetween2Users(u1, u2);

		for (Relation relation : relations)
			if (relation instanceof Friend)
				isFriend = true;

		return isFriend;
	}

	// Create a user as friend.
	public void addFriend(String id, String login) throws UserJackutException, RelationJackutException {
		UserController userController = new UserController();

		User from = userController.getUserByIdSession(id);
		User to = userController.getUserByLogin(login);

		// Validation, storage and the invitation message all happen inside User.addFriend and the
		// Friend constructor.
		from.addFriend(to);
	}

	// Get all active relations between 2 users.
	public List<Relation> getActiveRelationsBetween2Users(User relationFrom, User relationTo) {
		List<Relation> relations = new ArrayList<Relation>();
		for (Relation r : getSystemJackut().getRelations())
			if (r.getRelationFrom() == relationFrom && r.getRelationTo() == relationTo && r.isActive())
				relations.add(r);
		return relations;
	}

	// Get all relations active from a user.
	public List<Relation> getActiveRelationsFromUser(User relationFrom) {
		List<Relation> relations = new ArrayList<Relation>();
		for (Relation r : getSystemJackut().getRelations())
			if (r.getRelationFrom() == relationFrom && r.isActive())
				relations.add(r);
		return relations;
	}

	// Get all friends logins from a user.
	public String getFriends(String login) throws UserJackutException {
		UserController userController = new UserController();
		User user = userController.getUserByLogin(login);

		List<Relation> relations = getActiveRelationsFromUser(user);

		String friends = "";

		for (Relation r : relations)
			if (r instanceof Friend)
				friends = friends + r.getRelationTo().getAttribute("login") + ",";

		// Strips the trailing comma. For example, Friend relations to "ana" then "bia" build
		// "ana,bia," and return "{ana,bia}", while a user with no friends gets "{}".
		return "{" + (friends.equals("") ? friends : friends.substring(0, friends.length() - 1)) + "}";
	}

}

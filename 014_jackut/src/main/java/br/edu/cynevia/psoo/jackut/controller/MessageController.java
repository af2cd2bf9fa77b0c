/*
 * Sends and reads messages. Sending resolves the sender by session id and the recipient by login,
 * lets every active relation between them veto, then appends a Message to the store; reading
 * returns and removes the first listed message for the session's user.
 */
package br.edu.cynevia.psoo.jackut.controller;

import br.edu.cynevia.psoo.jackut.model.Message;
import br.edu.cynevia.psoo.jackut.model.MessageJackutException;
import br.edu.cynevia.psoo.jackut.model.Relation;
import br.edu.cynevia.psoo.jackut.model.RelationJackutException;
import br.edu.cynevia.psoo.jackut.model.User;
import br.edu.cynevia.psoo.jackut.model.UserJackutException;

import java.util.Iterator;
import java.util.List;

public class MessageController extends BaseController {

	public MessageController() {
	}
	
	public void sendMessage(String _idSession, String _loginTo, String _message) throws RelationJackutException, UserJackutException, MessageJackutException {
		RelationController relationController = new RelationController();
		UserController userController = new UserController();
		User userFrom = userController.getUserByIdSession(_idSession);
		User userTo = userController.getUserByLogin(_loginTo);
		
		// Identity comparison works because both lookups return the stored User objects, so
		// messaging one's own login is caught here.
		if (userFrom == userTo) {
			throw new MessageJackutException(MessageJackutException.AUTO_RECADO);
		}
		
		List<Relation> relationsTo = relationController.getActiveRelationsBetween2Users(userFrom, userTo);
		
		// Each active relation from sender to recipient may throw to block sending; with no such
		// relation the message is sent anyway.
		for (Relation r : relationsTo) {
			r.validateSendingOfMessage();
		}
		
		Message message = new Message(userFrom, userTo, _message);
		
		getSystemJackut().getMessages().add(message);
	}
	
	public String readMessage(String idSession) throws MessageJackutException, UserJackutException {
		UserController userController = new UserController();
		User user = userController.getUserByIdSession(idSession);
		
		// Messages are scanned in list order, so the earliest added message for this user is
		// returned first.
		Iterator<Message> iterator = userController.getSystemJackut().getMessages().iterator();
		while (iterator.hasNext()) {
			Message m = iterator.next();
			if (m.getMessageTo() == user) {
				// The return follows the removal at once, so the iterator is never advanced after
				// the list changes.
				userController.getSystemJackut().getMessages().remove(m);
				return m.getMessage();
			}
		}
		// Reached when no message is addressed to this user, including when the store holds none.
		throw new MessageJackutException(MessageJackutException.NENHUMA_MSG_USUARIO);
	}

	
}

/*
 * Sends and reads messages held in the shared message list. Users are resolved by session id or
 * login through UserController, and relations are checked through RelationController. Reading is
 * destructive: each call returns and removes the first queued message addressed to the user.
 */
package br.edu.cynevia.psoo.jackut.controller;

import br.edu.cynevia.psoo.jackut.model.Message;
import br.edu.cynevia.psoo.jackut.model.MessageJackutException;
import br.edu.cynevia.psoo.jackut.model.Relation;
import br.edu.cynevia.psoo.jackut.model.RelationJackutException;
import br.edu.cynevia.psoo.jackut.model.User;
import br.edu.cynevia.psoo.jackut.model.UserJackutException;

import java.util.List;

public class MessageController extends BaseController{

	public MessageController(){
		super();
	}

	//enviar um recado de um para outro usuário.
	public void sendMessage(String id, String destinatario, String mensagem) throws RelationJackutException, UserJackutException, MessageJackutException{
		// Creating fresh controllers here is cheap, because they all point at the same
		// SystemJackut.
		RelationController relationController = new RelationController();
		UserController userController = new UserController();

		User from = userController.getUserByIdSession(id);
		User to = userController.getUserByLogin(destinatario);

		// Identity comparison is enough because each user is a single shared object in the user
		// list.
		if(from == to)
			throw new MessageJackutException(MessageJackutException.AUTO_RECADO);

		// Each active relation from sender to recipient can veto the message by throwing. With no
		// such relations, the message is always accepted, and Friend never vetoes.
		List<Relation> relations = relationController.getActiveRelationsBetween2Users(from, to);
		for(Relation relation: relations)
			relation.validateSendingOfMessage();

		Message message = new Message(from, to, mensagem);
		getSystemJackut().getMessages().add(message);
	}

	//ler um recado de um usuário.
	public String readMessage(String id) throws MessageJackutException, UserJackutException{
		UserController userController = new UserController();

		User user = userController.getUserByIdSession(id);

		// Messages come out in insertion order, so the oldest one for this user is read first.
		for(Message message: userController.getSystemJackut().getMessages())
			if(message.getMessageTo() == user){
				// The method returns right after the removal, so iteration never continues over
				// the changed list.
				userController.getSystemJackut().getMessages().remove(message);
				return message.getMessage();
			}

		// Thrown both when the list is empty and when no message is addressed to this user.
		throw new MessageJackutException(MessageJackutException.NENHUMA_MSG_USUARIO);
	}
}

/*
 * A friendship relation whose hooks drive friend requests. Creating one from A to B is refused if
 * A and B are already friends, if A is B, or while a request in that direction is still
 * unanswered. After creation it queues an invitation message to B, unless B had already asked A.
 * It counts as active only when a relation from B to A is in the shared list, so two matching
 * requests make a friendship.
 */
package br.edu.cynevia.psoo.jackut.model;

import br.edu.cynevia.psoo.jackut.controller.MessageController;
import br.edu.cynevia.psoo.jackut.controller.RelationController;

import java.util.List;

public class Friend extends Relation {



	/**
	 * No-argument form for XMLDecoder, which rebuilds the object through setters without running
	 * the checks.
	 */
	public Friend(){
		super();
	}

	public Friend(User from, User to) throws RelationJackutException {
		super(from, to);
	}

	@Override
	public boolean isActive() {
		User userFrom = getRelationFrom();
		User userTo = getRelationTo();

		RelationController relationController = new RelationController();

		List<Relation> relations = relationController.getSystemJackut().getRelations();

		// Any relation type in the reverse direction counts, not only Friend.
		for(Relation relation: relations)
			if(relation.getRelationFrom() == userTo && relation.getRelationTo() == userFrom)
				return true;

		return false;
	}


	@Override
	public void validateSendingOfMessage() throws RelationJackutException {

	}


	@Override
	public void validateCreationOfRelation() throws RelationJackutException {
		RelationController relationController = new RelationController();

		boolean isFriend = relationController.isFriend(getRelationFrom(), getRelationTo());

		if(isFriend)
			throw new RelationJackutException(RelationJackutException.JA_AMIGOS);

		if(getRelationFrom() == getRelationTo())
			throw new RelationJackutException(RelationJackutException.AUTO_AMIGO);


		// The final condition depends only on this relation's users, and this new relation is not
		// yet in the list. So it fires whenever a Friend in the same direction is already stored
		// and no reverse relation exists.
		for(Relation r: relationController.getSystemJackut().getRelations())
			if(r instanceof Friend && r.getRelationFrom() == getRelationFrom() && r.getRelationTo() == getRelationTo() && !isActive())
				throw new RelationJackutException(RelationJackutException.AGUARDANDO_ACEITACAO_AMIGO);
	}


	@Override
	public void actionAfterCreation() {
		MessageController messageController = new MessageController();
		// When B already sent a request to A, this relation completes the friendship and no
		// invitation is queued.
		if (!isActive()) {
			Message message = new Message(getRelationFrom(), getRelationTo(), "Olá! Quer ser meu amigo?");
			messageController.getSystemJackut().getMessages().add(message);
		}

	}


}

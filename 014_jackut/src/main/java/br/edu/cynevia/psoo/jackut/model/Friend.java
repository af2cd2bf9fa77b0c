/*
 * Models one direction of a friendship as a Relation. It is active only when a relation in the
 * opposite direction exists in the store, so the first add is a pending invitation that also posts
 * a greeting message to the invitee, and the reverse add completes the friendship. Creation is
 * refused for existing friends, for oneself and for a repeated pending request.
 */
package br.edu.cynevia.psoo.jackut.model;

import br.edu.cynevia.psoo.jackut.controller.MessageController;
import br.edu.cynevia.psoo.jackut.controller.RelationController;

import java.util.List;

public class Friend extends Relation {

	public Friend() {
		super();
	}

	public Friend(User _relationFrom, User _relationTo) throws RelationJackutException {
		super(_relationFrom, _relationTo);
	}

	@Override
	public boolean isActive() {
		User userFrom = this.getRelationFrom();
		User userTo = this.getRelationTo();
		
		RelationController relationController = new RelationController();
		
		for (Relation relation : relationController.getSystemJackut().getRelations()) {
			// Any relation type from the other user counts, and its own activity is not checked.
			if (relation.getRelationFrom() == userTo && relation.getRelationTo() == userFrom) {
				return true;
			}
		}
		return false;
	}
	
	@Override
	public void validateCreationOfRelation() throws RelationJackutException {
		RelationController relationController = new RelationController();
		// Check order decides the message: an existing friendship is reported before
		// self-friendship.
		if(relationController.isFriend(this.getRelationFrom(), this.getRelationTo())) {
			throw new RelationJackutException(RelationJackutException.JA_AMIGOS);
		}
		if (this.getRelationFrom() == this.getRelationTo()) {
			throw new RelationJackutException(RelationJackutException.AUTO_AMIGO);
		}
		List<Relation> relations = relationController.getSystemJackut().getRelations();
		for (Relation r : relations) {
			// isActive() here is this new relation's, so a repeated request is refused only while
			// the other user has not added back.
			if (r instanceof Friend && r.getRelationFrom() == this.getRelationFrom() && r.getRelationTo() == this.getRelationTo() && !isActive()) {
				throw new RelationJackutException(RelationJackutException.AGUARDANDO_ACEITACAO_AMIGO);
			}
		}
	}

	@Override
	public void validateSendingOfMessage() throws RelationJackutException {
		
	}

	@Override
	public void actionAfterCreation(){
		MessageController messageController = new MessageController();
		
		// Runs before the relation is added to the store; only a first request sends the greeting,
		// since the reverse add finds the original request and counts as active.
		if(!this.isActive()) {
			Message message = new Message(getRelationFrom(), getRelationTo(), "Olá! Quer ser meu amigo?");
			messageController.getSystemJackut().getMessages().add(message);
		}
	}

}

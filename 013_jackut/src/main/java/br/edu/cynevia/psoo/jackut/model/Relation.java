/*
 * Base class for a directed link between two users. The two-user constructor stores both ends,
 * then calls the subclass hooks in order. Validation runs first, so a rejected relation throws
 * before any side effect, and the post-creation action runs after it. Subclasses also decide when
 * a relation is active and whether it allows a message.
 */
package br.edu.cynevia.psoo.jackut.model;

public abstract class Relation {

    private Visibility visibility;

    private User relationFrom;

    private User relationTo;

    /**
     * Used by XMLDecoder; it skips both hooks.
     */
    public Relation() {

    }

    public Relation(User relationFrom, User relationTo) throws RelationJackutException {
        this.relationFrom = relationFrom;
        this.relationTo = relationTo;
        // The hooks run before any subclass constructor body, so they may rely only on the two
        // ends set here.
        validateCreationOfRelation();
        actionAfterCreation();
    }

    public Visibility getVisibility() {
        return visibility;
    }

    public void setVisibility(Visibility visibility) {
        this.visibility = visibility;
    }

    public User getRelationTo() {
        return relationTo;
    }

    public void setRelationTo(User relationTo) {
        this.relationTo = relationTo;
    }

    public User getRelationFrom() {
        return relationFrom;
    }

    public void setRelationFrom(User relationFrom) {
        this.relationFrom = relationFrom;
    }

    public abstract boolean isActive();

    public abstract void validateSendingOfMessage() throws RelationJackutException;

    public abstract void validateCreationOfRelation() throws RelationJackutException;

    public abstract void actionAfterCreation();

}

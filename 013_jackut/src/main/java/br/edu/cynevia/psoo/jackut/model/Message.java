/*
 * A message from one user to another, with its text and creation time, kept as plain bean
 * properties so the XML encoder can save it.
 */
package br.edu.cynevia.psoo.jackut.model;

import java.util.Date;

public class Message {

    private Date date;

    private User messageFrom;

    private User messageTo;

    private String message;

    /**
     * Needed by XMLDecoder, which fills the fields through the setters.
     */
    public Message() {

    }

    public Message(User from, User to, String message) {
        setMessageFrom(from);
        setMessageTo(to);
        setMessage(message);
        // The timestamp is taken at construction; decoded messages keep their saved date.
        setDate(new Date(System.currentTimeMillis()));
    }

    public Message(User from, User to) {
        // Creates a message with empty text.
        this(from, to, "");
    }

    public Date getDate() {
        return date;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public User getMessageTo() {
        return messageTo;
    }

    public User getMessageFrom() {
        return messageFrom;
    }

    public void setMessageTo(User messageTo) {
        this.messageTo = messageTo;
    }

    public void setMessageFrom(User messageFrom) {
        this.messageFrom = messageFrom;
    }

}

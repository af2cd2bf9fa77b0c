/*
 * Holds one message: sender, recipient, text and a creation time stamped when the full constructor
 * runs. The no-argument constructor and getter/setter pairs follow the JavaBeans pattern that
 * XMLDecoder uses to rebuild instances.
 */
package br.edu.cynevia.psoo.jackut.model;

import java.util.Date;

public class Message {

	private String message;
	private Date date;
	private User messageFrom;
	private User messageTo;

	public Message() {
	}

	public Message(User _from, User _to, String _message) {
		this.setMessageFrom(_from);
		this.setMessageTo(_to);
		this.setMessage(_message);
		this.setDate(new Date(System.currentTimeMillis()));
	}

	/**
	 * Delegates to the full constructor, so the time stamp is set the same way.
	 */
	public Message(User _from, User _to) {
		this(_from, _to, "");
	}

	public Date getDate() {
		return date;
	}

	public void setDate(Date _date) {
		this.date = _date;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String _message) {
		this.message = _message;
	}

	public User getMessageTo() {
		return messageTo;
	}

	public User getMessageFrom() {
		return messageFrom;
	}

	public void setMessageTo(User _messageTo) {
		this.messageTo = _messageTo;
	}

	public void setMessageFrom(User _messageFrom) {
		this.messageFrom = _messageFrom;
	}

}

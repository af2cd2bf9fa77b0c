/*
 * Holds all users, relations and messages in three lists, shared by every controller through a
 * single lazily created instance. Creating the instance loads the lists from the XML file, falling
 * back to empty lists. Closing clears every session id and writes the lists back. The getters
 * return the lists themselves, so callers add and remove entries in place.
 */
package br.edu.cynevia.psoo.jackut.model;

import br.edu.cynevia.psoo.jackut.controller.PersistenceXML;

import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.List;

public class SystemJackut {

    private static SystemJackut singleInstance = null;

    private PersistenceXML dados;

    private List<User> users;

    private List<Message> messages;

    private List<Relation> relations;

    private SystemJackut() {
        dados = new PersistenceXML();
        dados.readFromFile(this);
    }

    public void cleanSystem() {
        // Replaces the lists with new ones rather than clearing them, so a list reference fetched
        // earlier no longer reflects the system.
        setUsers(new ArrayList<User>());
        setMessages(new ArrayList<Message>());
        setRelations(new ArrayList<Relation>());
    }

    public void closeSystem() throws FileNotFoundException {
        // Session ids are cleared before writing, so none are saved.
        for(User u : getUsers())
           u.setIdSession(null);

        dados.writeToFile(this);
    }

    public static SystemJackut recoverInstance() {
        // The file is read only on the call that creates the instance.
        if (singleInstance == null)
            singleInstance = new SystemJackut();
        return singleInstance;
    }

    public List<Message> getMessages() {
        return messages;
    }

    public List<Relation> getRelations() {
        return relations;
    }

    public List<User> getUsers() {
        return users;
    }

    public void setMessages(List<Message> messages) {
        this.messages = messages;
    }

    public void setRelations(List<Relation> relations) {
        this.relations = relations;
    }

    public void setUsers(List<User> users) {
        this.users = users;
    }




}

/*
 * Saves and loads the three system lists to one XML file using the JavaBeans XMLEncoder and
 * XMLDecoder. The lists are written and read in a fixed order: users, relations, then messages.
 */
package br.edu.cynevia.psoo.jackut.controller;

import br.edu.cynevia.psoo.jackut.model.Message;
import br.edu.cynevia.psoo.jackut.model.Relation;
import br.edu.cynevia.psoo.jackut.model.SystemJackut;
import br.edu.cynevia.psoo.jackut.model.User;

import java.beans.XMLDecoder;
import java.beans.XMLEncoder;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.util.List;

/**
 *	For send and receive object to file XML.
 */
public class PersistenceXML {

    /**
     * This is a relative path, so it resolves against the process's working directory.
     */
    private static final String FILE = "data.xml";

    // Loading XML file to system
    public void readFromFile(SystemJackut system) {
        try (FileInputStream fis = new FileInputStream(new File(FILE));
             XMLDecoder decoder = new XMLDecoder(fis)) {
            // The reads must follow the order used by writeToFile, or a list would end up under
            // the wrong field.
            system.setUsers((List<User>) decoder.readObject());
            system.setRelations((List<Relation>) decoder.readObject());
            system.setMessages((List<Message>) decoder.readObject());
        } catch (Exception e) {
            // Any failure, including a missing file on first start, resets all three lists, so the
            // system is never left partly loaded.
            system.cleanSystem();
        }
    }

    // Save the system to an XML file, overwriting the XML file if it exists.
    public void writeToFile(SystemJackut system) throws FileNotFoundException {
        FileOutputStream fos = new FileOutputStream(new File(FILE));
        XMLEncoder encoder = new XMLEncoder(fos);
        encoder.writeObject(system.getUsers());
        encoder.writeObject(system.getRelations());
        encoder.writeObject(system.getMessages());
        encoder.close();
    }

}

/*
 * Saves and loads the store's users, relations and messages as three consecutive objects in
 * data.xml, resolved against the working directory, using the JavaBeans XML encoder and decoder.
 */
package br.edu.cynevia.psoo.jackut.controller;

import br.edu.cynevia.psoo.jackut.model.SystemJackut;

import java.beans.XMLDecoder;
import java.beans.XMLEncoder;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

public class PersistenceXML {
	private static final String FILE = "data.xml";

	public PersistenceXML() {
	}

	public void readFromFile(SystemJackut _systemJackut) {
		try (InputStream input = new FileInputStream(new File(FILE));
			XMLDecoder decoder = new XMLDecoder(input)) {
			
			// Objects must be read in the order writeToFile wrote them: users, relations, then
			// messages.
			_systemJackut.setUsers((List) decoder.readObject());
			_systemJackut.setRelations((List) decoder.readObject());
			_systemJackut.setMessages((List) decoder.readObject());
		}
		catch (Exception e) {
			// Any failure, a missing file included, is answered with cleanSystem instead of an
			// exception.
			_systemJackut.cleanSystem();
		}
	}
	
	public void writeToFile(SystemJackut _systemJackut) throws FileNotFoundException {
		OutputStream output = new FileOutputStream(new File(FILE));
		
		XMLEncoder encoder = new XMLEncoder(output);
		encoder.writeObject(_systemJackut.getUsers());
		encoder.writeObject(_systemJackut.getRelations());
		encoder.writeObject(_systemJackut.getMessages());
		// Closing the encoder flushes the XML and closes the output stream.
		encoder.close();
	}
}

/*
 * Two narrower checks of FacadeJackut: the password can never be read as an attribute, and once an
 * invitation is accepted, messages travel between the two users until the queue is empty. setUp
 * resets the system and creates both accounts; sessions are opened only inside the test that needs
 * them.
 */
package br.edu.cynevia.psoo.jackut;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import br.edu.cynevia.psoo.jackut.model.UserJackutException;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.Timeout;

public class FacadeJackutTest {

	@Rule
	public Timeout tempo = Timeout.seconds(10);

	private FacadeJackut facade;

	@Before
	public void setUp() throws Exception {
		facade = new FacadeJackut();
		facade.zerarSistema();
		facade.criarUsuario("jpsauve", "sauvejp", "Jacques Sauve");
		facade.criarUsuario("oabath", "abatho", "Osorio Abath");
	}

	@Test
	public void senhaNaoPodeSerLida() throws Exception {
		// Only UserJackutException is caught, so any other exception type makes the test fail
		// instead of being accepted.
		try {
			facade.getAtributoUsuario("jpsauve", "senha");
			fail();
		} catch (UserJackutException e) {
			assertEquals("Atributo não preenchido.", e.getMessage());
		}
		assertEquals("Jacques Sauve", facade.getAtributoUsuario("jpsauve", "nome"));
	}

	@Test
	public void daContaAoRecado() throws Exception {
		String sessaoJp = facade.abrirSessao("jpsauve", "sauvejp");
		String sessaoOa = facade.abrirSessao("oabath", "abatho");
		facade.adicionarAmigo(sessaoJp, "oabath");
		// The invitation is itself the first message in the invitee's queue.
		assertEquals("Olá! Quer ser meu amigo?", facade.lerRecado(sessaoOa));
		facade.adicionarAmigo(sessaoOa, "jpsauve");
		assertTrue(facade.ehAmigo("jpsauve", "oabath"));
		assertEquals("{jpsauve}", facade.getAmigos("oabath"));
		facade.enviarRecado(sessaoOa, "jpsauve", "oi");
		assertEquals("oi", facade.lerRecado(sessaoJp));
		try {
			facade.lerRecado(sessaoJp);
			fail();
		} catch (Exception e) {
			assertEquals("Não há recados.", e.getMessage());
		}
	}
}

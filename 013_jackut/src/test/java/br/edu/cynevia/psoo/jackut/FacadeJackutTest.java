/*
 * Exercises FacadeJackut end to end: accounts, sessions, profile attributes, friendship by
 * invitation, message queues, reset, and saving to and loading from disk. Each test starts from
 * zerarSistema with two accounts and one open session for each. Failures are checked only by their
 * exception message, through falha, so the exact wording of every message is part of what is
 * tested.
 */
package br.edu.cynevia.psoo.jackut;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import br.edu.cynevia.psoo.jackut.controller.PersistenceXML;
import br.edu.cynevia.psoo.jackut.model.SystemJackut;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.Timeout;

public class FacadeJackutTest {

	/**
	 * Fails any single test that runs longer than ten seconds.
	 */
	@Rule
	public Timeout tempo = Timeout.seconds(10);

	private FacadeJackut facade;
	private String sessaoJp;
	private String sessaoOa;

	@Before
	public void setUp() throws Exception {
		facade = new FacadeJackut();
		// Resets before creating the accounts so that accounts left in the shared SystemJackut
		// data do not make criarUsuario fail with the duplicate-name message.
		facade.zerarSistema();
		facade.criarUsuario("jpsauve", "sauvejp", "Jacques Sauve");
		facade.criarUsuario("oabath", "abatho", "Osorio Abath");
		sessaoJp = facade.abrirSessao("jpsauve", "sauvejp");
		sessaoOa = facade.abrirSessao("oabath", "abatho");
	}

	/**
	 * Works like Runnable but may throw checked exceptions, so facade calls fit in a lambda.
	 */
	private interface Chamada {
		void run() throws Exception;
	}

	/**
	 * Passes only when the call throws with exactly this message. If the call returns normally,
	 * fail throws an AssertionError, which is an Error rather than an Exception, so it escapes the
	 * catch and the test fails.
	 */
	private void falha(String mensagem, Chamada chamada) {
		try {
			chamada.run();
			fail("esperava: " + mensagem);
		} catch (Exception e) {
			assertEquals(mensagem, e.getMessage());
		}
	}

	@Test
	public void criaContasERecusaAsInvalidas() throws Exception {
		assertEquals("Jacques Sauve", facade.getAtributoUsuario("jpsauve", "nome"));
		falha("Login inválido.", () -> facade.criarUsuario("", "x", "X"));
		falha("Senha inválida.", () -> facade.criarUsuario("novo", null, "X"));
		falha("Conta com esse nome já existe.", () -> facade.criarUsuario("jpsauve", "x", "X"));
	}

	@Test
	public void abreSessaoSoComLoginESenhaCertos() {
		// Two users logged in at the same time must get different session ids.
		assertFalse(sessaoJp.equals(sessaoOa));
		falha("Login ou senha inválidos.", () -> facade.abrirSessao("jpsauve", "errada"));
		falha("Login ou senha inválidos.", () -> facade.abrirSessao("ninguem", "sauvejp"));
	}

	@Test
	public void editaEPegaAtributosDoPerfil() throws Exception {
		// An attribute that was never set is an error, not an empty string. The senha check below
		// gets the same message even though it was set at creation, so the password cannot be read
		// back.
		falha("Atributo não preenchido.", () -> facade.getAtributoUsuario("jpsauve", "cidade"));
		facade.editarPerfil(sessaoJp, "cidade", "Campina Grande");
		assertEquals("Campina Grande", facade.getAtributoUsuario("jpsauve", "cidade"));
		falha("Atributo não preenchido.", () -> facade.getAtributoUsuario("jpsauve", "senha"));
	}

	@Test
	public void amizadeComConviteEAceitacao() throws Exception {
		facade.adicionarAmigo(sessaoJp, "oabath");
		// The invitation is one-sided: the inviter is not yet a friend, the friend list is the
		// empty form "{}", and the invitation arrives as a message in the invitee's queue.
		assertFalse(facade.ehAmigo("jpsauve", "oabath"));
		assertEquals("{}", facade.getAmigos("jpsauve"));
		assertEquals("Olá! Quer ser meu amigo?", facade.lerRecado(sessaoOa));
		falha("Usuário já está adicionado como amigo, esperando aceitação do convite.",
				() -> facade.adicionarAmigo(sessaoJp, "oabath"));
		falha("Usuário não pode adicionar a si mesmo como amigo.", () -> facade.adicionarAmigo(sessaoJp, "jpsauve"));

		// The invitee adding the inviter back accepts the invitation and makes the friendship
		// mutual.
		facade.adicionarAmigo(sessaoOa, "jpsauve");
		assertTrue(facade.ehAmigo("jpsauve", "oabath"));
		assertTrue(facade.ehAmigo("oabath", "jpsauve"));
		facade.criarUsuario("terceiro", "t", "T");
		facade.adicionarAmigo(facade.abrirSessao("terceiro", "t"), "jpsauve");
		facade.adicionarAmigo(sessaoJp, "terceiro");
		// The friend list is comma-joined inside braces, with no spaces.
		assertEquals("{oabath,terceiro}", facade.getAmigos("jpsauve"));
		falha("Usuário já está adicionado como amigo.", () -> facade.adicionarAmigo(sessaoJp, "oabath"));
	}

	@Test
	public void recadosLidosNaOrdemDeChegada() throws Exception {
		facade.enviarRecado(sessaoJp, "oabath", "primeiro");
		facade.enviarRecado(sessaoJp, "oabath", "segundo");
		// Messages come out first in, first out, and reading a message removes it. Once the queue
		// is empty, lerRecado throws.
		assertEquals("primeiro", facade.lerRecado(sessaoOa));
		assertEquals("segundo", facade.lerRecado(sessaoOa));
		falha("Não há recados.", () -> facade.lerRecado(sessaoOa));
		falha("Usuário não pode enviar recado para si mesmo.", () -> facade.enviarRecado(sessaoJp, "jpsauve", "eu"));
	}

	@Test
	public void zerarSistemaApagaTudo() {
		facade.zerarSistema();
		// After the reset, even the accounts made in setUp are gone.
		falha("Usuário não cadastrado.", () -> facade.getAtributoUsuario("jpsauve", "nome"));
	}

	@Test
	public void encerrarSistemaSalvaEDadosVoltamAoCarregar() throws Exception {
		facade.adicionarAmigo(sessaoJp, "oabath");
		facade.adicionarAmigo(sessaoOa, "jpsauve");
		facade.enviarRecado(sessaoJp, "oabath", "guardado");
		// encerrarSistema writes the data to disk and zerarSistema then clears memory. The
		// explicit readFromFile rebuilds the data into the SystemJackut.recoverInstance() object,
		// and the facade reads from that object.
		facade.encerrarSistema();
		facade.zerarSistema();

		// what SystemJackut's constructor does in a new JVM
		new PersistenceXML().readFromFile(SystemJackut.recoverInstance());
		assertEquals("{jpsauve}", facade.getAmigos("oabath"));
		String sessao = facade.abrirSessao("oabath", "abatho");
		// Unread messages survive the save as well, still in arrival order, with the invitation
		// first.
		assertEquals("Olá! Quer ser meu amigo?", facade.lerRecado(sessao));
		assertEquals("guardado", facade.lerRecado(sessao));
	}
}

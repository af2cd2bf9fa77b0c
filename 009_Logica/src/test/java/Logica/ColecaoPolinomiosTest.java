/*
 * Checks that ColecaoPolinomios returns the very Polinomio object stored under a name, compared by
 * identity, and null for a name never added.
 */
package Logica;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import org.junit.Test;

public class ColecaoPolinomiosTest {

	@Test
	public void guardaERetornaPeloNome() {
		ColecaoPolinomios colecao = new ColecaoPolinomios();
		Polinomio p = new Polinomio();
		colecao.adicionaPolinomio("p", p);
		assertSame(p, colecao.retornaPolinomio("p"));
		assertNull(colecao.retornaPolinomio("q"));
	}
}

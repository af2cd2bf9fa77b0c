/*
 * Drives FolhaFacade through a payroll for employees of type horista, assalariado and
 * comissionado. It covers creation and validation, lookup by name, time cards, sales, union fees,
 * changes to every attribute, payroll totals by date, the written payroll file, and persistence.
 * Money and hours go in and come out as text with a decimal comma, and each error is checked by
 * its exact message through falha. setUp resets the system and creates one employee of each type,
 * keeping the ids that criarEmpregado returns.
 */
package welremex.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.Before;
import org.junit.Test;

public class FolhaFacadeTest {

	private FolhaFacade facade;
	private String horista;
	private String assalariado;
	private String comissionado;

	/**
	 * Works like Runnable but may throw checked exceptions, so facade calls fit in a lambda.
	 */
	private interface Chamada {
		void run() throws Exception;
	}

	/**
	 * Passes only when the call throws with exactly pMensagem. If the call succeeds, fail throws
	 * an AssertionError, which is not an Exception, so the test still fails.
	 */
	private void falha(String pMensagem, Chamada pChamada) {
		try {
			pChamada.run();
			fail("esperava: " + pMensagem);
		} catch (Exception e) {
			assertEquals(pMensagem, e.getMessage());
		}
	}

	@Before
	public void setUp() throws Exception {
		facade = new FolhaFacade();
		// The last test shows that employees outlive a FolhaFacade instance, so resetting first
		// keeps data from earlier tests out.
		facade.zerarSistema();
		horista = facade.criarEmpregado("Joao", "Rua A", "horista", "10,00");
		assalariado = facade.criarEmpregado("Maria", "Rua B", "assalariado", "2000");
		// Only comissionado takes a fifth argument, the commission rate.
		comissionado = facade.criarEmpregado("Pedro", "Rua C", "comissionado", "1000", "0,10");
	}

	@Test
	public void criaEmpregadosDosTresTipos() throws Exception {
		assertEquals("Joao", facade.getAtributoEmpregado(horista, "nome"));
		assertEquals("horista", facade.getAtributoEmpregado(horista, "tipo"));
		assertEquals("10,00", facade.getAtributoEmpregado(horista, "salario"));
		assertEquals("Rua B", facade.getAtributoEmpregado(assalariado, "endereco"));
		// Salaries are stored as numbers and printed with two decimals, so "2000" reads back as
		// "2000,00".
		assertEquals("2000,00", facade.getAtributoEmpregado(assalariado, "salario"));
		assertEquals("0,10", facade.getAtributoEmpregado(comissionado, "comissao"));
		assertEquals("false", facade.getAtributoEmpregado(comissionado, "sindicalizado"));
		// Asking for an attribute that belongs to another type is an error, not an empty value.
		falha("Empregado nao eh comissionado.", () -> facade.getAtributoEmpregado(horista, "comissao"));
	}

	@Test
	public void recusaDadosInvalidosNaCriacao() {
		falha("Nome nao pode ser nulo.", () -> facade.criarEmpregado("", "Rua", "horista", "10"));
		falha("Endereco nao pode ser nulo.", () -> facade.criarEmpregado("Ana", "", "horista", "10"));
		falha("Salario nao pode ser nulo.", () -> facade.criarEmpregado("Ana", "Rua", "horista", ""));
		falha("Salario deve ser numerico.", () -> facade.criarEmpregado("Ana", "Rua", "horista", "abc"));
		// A number followed by junk is refused as a whole; it is not read up to the first bad
		// character.
		falha("Salario deve ser numerico.", () -> facade.criarEmpregado("Ana", "Rua", "horista", "10abc"));
		// Zero is refused under the nao-negativo message.
		falha("Salario deve ser nao-negativo.", () -> facade.criarEmpregado("Ana", "Rua", "horista", "0"));
		falha("Tipo invalido.", () -> facade.criarEmpregado("Ana", "Rua", "gerente", "10"));
		// A commission is accepted only for comissionado, and comissionado cannot be created
		// without one. An empty commission has its own message.
		falha("Tipo nao aplicavel.", () -> facade.criarEmpregado("Ana", "Rua", "horista", "10", "0,1"));
		falha("Tipo nao aplicavel.", () -> facade.criarEmpregado("Ana", "Rua", "comissionado", "10"));
		falha("Comissao nao pode ser nula.", () -> facade.criarEmpregado("Ana", "Rua", "comissionado", "10", ""));
	}

	@Test
	public void achaEmpregadoPeloNomeEIndice() throws Exception {
		String outroJoao = facade.criarEmpregado("Joao", "Rua D", "assalariado", "1500");
		// The index counts from 1 over the employees sharing the name, which here follows creation
		// order.
		assertEquals(horista, facade.getEmpregadoPorNome("Joao", 1));
		assertEquals(outroJoao, facade.getEmpregadoPorNome("Joao", 2));
		falha("Nao ha empregado com esse nome.", () -> facade.getEmpregadoPorNome("Joao", 3));
	}

	@Test
	public void removeEmpregado() throws Exception {
		// A removed id is unknown to every later call, including a second removal.
		facade.removerEmpregado(horista);
		falha("Empregado nao existe.", () -> facade.getAtributoEmpregado(horista, "nome"));
		falha("Empregado nao existe.", () -> facade.removerEmpregado(horista));
	}

	@Test
	public void cartaoDePontoSeparaHorasExtras() throws Exception {
		facade.lancaCartao(horista, "10/1/2005", "10");
		facade.lancaCartao(horista, "14/1/2005", "7,5");
		facade.lancaCartao(horista, "15/1/2005", "8");
		// Up to 8 hours a day count as normal and the rest as extra. The 10 hours on 10/1 give 8
		// normal and 2 extra, plus 7,5 normal on 14/1, for 15,5 normal hours. Both ends of the
		// range count, and 15/1 is outside it. Whole numbers print with no decimals ("2").
		assertEquals("15,5", facade.getHorasNormaisTrabalhadas(horista, "10/1/2005", "14/1/2005"));
		assertEquals("2", facade.getHorasExtrasTrabalhadas(horista, "10/1/2005", "14/1/2005"));
		falha("Hora invalida.", () -> facade.lancaCartao(horista, "10/1/2005", "x"));
		falha("Horas devem ser positivas.", () -> facade.lancaCartao(horista, "10/1/2005", "0"));
		// Dates are checked as real calendar days, so 30 February is refused like a non-numeric
		// day.
		falha("Data invalida.", () -> facade.lancaCartao(horista, "30/2/2005", "8"));
		falha("Data invalida.", () -> facade.lancaCartao(horista, "a/1/2005", "8"));
		// A start date after the end date is an error, not an empty range.
		falha("Data inicial nao pode ser posterior aa data final.",
				() -> facade.getHorasNormaisTrabalhadas(horista, "14/1/2005", "10/1/2005"));
		falha("Empregado nao eh horista.", () -> facade.lancaCartao(assalariado, "10/1/2005", "8"));
	}

	@Test
	public void vendasDoComissionado() throws Exception {
		facade.lancaVenda(comissionado, "12/1/2005", "500");
		facade.lancaVenda(comissionado, "31/1/2005", "100,50");
		// The range includes its end date: ending on 31/1 counts the 100,50 sale on 31/1, and
		// ending on 30/1 leaves it out.
		assertEquals("600,50", facade.getVendasRealizadas(comissionado, "1/1/2005", "31/1/2005"));
		assertEquals("500,00", facade.getVendasRealizadas(comissionado, "1/1/2005", "30/1/2005"));
		falha("Empregado nao eh comissionado.", () -> facade.lancaVenda(horista, "12/1/2005", "500"));
		falha("Valor invalido.", () -> facade.lancaVenda(comissionado, "12/1/2005", "abc"));
	}

	@Test
	public void alteraEmpregadoEmTodasAsFormas() throws Exception {
		facade.alteraEmpregado(horista, "nome", "Joao Silva");
		facade.alteraEmpregado(horista, "endereco", "Rua Z");
		facade.alteraEmpregado(horista, "salario", "12,50");
		assertEquals("Joao Silva", facade.getAtributoEmpregado(horista, "nome"));
		assertEquals("Rua Z", facade.getAtributoEmpregado(horista, "endereco"));
		assertEquals("12,50", facade.getAtributoEmpregado(horista, "salario"));

		facade.alteraEmpregado(horista, "metodoPagamento", "correios");
		assertEquals("correios", facade.getAtributoEmpregado(horista, "metodoPagamento"));
		facade.alteraEmpregado(horista, "metodoPagamento", "banco", "Banco do Brasil", "1234", "5678-9");
		assertEquals("Banco do Brasil", facade.getAtributoEmpregado(horista, "banco"));
		assertEquals("5678-9", facade.getAtributoEmpregado(horista, "contaCorrente"));

		facade.alteraEmpregado(horista, "sindicalizado", "true", "s123", "1,50");
		assertEquals("s123", facade.getAtributoEmpregado(horista, "idSindicato"));
		assertEquals("1,50", facade.getAtributoEmpregado(horista, "taxaSindical"));
		// A union id can belong to only one employee.
		falha("Há outro empregado com esta identificacao de sindicato",
				() -> facade.alteraEmpregado(assalariado, "sindicalizado", "true", "s123", "1"));

		// Changing tipo takes the new type's figure as an extra argument: a commission for
		// comissionado, or a salary for horista (15 is stored and reads back as "15,00").
		facade.alteraEmpregado(horista, "tipo", "comissionado", "0,05");
		assertEquals("comissionado", facade.getAtributoEmpregado(horista, "tipo"));
		assertEquals("0,05", facade.getAtributoEmpregado(horista, "comissao"));
		facade.alteraEmpregado(comissionado, "tipo", "horista", "15");
		assertEquals("horista", facade.getAtributoEmpregado(comissionado, "tipo"));
		assertEquals("15,00", facade.getAtributoEmpregado(comissionado, "salario"));

		falha("Nome nao pode ser nulo.", () -> facade.alteraEmpregado(assalariado, "nome", ""));
		falha("Salario deve ser numerico.", () -> facade.alteraEmpregado(assalariado, "salario", "abc"));
		falha("Metodo de pagamento invalido.", () -> facade.alteraEmpregado(assalariado, "metodoPagamento", "cheque"));
		falha("Empregado nao recebe em banco.", () -> facade.getAtributoEmpregado(assalariado, "banco"));

		// sem comissao dada, o tipo muda com comissao zero
		facade.alteraEmpregado(assalariado, "tipo", "comissionado");
		assertEquals("0,00", facade.getAtributoEmpregado(assalariado, "comissao"));
		// This applies even to an employee who was already comissionado: its 0,10 is replaced by
		// zero.
		facade.alteraEmpregado(comissionado, "tipo", "comissionado");
		assertEquals("0,00", facade.getAtributoEmpregado(comissionado, "comissao"));
	}

	@Test
	public void taxasDeServicoDoSindicalizado() throws Exception {
		facade.alteraEmpregado(assalariado, "sindicalizado", "true", "s1", "1");
		facade.lancaTaxaServico("s1", "20/1/2005", "30");
		facade.lancaTaxaServico("s1", "21/1/2005", "2,50");
		// Fees in the range are added, 30 + 2,50 = 32,50. They are entered by union id but read by
		// employee id.
		assertEquals("32,50", facade.getTaxasServico(assalariado, "1/1/2005", "31/1/2005"));
		assertEquals("30,00", facade.getTaxasServico(assalariado, "20/1/2005", "20/1/2005"));
		// An unknown union id is refused when a fee is entered.
		falha("Membro nao existe.", () -> facade.lancaTaxaServico("s9", "20/1/2005", "30"));
		falha("Empregado nao eh sindicalizado.", () -> facade.getTaxasServico(horista, "1/1/2005", "31/1/2005"));
	}

	@Test
	public void totalFolhaPagaCadaTipoNoSeuDia() throws Exception {
		facade.lancaCartao(horista, "10/1/2005", "10");
		facade.lancaCartao(horista, "7/1/2005", "8");
		facade.lancaVenda(comissionado, "12/1/2005", "500");
		// segunda sexta: horistas (8/1 a 14/1: 8h + 2h extras a 1,5) e comissionados (461,53 fixo + 50,00)
		assertEquals("621,53", facade.totalFolha("14/1/2005"));
		// outra sexta: so horistas (1/1 a 7/1)
		assertEquals("80,00", facade.totalFolha("7/1/2005"));
		// ultimo dia util do mes (segunda-feira): assalariados
		assertEquals("2000,00", facade.totalFolha("31/1/2005"));
		// ultimo dia util que cai numa sexta
		assertEquals("2000,00", facade.totalFolha("29/4/2005"));
		// A date that is no one's pay day totals zero: 12/1/2005 is a Wednesday and 30/4/2005 a
		// Saturday.
		assertEquals("0,00", facade.totalFolha("12/1/2005"));
		assertEquals("0,00", facade.totalFolha("30/4/2005"));
		// fixo de 12000 / 2,166666 = 5538,46
		facade.alteraEmpregado(comissionado, "salario", "12000");
		// Only the fixed part changes: 5538,46, plus the 50,00 commission, plus 110,00 for the
		// horista (8 hours at 10,00 and 2 extra hours at 15,00) gives 5698,46.
		assertEquals("5698,46", facade.totalFolha("14/1/2005"));
	}

	@Test
	public void rodaFolhaGravaOArquivo() throws Exception {
		facade.alteraEmpregado(assalariado, "sindicalizado", "true", "s1", "1");
		facade.lancaTaxaServico("s1", "20/1/2005", "30");
		// The report goes to the named file in the working directory and is read back as UTF-8 for
		// the checks.
		facade.rodaFolha("31/1/2005", "folha-2005-01-31.txt");
		String lFolha = new String(Files.readAllBytes(Paths.get("folha-2005-01-31.txt")), "UTF-8");
		// The header prints the date year first, although it was given as d/M/yyyy.
		assertTrue(lFolha.startsWith("FOLHA DE PAGAMENTO DO DIA 2005-01-31\n"));
		// 31 dias de taxa sindical mais a taxa de servico
		assertTrue(lFolha.contains("Maria                                                  2000,00     61,00         1939,00 Em maos"));
		// The total line shows gross pay, 2000,00, not the 1939,00 net.
		assertTrue(lFolha.endsWith("TOTAL FOLHA: 2000,00\n"));
	}

	/**
	 * Returns the first line of the file that starts with pInicio, trimmed, or null if no line
	 * does; assertEquals then reports the null as a mismatch.
	 */
	private String linhaDaFolha(String pArquivo, String pInicio) throws Exception {
		for (String lLinha : Files.readAllLines(Paths.get(pArquivo))) {
			if (lLinha.startsWith(pInicio)) {
				return lLinha.trim();
			}
		}
		return null;
	}

	@Test
	public void rodaFolhaCobraADividaUmaVez() throws Exception {
		facade.alteraEmpregado(horista, "sindicalizado", "true", "s1", "1");
		facade.lancaTaxaServico("s1", "5/1/2005", "100");
		for (String lData : new String[] {"7/1/2005", "14/1/2005", "21/1/2005"}) {
			facade.lancaCartao(horista, lData, "8");
		}
		// 7 dias de taxa sindical e 100 de servico passam do bruto: desconta o bruto, 27,00 ficam de divida
		facade.rodaFolha("7/1/2005", "folha-2005-01-07.txt");
		// The columns are name, normal hours, extra hours, gross, deductions, net and payment
		// method. The gross of 80,00 is 8 hours at 10,00, and deductions are capped at the gross,
		// so net pay is 0,00.
		assertEquals("Joao                                     8     0         80,00     80,00            0,00 Em maos",
				linhaDaFolha("folha-2005-01-07.txt", "Joao"));
		facade.rodaFolha("14/1/2005", "folha-2005-01-14.txt");
		// The next week deducts the 27,00 debt plus 7 days of union fee, 34,00, leaving 46,00 net.
		assertEquals("Joao                                     8     0         80,00     34,00           46,00 Em maos",
				linhaDaFolha("folha-2005-01-14.txt", "Joao"));
		facade.rodaFolha("21/1/2005", "folha-2005-01-21.txt");
		// Only the 7,00 weekly fee remains, which shows the debt was charged once.
		assertEquals("Joao                                     8     0         80,00      7,00           73,00 Em maos",
				linhaDaFolha("folha-2005-01-21.txt", "Joao"));
	}

	@Test
	public void rodaFolhaComNomeLongoEValoresLargos() throws Exception {
		facade.alteraEmpregado(comissionado, "nome", "Pedro de Alcantara Francisco");
		String lOutro = facade.criarEmpregado("Paulo", "Rua E", "comissionado", "1000", "0,10");
		facade.lancaVenda(comissionado, "12/1/2005", "600000");
		facade.lancaVenda(lOutro, "12/1/2005", "600000");
		facade.rodaFolha("14/1/2005", "folha-2005-01-14.txt");
		// The columns have fixed widths, so 600000,00 and 60000,00 fill them and touch the next
		// value with no space, and the expected line depends on those exact widths. The commission
		// is 10% of 600000; the gross of 60461,53 adds the 461,53 fixed part.
		assertEquals("Pedro de Alcantara Francisco  461,53600000,00 60000,00      60461,53      0,00        60461,53 Em maos",
				linhaDaFolha("folha-2005-01-14.txt", "Pedro"));
		// The comissionado totals add both employees: 2 × 461,53 = 923,06 and 2 × 60461,53 =
		// 120923,06.
		assertEquals("TOTAL COMISSIONADOS     923,061200000,00120000,00     120923,06      0,00       120923,06",
				linhaDaFolha("folha-2005-01-14.txt", "TOTAL COMISSIONADOS"));
	}

	@Test
	public void zerarSistemaApagaOsEmpregados() throws Exception {
		facade.zerarSistema();
		// The reset also removes the employees created in setUp.
		falha("Empregado nao existe.", () -> facade.getAtributoEmpregado(horista, "nome"));
	}

	@Test
	public void empregadosContinuamDepoisDeEncerrar() throws Exception {
		// encerrarSistema saves the data and a new FolhaFacade loads it back, so the id from setUp
		// still resolves.
		facade.encerrarSistema();
		assertEquals("Maria", new FolhaFacade().getAtributoEmpregado(assalariado, "nome"));
	}
}

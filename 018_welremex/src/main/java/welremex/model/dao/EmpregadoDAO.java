/*
 * Persists the whole employee set as one XStream-serialized map in classes\\Empregados.xml, a path
 * resolved against the working directory. Every operation reads or writes the entire file. A read
 * rebuilds a LinkedHashMap keyed by identifier, and each change rewrites the file from a full map.
 * No map is cached between calls, so each method sees whatever the last write left.
 */
package welremex.model.dao;

import com.thoughtworks.xstream.XStream;
import com.thoughtworks.xstream.io.xml.DomDriver;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import welremex.model.dto.EmpregadoDTO;
import welremex.util.constantes.MensagemErro;
import welremex.util.exception.FolhaPagamentoAmbienteException;
import welremex.util.exception.FolhaPagamentoAplicacaoException;
import welremex.util.exception.FolhaPagamentoException;

public class EmpregadoDAO {

	/**
	 * Writing null first creates the file if it is absent, which obterTodosEmpregados needs
	 * because it fails on a missing file. The null content then reads back as an empty map through
	 * the null check there.
	 */
	public Map zerarEmpregados() throws FolhaPagamentoException {
		atualizaEmpregados(null);
		return obterTodosEmpregados();
	}

	@SuppressWarnings("unchecked")
	public Map<String, EmpregadoDTO> obterTodosEmpregados() throws FolhaPagamentoException {
		Map<String, EmpregadoDTO> lEmpregados = new LinkedHashMap<String, EmpregadoDTO>();

		XStream lXStream = new XStream(new DomDriver());
		FileInputStream lFileInputStream;

		try {
			File lArquivoEmpregados = new File("classes\\Empregados.xml");

			lFileInputStream = new FileInputStream(lArquivoEmpregados);
			try (FileReader lLeitor = new FileReader(lArquivoEmpregados)) {
				// The FileInputStream is opened only for this available() check. An empty file
				// skips parsing and returns the empty LinkedHashMap created above.
				if (lFileInputStream.available() > 0) {
					lEmpregados = (Map) lXStream.fromXML(lLeitor);
				}
			} finally {
				lFileInputStream.close();
			}

		} catch (FileNotFoundException fnfe) {

			// A missing file is reported as an environment error, not as an empty set, so the file
			// must exist before any read, for example after zerarEmpregados.
			throw new FolhaPagamentoAmbienteException(MensagemErro.IMPOSSIVEL_CRIAR_ARQUIVO_EMPREGADOS);

		} catch (IOException ioe) {

			throw new FolhaPagamentoAmbienteException(MensagemErro.IMPOSSIVEL_CRIAR_ARQUIVO_EMPREGADOS);

		} finally { // Não houve nenhum empregado ainda
			// Replaces a null read, as after zerarEmpregados wrote null, with an empty map. An
			// exception thrown above still propagates after this block runs.
			if (lEmpregados == null) {
				lEmpregados = new LinkedHashMap<String, EmpregadoDTO>();
			}
		}

		return lEmpregados;
	}

	@SuppressWarnings("unchecked")
	public void atualizaEmpregados(Map pEmpregados) throws FolhaPagamentoException { // atualiza o arquivo

		File lArquivoEmpregados = new File("classes\\Empregados.xml");
		try (FileWriter lGravador = new FileWriter(lArquivoEmpregados)) {
			XStream lXStream = new XStream(new DomDriver());
			// FileWriter creates or truncates the file before XStream writes, so the previous
			// content is always replaced. pEmpregados may be null.
			lXStream.toXML(pEmpregados, lGravador);
		} catch (IOException e) {
			throw new FolhaPagamentoAmbienteException(MensagemErro.IMPOSSIVEL_GRAVAR_ARQUIVO_EMPREGADOS);
		}

	}

	public void incluirEmpregado(String pIdentificador, EmpregadoDTO pEmpregado) throws FolhaPagamentoException {
		Map<String, EmpregadoDTO> lEmpregados = obterTodosEmpregados();
		// put replaces any existing entry with the same key while keeping that key's place in the
		// insertion order.
		lEmpregados.put(pIdentificador, pEmpregado);

		File lArquivoEmpregados = new File("classes\\Empregados.xml");
		try (FileWriter lGravador = new FileWriter(lArquivoEmpregados)) {
			XStream lXStream = new XStream(new DomDriver());
			lXStream.toXML(lEmpregados, lGravador);
		} catch (IOException e) {
			throw new FolhaPagamentoAmbienteException(MensagemErro.IMPOSSIVEL_GRAVAR_ARQUIVO_EMPREGADOS);
		}

	}

	/**
	 * Works on the caller's map rather than a fresh read, and persists that whole map. Any other
	 * changes the caller made to it are written too.
	 */
	public void removerEmpregado(String pIdentificador, Map<String, EmpregadoDTO> pEmpregados) throws FolhaPagamentoException {
		boolean lExisteEmpregado = false;

		for (Iterator<Map.Entry<String, EmpregadoDTO>> iterator = pEmpregados.entrySet().iterator(); iterator.hasNext();) {
			Map.Entry<String, EmpregadoDTO> lMapEmpregado = iterator.next();
			if (lMapEmpregado.getKey().equals(pIdentificador)) {
				lExisteEmpregado = true;
				break;
			}
		}

		if (lExisteEmpregado) {
			pEmpregados.remove(pIdentificador);
			atualizaEmpregados(pEmpregados);
		} else {
			// Reached when no key equals pIdentificador. The map and the file are then left
			// unchanged.
			throw new FolhaPagamentoAplicacaoException(MensagemErro.EMPREGADO_NAO_EXISTE);
		}
	}

	public void atualizarEmpregado(String pIdentificador, EmpregadoDTO pEmpregado) throws FolhaPagamentoException {
		Map<String, EmpregadoDTO> lEmpregados = obterTodosEmpregados();
		// Removing before put moves the entry to the end of the insertion order. With keys 1, 2,
		// 3, updating 1 gives 2, 3, 1, while a plain put would keep 1 first. An absent key is
		// simply added.
		lEmpregados.remove(pIdentificador);
		lEmpregados.put(pIdentificador, pEmpregado);
		atualizaEmpregados(lEmpregados);
	}

}

package Logica;

import java.util.HashMap;
import java.util.Map;

public class ColecaoPolinomios {
	// Mapa que associa o nome de cada polinomio ao respetivo polinomio
	Map<String, Polinomio> colecaoPolinomios; 
	
	public ColecaoPolinomios() {
		System.out.println();
		
		this.colecaoPolinomios = new HashMap<String, Polinomio>();
	}
	
	// Adiciona um polinomio 
	public void adicionaPolinomio(String nomePolinomio, Polinomio polinomio) {
		// Adding under an existing name replaces the earlier polynomial.
		this.colecaoPolinomios.put(nomePolinomio, polinomio);
	}
	
	public Polinomio retornaPolinomio(String nome) {
		// Returns null when no polynomial has this name.
		return this.colecaoPolinomios.get(nome);
	}
	
	
}

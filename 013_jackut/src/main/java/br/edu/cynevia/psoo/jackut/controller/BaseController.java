/*
 * Hands every controller the process-wide SystemJackut, fetched at construction, so all
 * controllers share the same data.
 */
package br.edu.cynevia.psoo.jackut.controller;

import br.edu.cynevia.psoo.jackut.model.SystemJackut;

public abstract class BaseController {

	private SystemJackut system;


	public BaseController() {
		system = SystemJackut.recoverInstance();
	}


	public SystemJackut getSystemJackut() {
		return system;
	}
}

/*
 * Declares an empty interface with no methods or constants.
 */
package br.edu.cynevia.psoo.jackut.controller;

public interface InterfaceClass {
}

/*
 * The two visibility levels a Relation can carry.
 */
package br.edu.cynevia.psoo.jackut.model;

public enum Visibility {
    PUBLIC, PRIVATE
}

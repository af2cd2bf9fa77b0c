/*
 * Declares the same constant and method as Avo2, and Pai implements both.
 */
package pack1;

public interface Avo3 {

    int CINCO = 5;

    void metodo1();
}

/*
 * Interface whose CINCO is implicitly public static final, so callers read it as Avo2.CINCO.
 */
package pack1;

public interface Avo2 {

    int CINCO = 5;

    void metodo1();

}

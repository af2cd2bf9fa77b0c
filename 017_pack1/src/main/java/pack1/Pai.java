/*
 * Combines Avo1 with the two interfaces, and its own CINCO hides the three it inherits.
 */
package pack1;

public class  Pai extends Avo1 implements Avo2, Avo3 {

    /**
     * Without this field, new Pai().CINCO in the user classes would not compile, because Avo1,
     * Avo2 and Avo3 each supply a CINCO.
     */
    public final int CINCO = 5;

    @Override
    public void metodo1(){
    }
}

/*
 * Subclass of Pai that hides CINCO with 6 and makes metodo1 print a message.
 */
package pack1;

public class Filho extends Pai{

    /**
     * Read through a Pai or Avo1 reference, a Filho still yields 5.
     */
    public final int CINCO = 6;

    @Override
    public void metodo1(){
        System.out.println("Feel the force!");
    }
}

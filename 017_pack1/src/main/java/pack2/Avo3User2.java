/*
 * Accesses Pai and Filho from pack2 through the public Avo3 interface and reads its constant
 * without any instance.
 */
package pack2;

import pack1.Avo3;
import pack1.Filho;
import pack1.Pai;

public class Avo3User2 {

    public void metodo1(){
        Avo3 a1 = new Pai();
        a1.metodo1();
        int cinco = Avo3.CINCO;
    }

    public void metodo2() {
        Pai pai = new Pai();
        pai.metodo1();
        // This Pai is created and dropped, because Avo3.CINCO below is read statically.
        new Pai();
        int cinco = Avo3.CINCO;
        Filho filho = new Filho();
        // Calls Filho's override, which prints a line.
        filho.metodo1();
        new Pai();
        cinco = Avo3.CINCO;
    }
}

/*
 * From pack2, calls metodo1 and reads CINCO through an Avo1 reference and through Pai and Filho
 * instances; no Avo2 member is used.
 */
package pack2;

import pack1.Avo1;
import pack1.Filho;
import pack1.Pai;

public class Avo2User2 {

    public void metodo1(){
        Avo1 a1 = new Pai();
        a1.metodo1();
        int cinco = a1.CINCO;
    }

    public void metodo2() {
        Pai pai = new Pai();
        pai.metodo1();
        // Each new Pai() builds a fresh object only to read its field.
        int cinco = new Pai().CINCO;
        Filho filho = new Filho();
        filho.metodo1();
        cinco = new Pai().CINCO;
    }
}

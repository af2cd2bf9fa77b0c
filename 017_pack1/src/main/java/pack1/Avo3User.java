/*
 * Mirrors the Avo2 usage with Avo3, using an interface reference to Pai and static reads of
 * Avo3.CINCO.
 */
package pack1;

public class Avo3User {

    public void metodo1(){
        Avo3 a1 = new Pai();
        a1.metodo1();
        int cinco = Avo3.CINCO;
    }

    public void metodo2() {
        Pai pai = new Pai();
        pai.metodo1();
        new Pai();
        int cinco = Avo3.CINCO;
        Filho filho = new Filho();
        // Runs Filho's override, which prints a line.
        filho.metodo1();
        new Pai();
        cinco = Avo3.CINCO;
    }
}

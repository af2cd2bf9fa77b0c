package pack1;

/**
 * Segue o início da hierarquia Avô > Pai > Filho. Nessa classe, temos uma super classe, com o final field CINCO.
 */
public class Avo1 {

    /**
     * Instance field: subclasses can hide it, never override it.
     */
    public final int CINCO = 5;

    //MÉTODOS

    public void metodo1(){
    }
}

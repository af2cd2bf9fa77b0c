/**
 * Builds a Filha and reads its never-assigned valor field, which is null by default.
 */
public class FUser {
    public void metodo1(){
        Object valor = new Filha().valor;
    }
}

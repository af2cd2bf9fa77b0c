/**
 * Constructs an FUser and runs its metodo1, which reads a fresh Filha's valor.
 */
public class FUserUser {
   public void metodo1(){
        FUser fUser = new FUser();
        fUser.metodo1();
    }
}

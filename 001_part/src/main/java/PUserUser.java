/**
 * metodo1 makes a fresh PUser and calls its empty metodo1.
 */
public class PUserUser
{
    public void metodo1() 
    {
        PUser u = new PUser();
        u.metodo1();
    }
}

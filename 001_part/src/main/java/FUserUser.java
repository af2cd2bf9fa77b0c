/**
 * Each method makes a fresh FUser and calls the FUser method with the same name on it.
 */
public class FUserUser
{
    public void metodo1() 
    {
        FUser f = new FUser();
        f.metodo1();
    }
    
    public void metodo2()
    {
        FUser f = new FUser();
        f.metodo2();
    }
}

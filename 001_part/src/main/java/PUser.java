/**
 * metodo1 does nothing, while metodo2 builds a Pai with no value and calls its metodo1.
 */
public class PUser
{
    public void metodo1() 
    {}
    
    public void metodo2()
    {
        Pai p = new Pai();
        p.metodo1();
    }
}

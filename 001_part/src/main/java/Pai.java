/**
 * Holds one value, set only by the one-argument constructor. metodo1 reads it into a local, and
 * metodo2 delegates to metodo1, so an override such as Filha's changes both.
 */
public class Pai
{
    private Object value;

    public Pai(Object o)
    {
        value = o;
    }

    public Pai()
    {
    }
    
    public void metodo1()
    {
        Object current = value;
    }
    
    public void metodo2()
    {
        metodo1();
    }
}

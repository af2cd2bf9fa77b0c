/**
 * Subclass of Pai whose String constructor hands Pai a new Filha's unset A, which is null, and
 * whose metodo1 is overridden to do nothing.
 */
public class Filha extends Pai{

    public Object A;
    
    public Filha()
    {
    }

    public Filha(String s)
    {
        super(new Filha().A);
    }

    @Override
    public void metodo1() {
    }
}

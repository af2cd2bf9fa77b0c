/**
 * Contract with the single method metodo5, which Filha implements as a no-op and Neta inherits.
 */
public interface Pai {
 	public void metodo5();
}

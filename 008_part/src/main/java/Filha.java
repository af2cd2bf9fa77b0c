/**
 * Implements Pai's one method as a no-op and holds an untyped field, valor.
 */
public class Filha implements Pai{
	Object valor;

	public void metodo5() {
	}
}

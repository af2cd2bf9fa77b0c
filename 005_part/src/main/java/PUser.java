/**
 * Casting a null Pai to Filha succeeds, so metodo2 and metodo3 reach Filha's static members
 * without throwing.
 */
public class PUser {
	public void metodo1() {
	}
	
	public void metodo2() {
		Pai p = null;
		Filha f = (Filha)p;
		Object valor = f.A;
	}
	
	public void metodo3() {
		Pai p = null;
		Filha f = (Filha)p;
		f.metodo6();
	}
}

/**
 * Reads Filha's static field A and calls its static metodo6 through null locals, which throws no
 * NullPointerException because static access never dereferences the reference.
 */
public class FUser {
	
	public void metodo1() {	
		Filha fi = null;
		Object valor = fi.A;
	}
	
	public void metodo6User() {	
		Filha f = null;
		f.metodo6();
	}
	
}

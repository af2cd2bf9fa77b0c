/**
 * Reads field A through a Pai-typed reference that holds either a Pai or a Filha object.
 */
public class FUser {
	
	public void metodo1() {
		Pai p = new Pai();
		Object println = p.A;		
	}
	
	public void metodo2() {
		Pai p = new Filha();
		Object println = p.A;
	}
	
}

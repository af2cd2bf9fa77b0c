/**
 * Reads field A from a new Pai, once directly and once through a cast to Filha.
 */
public class PUser {
		
	public void metodo1() {
		Object println = new Pai().A;		
	}
	
	public void metodo2() {
		Pai p = new Pai();
		Object println = ((Filha) p).A;		
	}

}

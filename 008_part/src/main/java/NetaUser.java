/**
 * Calls metodo5 on a new Neta through each static type or cast: Neta, Filha or Pai. Every call
 * reaches Filha's empty body.
 */
public class NetaUser {	
	
	public void metodo1() {
		Neta n = new Neta();
		n.metodo5();
	}
	
	public void metodo2() {
		Filha n = new Neta();
		n.metodo5();
	}
	
	public void metodo3() {
		Pai n = new Neta();
		n.metodo5();
	}
	
	public void metodo4() {
		Pai n = new Neta();
		((Filha)n).metodo5();
	}
	
	public void metodo5() {
		Pai n = new Neta();
		((Neta)n).metodo5();
	}
	 
}

/**
 * Each method builds a fresh FUser and forwards to the matching FUser method.
 */
public class FUserUser {

	public void metodo1() {	
		FUser fu = new FUser();
		fu.metodo1();
	}

	public void metodo6UserUser() {	
		FUser f = new FUser();
		f.metodo6User();
	}
}

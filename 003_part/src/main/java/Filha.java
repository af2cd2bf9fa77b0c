/**
 * Subclass of Pai whose method reads the inherited field A through a Filha reference.
 */
public class Filha extends Pai {
	public void metodo1() {
			Filha f = new Filha();
			Object println = f.A;
	}
}

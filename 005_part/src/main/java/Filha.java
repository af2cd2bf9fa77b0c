/**
 * Abstract class holding static field A, which is shared by all callers, and a static metodo6 with
 * an empty body.
 */
public abstract class Filha extends Pai {

	static Object A;

	private void metodo1() {
		A = null;
	}

	static void metodo6() {

	}
	
}

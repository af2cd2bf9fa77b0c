/**
 * Holds a single package-private Object field A, which the other classes read.
 */
public class Pai {
	Object A;
}

/**
 * Concrete subclass of Pai adding one package-private Object field, null until assigned.
 */
public class Filha extends Pai {
    Object valor;
}

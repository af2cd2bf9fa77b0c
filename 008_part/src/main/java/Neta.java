/**
 * Extends Filha without changes, so it inherits the empty metodo5 and the field valor.
 */
public class Neta extends Filha{
}

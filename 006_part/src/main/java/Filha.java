/**
 * Concrete subclass of Pai that adds nothing, so it inherits metodo1 and metodo2 unchanged.
 */
public class Filha extends Pai {}

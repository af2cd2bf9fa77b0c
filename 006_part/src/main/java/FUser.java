/**
 * Declares two public methods, metodo1 and metodo2, both with empty bodies.
 */
public class FUser {

  public void metodo1() {}

  public void metodo2() {}
}

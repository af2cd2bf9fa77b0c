/**
 * Abstract base class whose metodo2 delegates to metodo1, which copies the private value field
 * into a local variable and returns.
 */
public abstract class Pai {
  private Object value;

  public void metodo1() {
    Object x = value;
  }

  public void metodo2() {
    metodo1();
  }
}

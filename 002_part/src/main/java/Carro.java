/**
 * Fulfils the one-method acceleration contract with an empty body, so acelera does nothing.
 */
public class Carro implements ICarro {
    @Override
    public void acelera() {

    }
}

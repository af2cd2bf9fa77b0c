/**
 * Shares the acceleration contract with Carro, and its acelera body is likewise empty.
 */
public class Moto implements ICarro {

    @Override
    public void acelera() {

    }
}

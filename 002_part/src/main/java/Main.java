/**
 * Builds a Carro and a Moto, calling each one's empty acelera in turn.
 */
public class Main {
    public static void main(String[] args) {
        Carro carro = new Carro();
        carro.acelera();

        Moto moto = new Moto();
        moto.acelera();
    }
}

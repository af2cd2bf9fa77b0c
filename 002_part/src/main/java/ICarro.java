/**
 * Declares the single no-argument acceleration operation that Carro and Moto implement.
 */
public interface ICarro{
    void acelera();
}

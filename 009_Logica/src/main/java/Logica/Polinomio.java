package Logica;

// Um polinomio, guardado pelo nome em ColecaoPolinomios
public class Polinomio {

}

/**
 * metodo1 does nothing, while metodo2 stores a Filha as Pai and casts back to read valor; the cast
 * succeeds because the object is a Filha.
 */
public class PUser {
    public void metodo1(){
    }
    
    public void metodo2(){     
        Pai pai = new Filha();
        Object valor = ((Filha)pai).valor;
        
    }
}

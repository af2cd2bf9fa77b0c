/**
 * Public class with an empty main entry point and a method always returning 1.
 */
public class PublicMethods {
    public static void main(String[] args) {
        
    }
    public int returnInt(){
        return 1;}
    
}

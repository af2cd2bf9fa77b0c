/**
 * Its one public constructor needs an int, so no no-argument constructor exists.
 */
public class PublicConstructor {

    public PublicConstructor(int value) {
        
    }
}

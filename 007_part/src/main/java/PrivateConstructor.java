/**
 * Only code inside this class can call its one empty, private no-argument constructor.
 */
public class PrivateConstructor {
    private PrivateConstructor() {

    }
}

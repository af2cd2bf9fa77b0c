/**
 * Public class whose static Object field and int instance field are private to it.
 */
public class PrivateFields {
    private static Object ps;
    private int x;
}

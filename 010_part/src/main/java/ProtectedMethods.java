/**
 * Public class with protected methods: an instance one returning a constant string and an empty
 * static one.
 */
public class ProtectedMethods {
    protected String X1(){
    return "";
    }
    protected static void X(){}
}

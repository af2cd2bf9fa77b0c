/**
 * Public class with package-access methods: an empty static one and an instance one always
 * returning true.
 */
public class PackageMethods {
    static void packagemethod(){}
    boolean packagemethod2(){
        return true;
    }
}

/**
 * Public class holding a package-access inner class and a private inner class, both non-static.
 */
public class PublicClass {
    class PackageInternalClass{
        
    }
    private class privateClass{
        
    }
}

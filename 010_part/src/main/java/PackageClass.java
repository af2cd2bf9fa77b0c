/**
 * Package-private class holding a public inner class and a private inner class, both non-static.
 */
class PackageClass {
    public class PublicInternalClass{
        
    }
    private class PrivateClass{
         
    }
}

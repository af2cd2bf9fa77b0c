/**
 * Its one constructor takes no arguments and is package-private, so only same-package code can
 * call it.
 */
public class PackageConstructor {
    PackageConstructor() {

    }
}

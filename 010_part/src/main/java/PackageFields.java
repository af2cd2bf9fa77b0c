/**
 * Public class with a static Object field and an int instance field, both package-access.
 */
public class PackageFields {
    static Object ps;
    int x;
}

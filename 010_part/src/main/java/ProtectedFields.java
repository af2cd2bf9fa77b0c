/**
 * Public class with protected static and instance fields, reachable from its package and
 * subclasses.
 */
public class ProtectedFields {
    protected static Object ps;
    protected int x;
}

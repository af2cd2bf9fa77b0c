/**
 * Public class with private methods: an instance one always returning 2 and an empty static one.
 */
public class PrivateMethods {
    private int getint(){return 2;}
    private static void morePrivate(){}
}

/**
 * Four empty constructors, one at each access level, differ only by parameter type.
 */
public class MultiplyConstructors {
    public MultiplyConstructors() {

    }

    private MultiplyConstructors(int value) {

    }

    protected MultiplyConstructors(double value) {

    }

    MultiplyConstructors(float value) {

    }
}

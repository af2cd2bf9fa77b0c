/**
 * Declares no constructor, so Java supplies a public no-argument default one.
 */
public class NoneConstructors {
}

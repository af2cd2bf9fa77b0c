/**
 * Abstract base with no members, extended by Filha and used as PUser's declared type.
 */
public abstract class Pai {
}

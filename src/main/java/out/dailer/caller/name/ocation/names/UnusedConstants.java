package out.dailer.caller.name.ocation.names;

/**
 * Declares an empty final class with no fields or methods.
 */
public final class UnusedConstants {
}

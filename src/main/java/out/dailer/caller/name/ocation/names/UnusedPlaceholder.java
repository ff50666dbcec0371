package out.dailer.caller.name.ocation.names;

/**
 * Declares an empty public class with no fields or methods.
 */
public class UnusedPlaceholder {
}

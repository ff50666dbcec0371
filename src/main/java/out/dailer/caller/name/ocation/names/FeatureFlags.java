/*
 * Holds one compile-time constant, ENABLED, which is set to true.
 */
package out.dailer.caller.name.ocation.names;

public final class FeatureFlags {

    public static final boolean ENABLED = true;
}

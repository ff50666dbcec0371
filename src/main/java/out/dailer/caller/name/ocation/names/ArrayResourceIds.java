/*
 * Holds integer IDs for two array resources, referenced by name.
 */
package out.dailer.caller.name.ocation.names;

public final class ArrayResourceIds {
   public static final int callerinfoPos = 2131558400;
   public static final int positionValues = 2131558401;
}

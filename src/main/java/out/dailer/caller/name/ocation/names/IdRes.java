/*
 * Holds two int resource IDs as compile-time constants.
 */
package out.dailer.caller.name.ocation.names;

/**
 * Resource constant IDs.
 */
public final class IdRes {

  public static final int addcontact_block = 0x7f0e0000;
  public static final int share = 0x7f0e0001;
}

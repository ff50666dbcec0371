package out.dailer.caller.name.ocation.names;

/**
 * Resource constant IDs for settings.
 */
public final class SettingsRes {

  /**
   * Type byte 0x05 marks this id as entry 0 of its own resource type.
   */
  public static final int settings = 0x7f050000;
}

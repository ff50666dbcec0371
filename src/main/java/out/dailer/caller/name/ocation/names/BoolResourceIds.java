/*
 * Holds integer IDs for boolean resources, one constant per resource. The values are not in name
 * order: abc_allow_stacked_button_bar is 2131492868 while a later name holds 2131492867, so look
 * them up by name only.
 */
package out.dailer.caller.name.ocation.names;

public final class BoolResourceIds {
   public static final int abc_action_bar_embed_tabs = 2131492864;
   public static final int abc_action_bar_embed_tabs_pre_jb = 2131492865;
   public static final int abc_action_bar_expanded_action_views_exclusive = 2131492866;
   public static final int abc_allow_stacked_button_bar = 2131492868;
   public static final int abc_config_actionMenuItemAllCaps = 2131492870;
   public static final int abc_config_allowActionMenuItemTextWithIcon = 2131492869;
   public static final int abc_config_closeDialogWhenTouchOutside = 2131492871;
   public static final int abc_config_showMenuShortcutsWhenKeyboardPresent = 2131492867;
}

// Stand-in for appcompat v7's style table: the drawer-arrow style (0: the theme's defaults).
package android.support.v7.a;

public final class l {
    public static final int Base_Widget_AppCompat_DrawerArrowToggle = 0;
}

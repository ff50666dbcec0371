// Stand-in for appcompat v7's resource table: the drawer-arrow style attribute and style (0: none set in
// this app, so the theme's defaults apply), and the DrawerArrowToggle attributes with their indexes.
package android.support.v7.appcompat;

public final class R {
    public static final class attr {
        public static final int drawerArrowStyle = 0;
    }

    public static final class style {
        public static final int Base_Widget_AppCompat_DrawerArrowToggle = 0;
    }

    public static final class styleable {
        public static final int[] DrawerArrowToggle = {
                android.R.attr.color, android.R.attr.strokeWidth, android.R.attr.checked, android.R.attr.dividerHeight,
                android.R.attr.width, android.R.attr.height, android.R.attr.minHeight, android.R.attr.minWidth};
        public static final int DrawerArrowToggle_color = 0;
        public static final int DrawerArrowToggle_thickness = 1;
        public static final int DrawerArrowToggle_spinBars = 2;
        public static final int DrawerArrowToggle_gapBetweenBars = 3;
        public static final int DrawerArrowToggle_drawableSize = 4;
        public static final int DrawerArrowToggle_barLength = 5;
        public static final int DrawerArrowToggle_arrowHeadLength = 6;
        public static final int DrawerArrowToggle_arrowShaftLength = 7;
    }
}

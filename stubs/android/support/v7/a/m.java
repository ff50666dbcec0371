// Stand-in for appcompat v7's styleable table: the DrawerArrowToggle attributes and their indexes.
package android.support.v7.a;

public final class m {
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

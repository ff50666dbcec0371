// Stand-in for appcompat v7's attr table: the drawer-arrow style attribute (0: none set in this app).
package android.support.v7.a;

public final class c {
    public static final int drawerArrowStyle = 0;
}

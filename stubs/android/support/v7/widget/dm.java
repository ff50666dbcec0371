// Stand-in for an appcompat v7 widget class; the app only declares unused fields of this type.
package android.support.v7.widget;

public class dm {
}

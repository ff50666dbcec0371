// Stand-in for the support library's DrawableCompat: e(drawable) is the drawable's layout direction.
package android.support.v4.d.a;

import android.graphics.drawable.Drawable;

public final class a {
    public static int e(Drawable drawable) {
        return drawable.getLayoutDirection();
    }
}

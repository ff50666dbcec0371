// Stand-in for the support library's DrawableCompat: getLayoutDirection(drawable) is the drawable's layout direction.
package android.support.v4.graphics.drawable;

import android.graphics.drawable.Drawable;

/**
 * Calls the platform method directly, while the library's version falls back to left-to-right on
 * older APIs.
 */
public final class DrawableCompat {
    public static int getLayoutDirection(Drawable drawable) {
        return drawable.getLayoutDirection();
    }
}

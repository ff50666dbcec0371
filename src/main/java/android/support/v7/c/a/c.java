package android.support.v7.c.a;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.a.j;
import android.support.a.n;
import android.support.v7.a.l;
import android.support.v7.a.m;
import android.view.View;

/**
 * Draws three bars that turn into an arrow as progress o goes from 0 to 1. The direction constants
 * a_3, b, c_3 and d select how the shape is flipped.
 */
public class c extends Drawable {
    public static final int a_3 = 0;
    public static final int b = 1;
    public static final int c_3 = 2;
    public static final int d = 3;

    /**
     * This is the final angle of the two arrow-head bars, 45 degrees held in radians.
     */
    private static final float f = (float) Math.toRadians(45);

    private final Paint e = new Paint();
    private final Path l_2 = new Path();

    private final int m_2;

    private float o;
    private boolean n = false;
    private boolean k;
    private int q = c_3;
    private float j;
    private float h;
    private float g;
    private float i;
    private float p;

    public c(Context context) {
        e.setStyle(Paint.Style.STROKE);
        e.setStrokeJoin(Paint.Join.MITER);
        e.setStrokeCap(Paint.Cap.BUTT);
        e.setAntiAlias(true);

        // Each attribute falls back to 0 when it is absent, and the spin flag falls back to true.
        final TypedArray array = context.getTheme().obtainStyledAttributes(null, m.DrawerArrowToggle,
                android.support.v7.a.c.drawerArrowStyle, l.Base_Widget_AppCompat_DrawerArrowToggle);

        a(array.getColor(m.DrawerArrowToggle_color, 0));
        e(array.getDimension(m.DrawerArrowToggle_thickness, 0));
        a(array.getBoolean(m.DrawerArrowToggle_spinBars, true));
        // The gap is rounded to whole pixels so the bars line up on the pixel grid.
        f(Math.round(array.getDimension(m.DrawerArrowToggle_gapBetweenBars, 0)));

        m_2 = array.getDimensionPixelSize(m.DrawerArrowToggle_drawableSize, 0);
        h = Math.round(array.getDimension(m.DrawerArrowToggle_barLength, 0));
        g = Math.round(array.getDimension(m.DrawerArrowToggle_arrowHeadLength, 0));
        i = array.getDimension(m.DrawerArrowToggle_arrowShaftLength, 0);

        // All reads must happen before this call, because a recycled TypedArray must not be used
        // again.
        array.recycle();
    }

    /**
     * Linear interpolation, for example a(10, 20, 0.25) = 12.5. An amount outside 0..1
     * extrapolates past the ends.
     */
    private static float a(float a, float b, float amount) {
        return a + amount * (b - a);
    }

    public void a(@j int color) {
        if (color != e.getColor()) {
            e.setColor(color);
            invalidateSelf();
        }
    }

    public void a(boolean spinBars) {
        if (this.k != spinBars) {
            this.k = spinBars;
            invalidateSelf();
        }
    }

    public float b() {
        return g;
    }

    public void b(float arrowHeadLength) {
        if (this.g != arrowHeadLength) {
            this.g = arrowHeadLength;
            invalidateSelf();
        }
    }

    public void b(int direction) {
        if (direction != this.q) {
            this.q = direction;
            invalidateSelf();
        }
    }

    public void b(boolean flipped) {
        if (this.n != flipped) {
            this.n = flipped;
            invalidateSelf();
        }
    }

    public float c() {
        return i;
    }

    public void c(float arrowShaftLength) {
        if (this.i != arrowShaftLength) {
            this.i = arrowShaftLength;
            invalidateSelf();
        }
    }

    public float d() {
        return h;
    }

    public void d(float barLength) {
        if (this.h != barLength) {
            this.h = barLength;
            invalidateSelf();
        }
    }

    @Override
    public void draw(Canvas canvas) {
        final Rect bounds = getBounds();

        boolean flipToRight;
        switch (q) {
            case a_3:
                flipToRight = false;
                break;
            case b:
                flipToRight = true;
                break;
            case c_3:
            default:
                // c_3 and any unknown value follow the layout direction, while d uses the opposite
                // of it.
                flipToRight = android.support.v4.d.a.a.e(this) == View.LAYOUT_DIRECTION_RTL;
                break;
            case d:
                flipToRight = android.support.v4.d.a.a.e(this)
                        == View.LAYOUT_DIRECTION_LTR;
                break;
        }

        // The path is rebuilt for the current progress on every draw
        final float arrowHeadBarLength = (float) Math.sqrt(g * g * 2);
        // The middle bar grows from h to the head bar length g*sqrt(2), so g = 8 gives about
        // 11.31.
        final float middleBarLength = a(h, arrowHeadBarLength, o);
        final float bottomBarLength = a(h, i, o);
        // Both ends of the center bar pull in by up to p, so the shaft does not stick out past
        // where the head strokes meet.
        final float arrowOffset = Math.round(a(0, p, o));
        final float barAngle = a(0, f, o);

        // With flipToRight the rotation runs from 0 to 180, and otherwise from -180 to 0.
        final float canvasRotate = a(flipToRight ? 0 : -180, flipToRight ? 180 : 0,
                o);

        // The rounded size keeps the head on whole pixels. For example 11.31 at 45 degrees gives
        // round(8.0) = 8 for both width and height.
        final float arrowWidth = Math.round(middleBarLength * Math.cos(barAngle));
        final float arrowHeight = Math.round(middleBarLength * Math.sin(barAngle));

        // Rewind clears the previous frame's segments but keeps the path storage for reuse.
        l_2.rewind();

        // The outer bars start a gap plus one stroke from the center and end at -p, where the head
        // meets the shaft.
        final float topBottomBarOffset = a(j + e.getStrokeWidth(), -p, o);

        final float arrowEdge = -bottomBarLength / 2;

        // center bar
        l_2.moveTo(arrowEdge + arrowOffset, 0);
        l_2.rLineTo(bottomBarLength - (2 * arrowOffset), 0);

        // outer bar on one side of the center
        l_2.moveTo(arrowEdge, topBottomBarOffset);
        l_2.rLineTo(arrowWidth, arrowHeight);

        // outer bar on the other side, mirrored
        l_2.moveTo(arrowEdge, -topBottomBarOffset);
        l_2.rLineTo(arrowWidth, -arrowHeight);

        l_2.close();

        canvas.save();

        final float strokeWidth = e.getStrokeWidth();

        // Height left after the three strokes and the two gaps
        final float maxHeight = (float) (bounds.height() - 3 * strokeWidth - j * 2);

        // Split it into whole quarters so the bars land on whole pixels
        final int extraSpace = (int) maxHeight % 4;
        // Example: maxHeight 26 gives extraSpace 2 and size 6.
        int size = ((int) maxHeight - extraSpace) / 4;

        // Vertical position of the center bar
        final float arrowSize = (float) ((strokeWidth * 1.5) + j + (size * 2));

        final float middle = bounds.centerX();
        // Moves the origin to the horizontal center and the center bar's height, so the rotation
        // below turns around the center bar.
        canvas.translate(middle, arrowSize);

        if (k) {
            // Spin the bars with the progress, direction set by layout side and flip state
            canvas.rotate(canvasRotate * (((flipToRight ^ n) ? -1 : 1)));
        } else if (flipToRight) {
            // Without spinning, only the final direction matters, so the shape is turned once by
            // half a turn.
            canvas.rotate(180f);
        }
        canvas.drawPath(l_2, e);

        // This pairs with save(), so the translate and rotate do not carry over into later drawing
        // on this canvas.
        canvas.restore();
    }

    @j
    public int e() {
        return e.getColor();
    }

    /**
     * p is half the thickness times cos 45 degrees, so thickness 4 gives about 1.414.
     */
    public void e(float thickness) {
        if (e.getStrokeWidth() != thickness) {
            e.setStrokeWidth(thickness);

            // Recalculate the stroke offset
            p = (float) ((thickness / 2) * Math.cos(f));

            invalidateSelf();
        }
    }

    public float f() {
        return e.getStrokeWidth();
    }

    public void f(float gap) {
        if (gap != j) {
            j = gap;
            invalidateSelf();
        }
    }

    public float g() {
        return j;
    }

    /**
     * Progress 0 shows the bars and 1 shows the full arrow. The value is not clamped here.
     */
    public void g(@n(a=0.0, b=1.0) float progress) {
        if (this.o != progress) {
            this.o = progress;
            invalidateSelf();
        }
    }

    @Override
    public int getIntrinsicHeight() {
        // Width and height both come from drawableSize, so the intrinsic size is square, and 0
        // when the attribute is missing.
        return m_2;
    }

    @Override
    public int getIntrinsicWidth() {
        return m_2;
    }

    @Override
    public void setAlpha(int alpha) {
        if (alpha != e.getAlpha()) {
            e.setAlpha(alpha);
            invalidateSelf();
        }
    }

    @Override
    public void setColorFilter(ColorFilter cf) {
        e.setColorFilter(cf);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        // The result is always translucent, because only anti-aliased strokes are drawn and the
        // pixels around them stay clear.
        return PixelFormat.TRANSLUCENT;
    }

    public boolean h() {
        return k;
    }

    public int i() {
        return q;
    }

    @n(a=0.0, b=1.0)
    public float j() {
        return o;
    }

    /**
     * This returns the live paint, so changes made through it skip the invalidateSelf() calls the
     * setters make.
     */
    public final Paint k() {
        return e;
    }
}

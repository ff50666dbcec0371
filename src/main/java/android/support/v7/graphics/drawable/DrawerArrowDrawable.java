package android.support.v7.graphics.drawable;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.annotation.ColorInt;
import android.support.annotation.FloatRange;
import android.support.v4.graphics.drawable.DrawableCompat;
import android.support.v7.appcompat.R;
import android.view.View;

/**
 * Draws three bars that turn into an arrow as progress goes from 0 to 1. The ARROW_DIRECTION
 * constants select how the shape is flipped.
 */
public class DrawerArrowDrawable extends Drawable {
    /**
     * LEFT and RIGHT fix the arrow's side. START and END are resolved against the layout direction
     * each time draw() runs.
     */
    public static final int ARROW_DIRECTION_LEFT = 0;
    public static final int ARROW_DIRECTION_RIGHT = 1;
    public static final int ARROW_DIRECTION_START = 2;
    public static final int ARROW_DIRECTION_END = 3;

    /**
     * This is the final angle of the two arrow-head bars, 45 degrees held in radians.
     */
    private static final float ARROW_HEAD_ANGLE = (float) Math.toRadians(45);

    /**
     * The paint's stroke width is the bar thickness, and getBarThickness() reads it straight back.
     */
    private final Paint paint = new Paint();
    /**
     * The path is reused and rewound on each draw, so no path is allocated per frame.
     */
    private final Path path = new Path();

    private final int intrinsicSize;

    private float progress;
    private boolean verticalMirror = false;
    private boolean spin;
    private int direction = ARROW_DIRECTION_START;
    private float barGap;
    private float barLength;
    private float arrowHeadLength;
    private float arrowShaftLength;
    /**
     * This is derived from the thickness and is set only in setBarThickness(). It stays 0 until a
     * non-zero thickness arrives, which matches what thickness 0 would give.
     */
    private float maxCutForBarSize;

    public DrawerArrowDrawable(Context context) {
        // Butt caps end each stroke exactly at its path end, so the lengths computed in draw() are
        // the lengths drawn.
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeJoin(Paint.Join.MITER);
        paint.setStrokeCap(Paint.Cap.BUTT);
        paint.setAntiAlias(true);

        // Each attribute falls back to 0 when it is absent, and the spin flag falls back to true.
        final TypedArray array = context.getTheme().obtainStyledAttributes(null, R.styleable.DrawerArrowToggle,
                R.attr.drawerArrowStyle, R.style.Base_Widget_AppCompat_DrawerArrowToggle);

        setColor(array.getColor(R.styleable.DrawerArrowToggle_color, 0));
        setBarThickness(array.getDimension(R.styleable.DrawerArrowToggle_thickness, 0));
        setSpinEnabled(array.getBoolean(R.styleable.DrawerArrowToggle_spinBars, true));
        // The gap is rounded to whole pixels so the bars line up on the pixel grid.
        setGapSize(Math.round(array.getDimension(R.styleable.DrawerArrowToggle_gapBetweenBars, 0)));

        // This is read in whole pixels. barLength and arrowHeadLength are rounded, but
        // arrowShaftLength is kept as a float.
        intrinsicSize = array.getDimensionPixelSize(R.styleable.DrawerArrowToggle_drawableSize, 0);
        barLength = Math.round(array.getDimension(R.styleable.DrawerArrowToggle_barLength, 0));
        arrowHeadLength = Math.round(array.getDimension(R.styleable.DrawerArrowToggle_arrowHeadLength, 0));
        arrowShaftLength = array.getDimension(R.styleable.DrawerArrowToggle_arrowShaftLength, 0);

        // All reads must happen before this call, because a recycled TypedArray must not be used
        // again.
        array.recycle();
    }

    /**
     * Linear interpolation, for example lerp(10, 20, 0.25) = 12.5. An amount outside 0..1
     * extrapolates past the ends.
     */
    private static float lerp(float a, float b, float amount) {
        return a + amount * (b - a);
    }

    /**
     * Each setter invalidates only when the value changes, so repeating a value causes no redraw.
     * The colour is ARGB, so this also replaces the paint's alpha.
     */
    public void setColor(@ColorInt int color) {
        if (color != paint.getColor()) {
            paint.setColor(color);
            invalidateSelf();
        }
    }

    public void setSpinEnabled(boolean spinBars) {
        if (this.spin != spinBars) {
            this.spin = spinBars;
            invalidateSelf();
        }
    }

    public float getArrowHeadLength() {
        return arrowHeadLength;
    }

    public void setArrowHeadLength(float arrowHeadLength) {
        if (this.arrowHeadLength != arrowHeadLength) {
            this.arrowHeadLength = arrowHeadLength;
            invalidateSelf();
        }
    }

    /**
     * Any int is stored. draw() treats a value outside the four constants like START.
     */
    public void setDirection(int direction) {
        if (direction != this.direction) {
            this.direction = direction;
            invalidateSelf();
        }
    }

    /**
     * This only changes the spin direction, and it has no effect when spin is off.
     */
    public void setVerticalMirror(boolean flipped) {
        if (this.verticalMirror != flipped) {
            this.verticalMirror = flipped;
            invalidateSelf();
        }
    }

    public float getArrowShaftLength() {
        return arrowShaftLength;
    }

    public void setArrowShaftLength(float arrowShaftLength) {
        if (this.arrowShaftLength != arrowShaftLength) {
            this.arrowShaftLength = arrowShaftLength;
            invalidateSelf();
        }
    }

    public float getBarLength() {
        return barLength;
    }

    public void setBarLength(float barLength) {
        if (this.barLength != barLength) {
            this.barLength = barLength;
            invalidateSelf();
        }
    }

    @Override
    public void draw(Canvas canvas) {
        final Rect bounds = getBounds();

        boolean flipToRight;
        switch (direction) {
            case ARROW_DIRECTION_LEFT:
                flipToRight = false;
                break;
            case ARROW_DIRECTION_RIGHT:
                flipToRight = true;
                break;
            case ARROW_DIRECTION_START:
            default:
                // START and any unknown value follow the layout direction, while END uses the opposite
                // of it.
                flipToRight = DrawableCompat.getLayoutDirection(this) == View.LAYOUT_DIRECTION_RTL;
                break;
            case ARROW_DIRECTION_END:
                flipToRight = DrawableCompat.getLayoutDirection(this)
                        == View.LAYOUT_DIRECTION_LTR;
                break;
        }

        // The path is rebuilt for the current progress on every draw
        final float arrowHeadBarLength = (float) Math.sqrt(arrowHeadLength * arrowHeadLength * 2);
        // The middle bar grows from barLength to the head bar length arrowHeadLength*sqrt(2), so
        // arrowHeadLength = 8 gives about 11.31.
        final float middleBarLength = lerp(barLength, arrowHeadBarLength, progress);
        final float bottomBarLength = lerp(barLength, arrowShaftLength, progress);
        // Both ends of the center bar pull in by up to maxCutForBarSize, so the shaft does not
        // stick out past where the head strokes meet.
        final float arrowOffset = Math.round(lerp(0, maxCutForBarSize, progress));
        final float barAngle = lerp(0, ARROW_HEAD_ANGLE, progress);

        // With flipToRight the rotation runs from 0 to 180, and otherwise from -180 to 0.
        final float canvasRotate = lerp(flipToRight ? 0 : -180, flipToRight ? 180 : 0,
                progress);

        // The rounded size keeps the head on whole pixels. For example 11.31 at 45 degrees gives
        // round(8.0) = 8 for both width and height.
        final float arrowWidth = Math.round(middleBarLength * Math.cos(barAngle));
        final float arrowHeight = Math.round(middleBarLength * Math.sin(barAngle));

        // Rewind clears the previous frame's segments but keeps the path storage for reuse.
        path.rewind();

        // The outer bars start a gap plus one stroke from the center and end at -maxCutForBarSize,
        // where the head meets the shaft.
        final float topBottomBarOffset = lerp(barGap + paint.getStrokeWidth(), -maxCutForBarSize,
                progress);

        // The shape is centred on the origin, so a bottom bar of 18 spans from -9 to 9.
        final float arrowEdge = -bottomBarLength / 2;

        // center bar
        path.moveTo(arrowEdge + arrowOffset, 0);
        // With arrowOffset 1 and length 18, the centre bar runs 16 long, from -8 to 8.
        path.rLineTo(bottomBarLength - (2 * arrowOffset), 0);

        // outer bar on one side of the center
        path.moveTo(arrowEdge, topBottomBarOffset);
        path.rLineTo(arrowWidth, arrowHeight);

        // outer bar on the other side, mirrored
        path.moveTo(arrowEdge, -topBottomBarOffset);
        path.rLineTo(arrowWidth, -arrowHeight);

        path.close();

        canvas.save();

        // Worked example: height 38, stroke 2 and gap 3 give maxHeight 26 and size 6, so the
        // centre bar sits at 3 + 3 + 12 = 18.
        final float strokeWidth = paint.getStrokeWidth();

        // Height left after the three strokes and the two gaps
        final float maxHeight = (float) (bounds.height() - 3 * strokeWidth - barGap * 2);

        // Split it into whole quarters so the bars land on whole pixels
        final int extraSpace = (int) maxHeight % 4;
        // Example: maxHeight 26 gives extraSpace 2 and size 6.
        int size = ((int) maxHeight - extraSpace) / 4;

        // Vertical position of the center bar
        final float arrowSize = (float) ((strokeWidth * 1.5) + barGap + (size * 2));

        // centerX includes bounds.left, so offset bounds still centre the shape horizontally.
        final float middle = bounds.centerX();
        // Moves the origin to the horizontal center and the center bar's height, so the rotation
        // below turns around the center bar.
        canvas.translate(middle, arrowSize);

        if (spin) {
            // Spin the bars with the progress, direction set by layout side and flip state
            canvas.rotate(canvasRotate * (((flipToRight ^ verticalMirror) ? -1 : 1)));
        } else if (flipToRight) {
            // Without spinning, only the final direction matters, so the shape is turned once by
            // half a turn.
            canvas.rotate(180f);
        }
        canvas.drawPath(path, paint);

        // This pairs with save(), so the translate and rotate do not carry over into later drawing
        // on this canvas.
        canvas.restore();
    }

    @ColorInt
    public int getColor() {
        return paint.getColor();
    }

    /**
     * maxCutForBarSize is half the thickness times cos 45 degrees, so thickness 4 gives about
     * 1.414.
     */
    public void setBarThickness(float thickness) {
        // Passing the current thickness returns early, so maxCutForBarSize is recomputed only on a
        // real change.
        if (paint.getStrokeWidth() != thickness) {
            paint.setStrokeWidth(thickness);

            // Recalculate the stroke offset
            maxCutForBarSize = (float) ((thickness / 2) * Math.cos(ARROW_HEAD_ANGLE));

            invalidateSelf();
        }
    }

    public float getBarThickness() {
        return paint.getStrokeWidth();
    }

    /**
     * Unlike the constructor, this does not round, so a fractional gap can move bars off whole
     * pixels.
     */
    public void setGapSize(float gap) {
        if (gap != barGap) {
            barGap = gap;
            invalidateSelf();
        }
    }

    public float getGapSize() {
        return barGap;
    }

    /**
     * Progress 0 shows the bars and 1 shows the full arrow. The value is not clamped here.
     */
    public void setProgress(@FloatRange(from=0.0, to=1.0) float progress) {
        if (this.progress != progress) {
            this.progress = progress;
            invalidateSelf();
        }
    }

    @Override
    public int getIntrinsicHeight() {
        // Width and height both come from drawableSize, so the intrinsic size is square, and 0
        // when the attribute is missing.
        return intrinsicSize;
    }

    @Override
    public int getIntrinsicWidth() {
        return intrinsicSize;
    }

    @Override
    public void setAlpha(int alpha) {
        // The alpha is kept in the paint, so a later setColor() replaces it with the colour's own
        // alpha.
        if (alpha != paint.getAlpha()) {
            paint.setAlpha(alpha);
            invalidateSelf();
        }
    }

    @Override
    public void setColorFilter(ColorFilter cf) {
        // This has no change check, so it always invalidates, even when the same filter is passed
        // again.
        paint.setColorFilter(cf);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        // The result is always translucent, because only anti-aliased strokes are drawn and the
        // pixels around them stay clear.
        return PixelFormat.TRANSLUCENT;
    }

    public boolean isSpinEnabled() {
        return spin;
    }

    /**
     * This returns the stored constant, so START and END are not resolved to a side.
     */
    public int getDirection() {
        return direction;
    }

    @FloatRange(from=0.0, to=1.0)
    public float getProgress() {
        return progress;
    }

    /**
     * This returns the live paint, so changes made through it skip the invalidateSelf() calls the
     * setters make.
     */
    public final Paint getPaint() {
        return paint;
    }
}

/*
 * Holds several Paint objects and a Path per instance, plus static stop and color arrays shared by
 * every instance. The constructor seeds the derived colors from a fixed base color and builds a
 * fill-style paint and an independent copy of it. Calling updateColors later recomputes the three
 * derived colors and re-tints outlinePaint.
 */
package app.graphics;

import android.graphics.Paint;
import android.graphics.Path;

public final class GradientPaintHolder {
    public static final float[] fallbackStops = {0.0f, 0.0f, 0.5f, 1.0f};
    public static final float[] stopPositions = {0.0f, 0.5f, 1.0f};
    public final Paint blurPaint;
    public final Paint copyPaint;
    /**
     * Static and final, but the contents can still be written, and any write is seen by all
     * instances.
     */
    public static final int[] colorStops = new int[3];
    public static final int[] fallbackColors = new int[4];
    public final Paint fillPaint = new Paint();
    public final Paint outlinePaint = new Paint();
    public final Path shadowPath = new Path();
    public int alphaColor;
    public int midColor;
    public int endColor;

    public GradientPaintHolder() {
        updateColors(-16777216);
        this.fillPaint.setColor(0);
        Paint paint = new Paint(4);
        paint.setStyle(Paint.Style.FILL);
        this.blurPaint = paint;
        // Made with the Paint copy constructor, so it starts with blurPaint's settings but can be
        // changed on its own.
        this.copyPaint = new Paint(paint);
    }

    public final void updateColors(int baseColor) {
        // The three colors come from one helper with the same base and different second arguments,
        // and only the first is applied to a paint here.
        this.alphaColor = i0.a_2.e(baseColor, 68);
        this.midColor = i0.a_2.e(baseColor, 20);
        this.endColor = i0.a_2.e(baseColor, 0);
        this.outlinePaint.setColor(this.alphaColor);
    }
}

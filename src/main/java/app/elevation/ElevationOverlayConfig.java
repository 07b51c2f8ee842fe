/*
 * Takes theme values for elevation overlays from a Context once, at construction, and stores them
 * with the display density in immutable fields.
 */
package app.elevation;

import android.content.Context;

import com.google.android.gms.internal.measurement.f5_2;
import com.jushuitan.JustErp.pda.R;

import w2.g_2;

public final class ElevationOverlayConfig {
    /**
     * Math.round(5.1) yields 5, so this constant holds 5.
     */
    public static final int DEFAULT_ELEVATION = (int) Math.round(5.1d);
    public final boolean elevationOverlayEnabled;
    public final int elevationOverlayColor;
    public final int elevationOverlayAccentColor;
    public final int colorSurface;
    public final float density;

    public ElevationOverlayConfig(Context context) {
        // Each theme value comes from a helper given the context, an attribute id and a fallback:
        // false for the flag and 0 for each color.
        boolean overlayEnabled = g_2.C(context, R.attr.elevationOverlayEnabled, false);
        int overlayColor = f5_2.r(context, R.attr.elevationOverlayColor, 0);
        int overlayAccentColor = f5_2.r(context, R.attr.elevationOverlayAccentColor, 0);
        int surfaceColor = f5_2.r(context, R.attr.colorSurface, 0);
        float displayDensity = context.getResources().getDisplayMetrics().density;
        this.elevationOverlayEnabled = overlayEnabled;
        this.elevationOverlayColor = overlayColor;
        this.elevationOverlayAccentColor = overlayAccentColor;
        this.colorSurface = surfaceColor;
        this.density = displayDensity;
    }
}

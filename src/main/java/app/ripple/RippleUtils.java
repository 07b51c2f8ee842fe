/*
 * Builds a RippleDrawable whose mask is a white oval inset by size pixels on every side. The
 * ripple is tinted with the theme's colorControlHighlight, or left transparent if that attribute
 * cannot be resolved.
 */
package app.ripple;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.RippleDrawable;
import android.util.TypedValue;

import com.jushuitan.JustErp.pda.R;

import common.CoreUtils;

import compat.ResourceColors;

public abstract class RippleUtils {
    public static Drawable createRipple(Context context, int size) {
        return buildRipple(context, size);
    }

    private static Drawable buildRipple(Context context, int size) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        // -1 is opaque white, and setShape(1) is GradientDrawable.OVAL.
        gradientDrawable.setColor(-1);
        gradientDrawable.setShape(1);
        InsetDrawable insetDrawable = new InsetDrawable((Drawable) gradientDrawable, size, size, size, size);
        // Transparent color used when the attribute gives nothing.
        ColorStateList valueOf = ColorStateList.valueOf(0);
        TypedValue typedValue = CoreUtils.resolveAttribute(context, R.attr.colorControlHighlight);
        // If the attribute points to a resource, that color state list is loaded. If it holds an
        // inline color, that color is used. If the attribute is absent, the result is null and the
        // transparent fallback stays.
        ColorStateList resolved = (typedValue == null || typedValue.resourceId == 0) ? typedValue != null ? ColorStateList.valueOf(typedValue.data) : null : ResourceColors.getColorStateList(context, typedValue.resourceId);
        if (resolved != null) {
            valueOf = resolved;
        }
        // The content layer is null and the inset oval is the mask, so only the ripple is drawn,
        // clipped to the oval.
        return new RippleDrawable(valueOf, null, insetDrawable);
    }
}

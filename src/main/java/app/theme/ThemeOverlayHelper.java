/*
 * Builds a context that carries a view's theme overlay, read from materialThemeOverlay in its
 * attributes or default style. When no overlay is set, or the context already wraps that same
 * overlay, the context is returned unchanged. Otherwise it is wrapped, and styles referenced by
 * the ignoreAttributes are applied on top. A theme attribute set on the view is applied last, so
 * it takes precedence.
 */
package app.theme;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.jushuitan.JustErp.pda.R;

import wrapper.ThemedContextWrapper;

public abstract class ThemeOverlayHelper {
    public static final int[] themeAttrs = {android.R.attr.theme, R.attr.theme};
    public static final int[] overlayAttrs = {R.attr.materialThemeOverlay};

    public static Context resolveThemeContext(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes, int[] ignoreAttributes) {
        TypedArray a = context.obtainStyledAttributes(attrs, overlayAttrs, defStyleAttr, defStyleRes);
        int themeOverlayId = a.getResourceId(0, 0);
        a.recycle();
        // Prevents wrapping again when the context already carries this exact overlay resource.
        boolean currentContextHasOverlay = (context instanceof ThemedContextWrapper) && ((ThemedContextWrapper) context).themeResId == themeOverlayId;
        if (themeOverlayId == 0 || currentContextHasOverlay) {
            return context;
        }
        ThemedContextWrapper wrappedContext = new ThemedContextWrapper(context, themeOverlayId);
        // One slot per requested attribute. Slots left at 0 are unset and are skipped when styles
        // are applied.
        int[] attrsToSearch = new int[ignoreAttributes.length];
        if (ignoreAttributes.length > 0) {
            TypedArray ignoreAttributesA = context.obtainStyledAttributes(attrs, ignoreAttributes, defStyleAttr, defStyleRes);
            for (int i = 0; i < ignoreAttributes.length; i++) {
                attrsToSearch[i] = ignoreAttributesA.getResourceId(i, 0);
            }
            ignoreAttributesA.recycle();
        }
        for (int attrToSearch : attrsToSearch) {
            if (attrToSearch != 0) {
                wrappedContext.getTheme().applyStyle(attrToSearch, true);
            }
        }
        // This read passes no default style, so only a theme given directly in attrs counts here.
        TypedArray themeEnforcementA = context.obtainStyledAttributes(attrs, themeAttrs);
        int platformThemeId = themeEnforcementA.getResourceId(0, 0);
        int themeEnforcementAttrId = themeEnforcementA.getResourceId(1, 0);
        themeEnforcementA.recycle();
        // The platform theme attribute wins over the app theme attribute
        int themeEnforcementId = platformThemeId != 0 ? platformThemeId : themeEnforcementAttrId;
        if (themeEnforcementId != 0) {
            // Applied with force after the overlay and the extra styles, so its values replace
            // theirs.
            wrappedContext.getTheme().applyStyle(themeEnforcementId, true);
        }
        return wrappedContext;
    }

    public static Context wrapContext(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        // Passes no extra style attributes, so only the overlay and any theme attribute on the
        // view are applied.
        return resolveThemeContext(context, attrs, defStyleAttr, defStyleRes, new int[0]);
    }
}

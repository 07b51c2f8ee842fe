/*
 * Horizontal strip that sits at the start edge of a TextInputLayout, holding a checkable
 * start-icon button followed by a prefix text view. The constructor reads its starting values from
 * the TypedArray inside the given attributes object, then adds both children. The strip is shown
 * only when the icon is visible or a non-empty prefix is allowed. updateVisibility recomputes that
 * state and calls inputLayout.s() after each change. onMeasure and setStartIconVisible keep the
 * prefix padding in step with the edit text's padding, and getPrefixWidth reports the width the
 * icon and prefix occupy at the start.
 */
package app.ui.starticon;

import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import b4.d_2;

import com.google.android.gms.internal.measurement.f5_2;
import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.textfield.TextInputLayout;
import com.jushuitan.JustErp.pda.R;

import ie.g_2;

import s5.m_2;

import app.crashreport.t1_2;

import app.ripple.a_2;

public final class StartIconLayout extends LinearLayout {
    /**
     * When true, updateVisibility hides the prefix even if it has text.
     */
    public boolean forceHidden;

    public final TextInputLayout inputLayout;
    public final CheckableImageButton startIconView;
    public final AppCompatTextView prefixTextView;
    public CharSequence prefixText;
    public int startIconSize;
    public ImageView.ScaleType startIconScaleType;
    public ColorStateList startIconTintList;
    public PorterDuff.Mode startIconTintMode;
    public View.OnLongClickListener startIconLongClickListener;

    public StartIconLayout(TextInputLayout inputLayout, d_2 attributes) {
        super(inputLayout.getContext());
        this.inputLayout = inputLayout;

        // Starts hidden, and updateVisibility at the end of the constructor decides the real
        // state.
        setVisibility(GONE);
        setOrientation(HORIZONTAL);
        setLayoutParams(new FrameLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.MATCH_PARENT,
                Gravity.START
        ));

        startIconView = (CheckableImageButton) LayoutInflater.from(getContext())
                .inflate(R.layout.design_text_input_start_icon, this, false);
        // The background is replaced only below API 23, with a_2.a given 4dp converted to pixels,
        // for example 8 px at a density of 2.0.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            startIconView.setBackground(a_2.a(
                    startIconView.getContext(),
                    (int) TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP, 4, startIconView.getContext().getResources().getDisplayMetrics()
                    )));
        }

        prefixTextView = new AppCompatTextView(getContext(), null);

        if (t1_2.J(getContext())) {
            ((MarginLayoutParams) startIconView.getLayoutParams()).setMarginEnd(0);
        }
        // The listener field is still null here, so both the click and long-click handlers end up
        // cleared. This is the same sequence setStartIconDrawable runs for a null drawable.
        View.OnLongClickListener listener = startIconLongClickListener;
        startIconView.setOnClickListener(null);
        g_2.V(startIconView, listener);
        startIconLongClickListener = null;
        startIconView.setOnLongClickListener(null);
        g_2.V(startIconView, null);

        TypedArray tint = (TypedArray) attributes.s;
        // The tint list and mode are read before the drawable at index 67 because
        // setStartIconDrawable passes them on to g_2.c and g_2.Q.
        if (tint.hasValue(70)) startIconTintList = t1_2.w(getContext(), attributes, 70);
        if (tint.hasValue(71))
            startIconTintMode = m_2.f(tint.getInt(71, -1), null);
        // The content description from 66 and the checkable flag from 65 (default true) are
        // applied only when a drawable attribute is present.
        if (tint.hasValue(67)) {
            setStartIconDrawable(attributes.n(67));
            if (tint.hasValue(66)) {
                CharSequence description = tint.getText(66);
                // This is a reference comparison, so the description is set only when a different
                // object is supplied.
                if (startIconView.getContentDescription() != description) {
                    startIconView.setContentDescription(description);
                }
            }
            startIconView.setCheckable(tint.getBoolean(65, true));
        }

        // Falls back to the minimum touch-target dimension. A size of 0 equals the initial field
        // and changes nothing, while any negative size throws.
        int size = tint.getDimensionPixelSize(
                68,
                getResources().getDimensionPixelSize(R.dimen.mtrl_min_touch_target_size)
        );
        if (size < 0) {
            throw new IllegalArgumentException("startIconSize cannot be less than 0");
        } else if (size != startIconSize) {
            startIconSize = size;
            startIconView.setMinimumWidth(size);
            startIconView.setMinimumHeight(size);
        }
        if (tint.hasValue(69)) {
            // Without attribute 69, the field stays null and the button keeps its inflated scale
            // type.
            startIconScaleType = g_2.l(tint.getInt(69, -1));
            startIconView.setScaleType(startIconScaleType);
        }

        prefixTextView.setVisibility(GONE);
        prefixTextView.setId(R.id.textinput_prefix_text);
        prefixTextView.setLayoutParams(
                new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        );
        // A polite live region lets accessibility services announce prefix changes without
        // interrupting current speech.
        prefixTextView.setAccessibilityLiveRegion(View.ACCESSIBILITY_LIVE_REGION_POLITE);

        f5_2.U(prefixTextView, tint.getResourceId(61, 0));
        if (tint.hasValue(62)) {
            prefixTextView.setTextColor(attributes.m(62));
        }
        // Empty text is stored as a null prefixText, which updateVisibility treats as no prefix,
        // while the view still receives the raw value.
        CharSequence value = tint.getText(60);
        this.prefixText = TextUtils.isEmpty(value) ? null : value;
        prefixTextView.setText(value);
        updateVisibility();

        // The icon is added first, so in this horizontal layout it sits before the prefix.
        addView(startIconView);
        addView(prefixTextView);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Runs after the children are measured, so the prefix padding follows the edit text's
        // current compound padding on every pass.
        updatePrefixPadding();
    }

    public final void updatePrefixPadding() {
        EditText editText = inputLayout.u;
        // Without an edit text in inputLayout.u there is nothing to align with, so the existing
        // padding is kept.
        if (editText == null) return;

        // A visible icon already offsets the prefix, so its start padding is 0. Otherwise the
        // prefix copies the edit text's start padding, and top and bottom always mirror its
        // compound padding.
        int start = startIconView.getVisibility() == VISIBLE
                ? 0 : editText.getPaddingStart();
        int top = editText.getCompoundPaddingTop();
        int end = getContext().getResources().getDimensionPixelSize(R.dimen.material_input_text_to_prefix_suffix_padding);
        int bottom = editText.getCompoundPaddingBottom();
        prefixTextView.setPaddingRelative(start, top, end, bottom);
    }

    /**
     * Sums the strip's start padding, the icon's measured width and end margin when the icon is
     * visible, and the prefix start padding. For example, 0 + 48 + 8 + 0 gives 56 px. Because
     * measured width is used, the result is meaningful only after a measure pass.
     */
    public final int getPrefixWidth() {
        int iconWidth = 0;
        if (startIconView.getVisibility() == VISIBLE) {
            iconWidth += startIconView.getMeasuredWidth();
            iconWidth += ((MarginLayoutParams) startIconView.getLayoutParams()).getMarginEnd();
        }
        return getPaddingStart() + iconWidth + prefixTextView.getPaddingStart();
    }

    public final void setStartIconDrawable(Drawable drawable) {
        startIconView.setImageDrawable(drawable);
        // A non-null drawable is tinted, the icon is shown and then g_2.Q runs. A null drawable
        // hides the icon and clears its click, long-click and description.
        if (drawable != null) {
            g_2.c(inputLayout, startIconView, startIconTintList, startIconTintMode);
            setStartIconVisible(true);
            g_2.Q(inputLayout, startIconView, startIconTintList);
        } else {
            setStartIconVisible(false);
            View.OnLongClickListener listener = startIconLongClickListener;
            startIconView.setOnClickListener(null);
            g_2.V(startIconView, listener);
            startIconLongClickListener = null;
            startIconView.setOnLongClickListener(null);
            g_2.V(startIconView, null);
            if (startIconView.getContentDescription() != null) {
                startIconView.setContentDescription(null);
            }
        }
    }

    public final void setStartIconVisible(boolean visible) {
        // Returns early when the icon is already in the requested state. INVISIBLE counts as not
        // visible, so asking to hide an INVISIBLE icon leaves it INVISIBLE rather than GONE.
        if ((startIconView.getVisibility() == VISIBLE) == visible)
            return;

        startIconView.setVisibility(visible ? VISIBLE : GONE);
        updatePrefixPadding();
        updateVisibility();
    }

    public final void updateVisibility() {
        // For example, with no icon a prefix of "$" shows the strip, while the same prefix with
        // forceHidden set hides both the prefix and the strip.
        int prefixVisibility = prefixText != null && !forceHidden ? VISIBLE : GONE;
        setVisibility(startIconView.getVisibility() == View.VISIBLE || prefixVisibility == View.VISIBLE ? View.VISIBLE : View.GONE);
        prefixTextView.setVisibility(prefixVisibility);
        inputLayout.s();
    }
}

/*
 * Draws a checkbox that has no standard button, showing either an icon or a text label centered in
 * the view instead. Both are colored from one color state list, resolved against the view's
 * current drawable state. The init block reads the icon, icon size, text size, text and tint from
 * styled attributes, then applies the tint once. Each later state change, such as checking or
 * pressing, goes through drawableStateChanged, which resolves the color again and redraws. The
 * setters swap content: setting an icon clears the text, and setting text clears the icon.
 */
package com.beldetra.pda.ui.widget

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import com.google.android.material.checkbox.MaterialCheckBox
import androidx.appcompat.content.res.AppCompatResources
import app.di.ResourceIds

class CheckableView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
) : MaterialCheckBox(context, attrs, 0) {
    /**
     * When null, applyTint returns at once, so the paint and the icon keep whatever color they
     * already had.
     */
    private var tintList: ColorStateList? = null
    /**
     * Takes precedence in onDraw, so the text is drawn only while this is null.
     */
    private var icon: Drawable? = null
    private var text: String? = null
    private val textPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        textAlign = Paint.Align.CENTER
    }
    /**
     * Defaults to 24dp in pixels, for example 48 at density 2.0; init replaces it with the
     * attribute value or the same 24dp default.
     */
    private var iconSize: Int = (24 * resources.displayMetrics.density).toInt()

    init {
        buttonDrawable = null
        isClickable = true
        isFocusable = true
        val ta = context.obtainStyledAttributes(attrs, ResourceIds.firstIdGroup, 0, 0)
        text = ta.getString(2)
        val iconResId = ta.getResourceId(0, 0)
        if (iconResId != 0) {
            // mutate() lets setTint change this icon without affecting other drawables built from
            // the same resource.
            icon = AppCompatResources.getDrawable(context, iconResId)?.mutate()
        }
        iconSize = ta.getDimensionPixelSize(
            1,
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24f, ta.resources.displayMetrics).toInt()
        )
        textPaint.textSize = ta.getDimension(
            3,
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14f, ta.resources.displayMetrics)
        )
        tintList = ta.getColorStateList(4)

        ta.recycle()
        // Runs after the attributes are read, so the first draw already uses the color for the
        // initial state.
        applyTint()
    }

    private fun applyTint() {
        val tl = tintList ?: return
        // Falls back to the list's default color when no entry matches the current state set.
        val color = tl.getColorForState(drawableState, tl.defaultColor)
        textPaint.color = color
        icon?.setTint(color)
    }

    override fun drawableStateChanged() {
        super.drawableStateChanged()
        // Runs on every state change, such as checked, pressed or focused, so the icon or text
        // color follows the state.
        applyTint()
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        // Draws the icon, or else the text, centered in place of the checkbox button.
        val cx = width / 2f
        val cy = height / 2f
        icon?.let { drawable ->
            // Center the icon with a side length of iconSize
            val halfSize = iconSize / 2
            // With cx = 50 and iconSize = 48, halfSize is 24, so the bounds are 26..74 on that
            // axis.
            drawable.setBounds((cx - halfSize).toInt(), (cy - halfSize).toInt(), (cx + halfSize).toInt(), (cy + halfSize).toInt())
            drawable.draw(canvas)
        } ?: run {
            text?.takeIf { it.isNotEmpty() }?.let { t ->
                val fm: Paint.FontMetrics = textPaint.fontMetrics
                // Ascent is negative and descent positive, so with ascent -20 and descent 6 the
                // baseline is cy + 7, which centers the glyphs vertically.
                val baseline = cy - (fm.ascent + fm.descent) / 2
                canvas.drawText(t, cx, baseline, textPaint)
            }
        }
    }

    // Public API helpers
    fun setCvIcon(drawable: Drawable?) {
        // Clearing the text keeps a later setCvIcon(null) from revealing stale text; with both
        // null, nothing is drawn.
        this.icon = drawable?.mutate()
        text = null
        applyTint()
        invalidate()
    }

    /**
     * No applyTint here, so the text keeps the paint's last resolved color.
     */
    fun setCvText(value: String?) {
        this.text = value
        this.icon = null
        invalidate()
    }

    fun setCvTint(colorStateList: ColorStateList?) {
        this.tintList = colorStateList
        applyTint()
        invalidate()
    }
}

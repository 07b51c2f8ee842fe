/*
 * Builds a labeled input row inside a constraint layout: a title, an optional view inflated after
 * the title, a KeyboardEditText, and an optional end icon, all taken from a LayoutViewHolder. Init
 * adds and constrains those views, picks the enabled and disabled backgrounds, and reads styled
 * attributes for the title, hint, text, margins, stubs and input type. It then saves the edit
 * text's key listener and input type so that setInputEnable can strip them when disabling and
 * restore them when enabling. While attached, a focus listener on the edit text refreshes this
 * layout's drawable state and forwards focus changes, so the outline can show focus for the inner
 * field. The remaining members are thin accessors over the title, the edit text and the two stubs.
 */
package com.beldetra.pda.ui.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.InputType
import android.text.method.KeyListener
import android.util.AttributeSet
import android.view.View
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.pda.async.ResultMapper
import app.coroutines.DebouncedClickListener
import com.beldetra.pda.data.remote.ServiceGenerator
import com.jushuitan.JustErp.pda.R
import holder.LayoutViewHolder
import app.di.ResourceIds
import app.util.AppDataStore
import ext.dp
import views.ImageLoader

class KeyboardEditTextLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
) : ConstraintLayout(context, attrs, 0) {
    /**
     * Initialized before the init block runs, because property initializers and init blocks run in
     * textual order; every child view comes from here.
     */
    private val viewHolder = LayoutViewHolder(context)
    /**
     * Stays null unless the title end layout attribute is set, in which case checked reads false
     * and the checked setters do nothing.
     */
    var titleEndView: View? = null
        private set
    private var endIconView: View? = null
    /**
     * Captured in init from the edit text's own listener before any disabling, so re-enabling can
     * restore it after it has been set to null.
     */
    private val keyListener: KeyListener?
    private var inputType = InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS

    /**
     * Chosen once in init; setInputEnable only swaps between this and the disabled one.
     */
    private val enabledBackground: Drawable?
    private val disabledBackground: Drawable?

    var focusSuppressed = false
    /**
     * Invoked from the listener installed in onAttachedToWindow, skipped while focusSuppressed is
     * true, and never invoked before attach.
     */
    var focusChangeListener: OnFocusChangeListener? = null

    var inputContent: String
        get() = viewHolder.editText.text?.toString() ?: ""
        set(str) {
            viewHolder.editText.setText(str)
            // Moves the cursor to the end, so setting "abc" leaves the selection at 3.
            viewHolder.editText.setSelection(viewHolder.editText.text?.length ?: 0)
        }

    fun setInputTitle(str: String) {
        viewHolder.inputTitle.text = str
    }

    val inputTitleView: TextView
        get() = viewHolder.inputTitle

    var inputHint: String
        get() = viewHolder.editText.hint?.toString() ?: ""
        set(str) {
            viewHolder.editText.hint = str
        }

    /**
     * Every enable reads the keyboard preference again, while disabling always sets
     * showSoftInputOnFocus to false; preview mode leaves that flag untouched.
     */
    fun setInputEnable(enable: Boolean) {
        viewHolder.editText.inputEnable = enable
        viewHolder.editText.apply {
            isFocusable = enable
            isFocusableInTouchMode = enable
            if (!this@KeyboardEditTextLayout.isInEditMode) {
                showSoftInputOnFocus = if (enable) {
                    AppDataStore.getBoolean("keyboard_settings", true)
                } else {
                    false
                }
            }
            setKeyListener(if (enable) this@KeyboardEditTextLayout.keyListener else null)
            setInputType(if (enable) this@KeyboardEditTextLayout.inputType else InputType.TYPE_NULL)
            isCursorVisible = enable
            enableKeyEvent = enable
        }

        // Background is swapped on the layout itself, not on the edit text.
        background = if (enable) enabledBackground else disabledBackground
    }

    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        // Reserves one extra slot so that the focused state can be merged in even though the
        // layout itself never takes focus.
        val drawableState = super.onCreateDrawableState(extraSpace + 1)
        if (viewHolder.editText.hasFocus()) {
            mergeDrawableStates(drawableState, intArrayOf(android.R.attr.state_focused))
        }
        return drawableState
    }

    fun setClickListener(listener: View.OnClickListener?) {
        val editText = viewHolder.editText
        val view = viewHolder.editText
        // Only a disabled field gets the listener; while input is enabled this returns without
        // changing anything.
        if (editText.inputEnable) {
            return
        }

        view.isClickable = true
        // The listener is wrapped with a 1000 ms value.
        view.setOnClickListener(DebouncedClickListener(1000L, listener))
    }

    val editText: EditText
        get() = viewHolder.editText

    /**
     * Unlike the inputContent setter, this leaves the cursor where setText puts it.
     */
    fun setInputContent(text: CharSequence) {
        viewHolder.editText.setText(text)
    }

    fun setOnKeyOrImeActionDone(callback: (EditText) -> Unit) {
        ImageLoader.setOnKeyOrImeAction(viewHolder.editText) { callback(viewHolder.editText) }
    }

    fun setTitleEndDrawableVisible(visible: Boolean) {
        val drawables = viewHolder.inputTitle.compoundDrawablesRelative
        // Index 2 of the relative compound drawables is the end one, in start, top, end, bottom
        // order.
        val dawable = drawables[2]
        if (visible) {
            dawable?.setBounds(0, 0, dawable.intrinsicWidth, dawable.intrinsicHeight)
        } else {
            // Zero bounds hide the drawable but keep it, so a later visible call restores its
            // intrinsic size.
            dawable?.setBounds(0, 0, 0, 0)
        }
        viewHolder.inputTitle.setCompoundDrawablesRelative(
            drawables[0],
            drawables[1],
            dawable,
            drawables[3]
        )
    }

    fun setTitleEndDrawable(id: Int) {
        if (id == 0) {
            // An id of 0 clears all four compound drawables, not only the end one.
            viewHolder.inputTitle.setCompoundDrawablesRelative(null, null, null, null)
            return
        }

        val dawable: Drawable? = resources.getDrawable(id, null)
        dawable?.setBounds(0, 0, dawable.intrinsicWidth, dawable.intrinsicHeight)
        viewHolder.inputTitle.compoundDrawablePadding = dp(5)
        viewHolder.inputTitle.setCompoundDrawablesRelative(null, null, dawable, null)
    }

    fun setOnEndIconClickListener(listener: OnClickListener?) {
        // Does nothing until an end icon has been inflated from the attribute or from
        // setStubEndIconLayoutId.
        endIconView?.apply {
            ImageLoader.setOnClick(this, listener)
        }
    }

    var checked: Boolean
        get() {
            return (titleEndView as? CheckBox)?.isChecked ?: false
        }
        set(value) {
            (titleEndView as? CheckBox)?.isChecked = value
        }

    fun setCheckedChangeListener(listener: CompoundButton.OnCheckedChangeListener) {
        (titleEndView as? CheckBox)?.setOnCheckedChangeListener(listener)
    }

    val endIcon: View?
        get() {
            return endIconView
        }

    /**
     * The cast is unchecked, so a wrong T fails only where the caller uses the result.
     */
    fun <T> getEndIcon2(): T? {
        return endIconView as T?
    }

    fun setStubEndIconLayoutId(layoutId: Int) {
        // A ViewStub can be inflated only once, so an icon already inflated by the attribute or an
        // earlier call stays in place.
        if (endIconView != null) {
            return
        }

        val viewStub = viewHolder.endIconStub
        viewStub.setLayoutResource(layoutId)
        endIconView = viewStub.inflate()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Installed on every attach and removed on detach, which replaces any listener set on the
        // edit text directly.
        viewHolder.editText.onFocusChangeListener = OnFocusChangeListener { v, hasFocus ->
            // The layout's drawable state follows the inner edit text's focus.
            refreshDrawableState()
            if (!focusSuppressed) focusChangeListener?.onFocusChange(v, hasFocus)
        }
    }

    override fun onDetachedFromWindow() {
        // Only the focus listener is reinstalled on the next attach; the editor action and key
        // listeners stay cleared.
        viewHolder.editText.setOnEditorActionListener(null)
        viewHolder.editText.setOnKeyListener(null)
        viewHolder.editText.onFocusChangeListener = null
        super.onDetachedFromWindow()
    }

    /** Focuses the edit text a moment later, once the screen has settled. */
    fun postFocusDelayed() = postFocusDelayed(this)

    companion object {
        const val NO_FLAGS = 0

        @JvmStatic
        fun postFocusDelayed(layout: KeyboardEditTextLayout) {
            val editText: KeyboardEditText? = layout.viewHolder.editText
            if (editText == null) {
                return
            }
            // Posts to the edit text after 50 ms, passing ResultMapper(4) to
            // ImageLoader.postDelayed.
            ImageLoader.postDelayed(editText, 50L, ResultMapper(4))
        }

        /** postFocusDelayed under the name its callers use. */
        @JvmStatic
        fun requestInputFocus(layout: KeyboardEditTextLayout) = postFocusDelayed(layout)
    }

    init {
        viewHolder.inputTitle.apply {
            // -2 is ViewGroup.LayoutParams.WRAP_CONTENT, so the title sizes to its text at the
            // top-start corner.
            val widthDesc = -2
            val heightDesc = -2
            addView(viewHolder.inputTitle, ConstraintLayout.LayoutParams(widthDesc, heightDesc).apply {
                this.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                this.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
            })
        }

        viewHolder.titleStub.let {
            val size = dp(36)
            // A 36dp square slot placed after the title and aligned with its top and bottom.
            addView(viewHolder.titleStub, ConstraintLayout.LayoutParams(size, size).apply {
                this.bottomToBottom = viewHolder.inputTitle.id
                this.startToEnd = viewHolder.inputTitle.id
                this.topToTop = viewHolder.inputTitle.id
            })
        }

        viewHolder.editText.apply {
            val widthDesc = 0
            val heightDesc = -2
            // A width of 0 is match-constraint, stretching the field from the slot's end to the
            // parent's end.
            addView(viewHolder.editText, ConstraintLayout.LayoutParams(widthDesc, heightDesc).apply {
                this.bottomToBottom = viewHolder.inputTitle.id
                this.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                this.startToEnd = viewHolder.titleStub.id
                this.topToTop = viewHolder.inputTitle.id
            })
        }

        viewHolder.endIconStub.let {
            val size = dp(38)
            // A height of 0 makes the 38dp-wide icon slot match the edit text's height at the
            // parent's end.
            addView(viewHolder.endIconStub, ConstraintLayout.LayoutParams(size, 0).apply {
                bottomToBottom = viewHolder.editText.id
                endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                topToTop = viewHolder.editText.id
            })
        }

        enabledBackground = if (isInEditMode) {
            resources.getDrawable(R.drawable.selector_input_outline, null)
        } else {
            // The alternate outline is used only when ServiceGenerator.overrideBaseUrl is neither
            // empty nor the one literal compared here.
            if (ServiceGenerator.overrideBaseUrl.isEmpty() || ServiceGenerator.overrideBaseUrl == "https://erp.example") {
                resources.getDrawable(R.drawable.selector_input_outline, null)
            } else {
                resources.getDrawable(R.drawable.selector_input_outline_override_url, null)
            }
        }
        disabledBackground = resources.getDrawable(R.drawable.input_outline_none, null)

        val attrValues = context.obtainStyledAttributes(attrs, ResourceIds.secondIdGroup, 0, 0)
        viewHolder.inputTitle.text = attrValues.getString(6)
        val endDrawable = attrValues.getResourceId(7, -1)
        // -1 stands for an absent attribute, and the same convention is used for the stub layouts
        // below.
        if (endDrawable != -1) {
            setTitleEndDrawable(endDrawable)
        }
        viewHolder.editText.hint = attrValues.getString(5)
        viewHolder.editText.setText(attrValues.getString(2))

        // start margin of the edit text while the title end view is gone
        val margin = attrValues.getDimensionPixelSize(4, dp(36))
        // goneStartMargin applies only while the view the field's start is constrained to is GONE;
        // the default of 36dp matches that slot's width.
        val layoutParams = viewHolder.editText.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.goneStartMargin = margin
        viewHolder.editText.layoutParams = layoutParams

        val titleEndIcon = attrValues.getResourceId(8, -1)
        if (titleEndIcon != -1) {
            viewHolder.titleStub.setLayoutResource(titleEndIcon)
            titleEndView = viewHolder.titleStub.inflate()
        }

        // Saved before setInputEnable runs, because disabling replaces the key listener with null.
        keyListener = viewHolder.editText.keyListener
        val attrForInputType = context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.inputType), 0, 0)
        // Used when the XML has no inputType.
        val inputTypeValue = attrForInputType.getInt(0, InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS or InputType.TYPE_TEXT_VARIATION_NORMAL)
        viewHolder.editText.inputType = inputTypeValue
        inputType = inputTypeValue
        attrForInputType.recycle()

        viewHolder.editText.inputEnable = attrValues.getBoolean(3, true)
        // Must come after the key listener and input type are saved, because disabling overwrites
        // both.
        setInputEnable(viewHolder.editText.inputEnable)

        val enableEndIcon = attrValues.getBoolean(0, true)
        val endIcon = attrValues.getResourceId(1, -1)
        if (endIcon != -1) {
            viewHolder.endIconStub.setLayoutResource(endIcon)
            endIconView = viewHolder.endIconStub.inflate()
            // The visibility flag is applied only when an end icon layout was given.
            endIconView?.visibility = if (!enableEndIcon) View.GONE else View.VISIBLE
        }

        // Recycled only after every read, including those made after the separate inputType array
        // was released.
        attrValues.recycle()
    }
}

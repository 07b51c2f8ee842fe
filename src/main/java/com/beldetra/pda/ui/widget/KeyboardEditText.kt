/*
 * Provides a text field that can keep the soft keyboard hidden according to a stored preference,
 * and that can block key input entirely. Init reads the preference, applies it, resets a cursor
 * field by reflection on old API levels, and appends a KeyboardInputFilter. dispatchKeyEvent and
 * onCheckIsTextEditor share one gate: enableKeyEvent must be true and Logger.loggingSink must be
 * false. Attaching to a window repeats the keyboard hiding, because the window token only exists
 * at that point. Detaching on API levels below N clears InputMethodManager fields that hold a view
 * from this context.
 */
package com.beldetra.pda.ui.widget

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.google.android.material.textfield.TextInputEditText
import androidx.core.content.ContextCompat
import cursor.CursorHolder
import filter.KeyboardInputFilter
import app.viewmodel.state.Logger
import app.util.AppDataStore
import app.util.CommonLogger

class KeyboardEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : TextInputEditText(context, attrs, 0) {
    /**
     * Read once in init from the preference and consulted again in onAttachedToWindow.
     */
    private var showSoftInput = true
    /**
     * Toggled by KeyboardEditTextLayout.setInputEnable together with focusability and the input
     * type.
     */
    var enableKeyEvent = true
    var inputEnable = true

    /**
     * The filter is given this view and is appended to the filters in init.
     */
    private val inputFilter = KeyboardInputFilter(this)

    init {
        if (!isInEditMode) {
            // Falls back to true when nothing is stored; the check above skips the store in layout
            // preview mode.
            showSoftInput = AppDataStore.getBoolean("keyboard_settings", true)
            setSoftInputShown(showSoftInput)
        }

        setPrivateImeOptions("nm")

        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
            // reset the cursor field through reflection on older API levels
            try {
                // When cursorField is null, nothing happens; any reflection failure is logged and
                // construction continues.
                CursorHolder.cursorField?.apply {
                    isAccessible = true
                    set(this@KeyboardEditText, 0)
                }
            } catch (e: Exception) {
                CommonLogger.logError("edittext cursor set failed!", e)
            }
        }

        // Appended to the filters already set from XML rather than replacing them.
        filters = filters + inputFilter
    }

    fun setSoftInputShown(shown: Boolean) {
        showSoftInputOnFocus = shown
        if (!shown) {
            val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // Before the view is attached, windowToken is null and there is no window to hide
            // from, which is why onAttachedToWindow calls this again.
            imm.hideSoftInputFromWindow(windowToken, 0)
        }
    }

    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        // Returning true marks the event as consumed, so a blocked event reaches neither this view
        // nor its parents.
        return if (enableKeyEvent && !Logger.loggingSink.value) super.dispatchKeyEvent(event) else true
    }

    override fun onCheckIsTextEditor(): Boolean {
        // Reporting false means the framework does not treat this view as a text editor while the
        // gate is closed.
        return if (enableKeyEvent && !Logger.loggingSink.value) super.onCheckIsTextEditor() else false
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Needed because the call made in init ran before a window token existed.
        if (!showSoftInput) {
            setSoftInputShown(false)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            // clear InputMethodManager fields that still hold a view of this context
            val imm = ContextCompat.getSystemService(context, InputMethodManager::class.java)
            imm?.apply {
                val declaredFields = javaClass.declaredFields
                // Walks only the fields declared on the manager's runtime class; for each one that
                // holds a View whose context is this view's context, the field is set to null.
                for (declaredField in declaredFields) {
                    try {
                        declaredField.isAccessible = true
                        val obj = declaredField[this]
                        if (obj is View) {
                            val vw = obj as View
                            if (vw.context === this@KeyboardEditText.context) {
                                declaredField[this] = null
                            }
                        }
                    } catch (t: Throwable) {
                        // Failures are logged per field and the loop continues with the remaining
                        // fields.
                        CommonLogger.logError("fixInputMethodManagerLeak failed", t)
                    }
                }
            }
        }
    }
}

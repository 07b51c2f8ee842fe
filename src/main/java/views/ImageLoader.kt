package views

import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import app.coroutines.DebouncedClickListener
import app.coroutines.EditorDoneListener
import app.coroutines.EnterKeyListener
import coil.load
import coil.transform.RoundedCornersTransformation
import ext.dp
import kotlin.jvm.internal.Ref

/**
 * View helpers shared by the screens and adapters: debounced clicks, silent check changes, the
 * soft keyboard, Enter/IME-done actions, delayed view actions and image loading.
 */
object ImageLoader {

    /** Time of the last accepted click, shared by every debounced listener. */
    @JvmField
    var lastClickTime: Long = 0L

    /** Clicks within [intervalMs] of the last accepted click (on any view) are dropped. */
    @JvmStatic
    fun setOnClick(view: View, intervalMs: Long, listener: View.OnClickListener?) {
        view.setOnClickListener(DebouncedClickListener(intervalMs, listener))
    }

    /** As above with the usual 500 ms. */
    @JvmStatic
    fun setOnClick(view: View, listener: View.OnClickListener?) {
        setOnClick(view, 500L, listener)
    }

    /** Sets the checked state without telling [listener], then hands the listener back. */
    @JvmStatic
    fun bindChecked(button: CompoundButton, checked: Boolean, listener: CompoundButton.OnCheckedChangeListener?) {
        button.setOnCheckedChangeListener(null)
        button.isChecked = checked
        button.setOnCheckedChangeListener(listener)
    }

    @JvmStatic
    fun hideKeyboard(view: View?) {
        if (view == null) return
        val imm = ContextCompat.getSystemService(view.context, InputMethodManager::class.java)
        imm?.hideSoftInputFromWindow(view.windowToken, 0)
    }

    @JvmStatic
    fun hideKeyboard(fragment: Fragment) {
        val view = fragment.activity?.currentFocus ?: fragment.view
        hideKeyboard(view)
    }

    @JvmStatic
    fun hideKeyboard(activity: Activity, view: View?) {
        hideKeyboard(view ?: activity.currentFocus ?: activity.window?.decorView)
        view?.clearFocus()
    }

    /** Focuses [editText], puts the cursor at the end and opens the soft keyboard. */
    @JvmStatic
    fun focusInput(editText: EditText) {
        editText.requestFocus()
        editText.setSelection(editText.text?.length ?: 0)
        val imm = ContextCompat.getSystemService(editText.context, InputMethodManager::class.java)
        imm?.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
    }

    /** Runs [action] with [view] after [delayMs]; the returned Runnable can be removed again. */
    @JvmStatic
    fun postDelayed(view: View, delayMs: Long, action: (View) -> Any?): Runnable {
        val runnable = Runnable { action(view) }
        view.postDelayed(runnable, delayMs)
        return runnable
    }

    /**
     * Runs [action] once per Enter key-up (a scanner's end of input) or IME done on [editText].
     * A done action arms a flag that makes the Enter key-up right after it do nothing.
     */
    @JvmStatic
    fun setOnKeyOrImeAction(editText: EditText, action: (View) -> Any?) {
        val pending = Ref.ObjectRef<Runnable?>()
        val doneHandled = Ref.BooleanRef()
        editText.setOnKeyListener(EnterKeyListener(editText, pending, doneHandled, action))
        editText.setOnEditorActionListener(EditorDoneListener(editText, pending, doneHandled, action))
    }

    /** Loads [url] into [imageView], with corners rounded by [radiusDp] when it is above 0. */
    @JvmStatic
    @JvmOverloads
    fun loadImage(imageView: ImageView, url: String?, radiusDp: Int = 0) {
        imageView.load(url) {
            if (radiusDp > 0) transformations(RoundedCornersTransformation(dp(radiusDp).toFloat()))
        }
    }

    /** The deepest visible view under the screen point, or null when the point is outside [root]. */
    @JvmStatic
    fun findViewAt(root: View, rawX: Int, rawY: Int): View? {
        if (root.visibility != View.VISIBLE) return null
        val location = IntArray(2)
        root.getLocationOnScreen(location)
        val bounds = Rect(location[0], location[1], location[0] + root.width, location[1] + root.height)
        if (!bounds.contains(rawX, rawY)) return null
        if (root is ViewGroup) {
            for (i in root.childCount - 1 downTo 0) {
                val hit = findViewAt(root.getChildAt(i), rawX, rawY)
                if (hit != null) return hit
            }
        }
        return root
    }
}

package filter

import android.text.InputFilter
import android.text.Spanned
import android.widget.EditText

/**
 * Keeps line breaks out of the one-line input of [editText]: a scanner ends each code with one,
 * and the Enter key is handled as an action instead.
 */
class KeyboardInputFilter(private val editText: EditText) : InputFilter {
    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        val part = source.subSequence(start, end)
        if (part.none { it == '\n' || it == '\r' }) return null
        return part.filterNot { it == '\n' || it == '\r' }
    }
}

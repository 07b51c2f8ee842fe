// Stand-in for the data-binding runtime (androidx.databinding), which the registry doesn't serve.
package androidx.databinding.adapters;

import android.text.Spanned;
import android.widget.TextView;

/** Applies android:text from a binding. */
public class TextViewBindingAdapter {

    /**
     * Sets the text unless it already shows the same characters, so a rebind doesn't move the
     * cursor of a field being edited. A styled text is always set, its spans may differ.
     */
    public static void setText(TextView view, CharSequence text) {
        CharSequence old = view.getText();
        if (text == old || (text == null && old.length() == 0)) {
            return;
        }
        if (text != null && !(text instanceof Spanned) && text.toString().contentEquals(old)) {
            return;
        }
        view.setText(text);
    }
}

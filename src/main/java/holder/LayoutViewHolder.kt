package holder

import android.content.Context
import android.view.View
import android.view.ViewStub
import android.widget.TextView
import com.beldetra.pda.ui.widget.KeyboardEditText

/**
 * The child views of a KeyboardEditTextLayout, made in code with ids of their own so that the
 * layout can constrain them to each other: the title, the stub for a view after the title, the
 * edit text and the stub for the end icon.
 */
class LayoutViewHolder(context: Context) {
    val inputTitle: TextView = TextView(context).apply { id = View.generateViewId() }
    val titleStub: ViewStub = ViewStub(context).apply { id = View.generateViewId() }
    val editText: KeyboardEditText = KeyboardEditText(context).apply { id = View.generateViewId() }
    val endIconStub: ViewStub = ViewStub(context).apply { id = View.generateViewId() }
}

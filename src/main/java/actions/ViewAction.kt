package actions

import android.view.View

/** An action on a view, run later (ImageLoader.postDelayed). Kind 4: the view takes the focus. */
class ViewAction(private val kind: Int) : (View) -> Unit {
    override fun invoke(view: View) {
        if (kind == 4) view.requestFocus()
    }
}

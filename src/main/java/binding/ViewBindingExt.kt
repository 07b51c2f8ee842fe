package binding

import android.view.View
import androidx.fragment.app.Fragment
import app.util.PriceTextHelper
import com.jushuitan.JustErp.pda.R
import kotlin.properties.ReadOnlyProperty

/**
 * View binding of a fragment whose layout is already inflated: made once with [bind] on the
 * fragment's view, then cached on that view under R.id.tag_view_bind, so a new view (after
 * onDestroyView) gets a new binding.
 */
fun <T : Any> Fragment.viewBinding(bind: (View) -> T): ReadOnlyProperty<Fragment, T> =
    ReadOnlyProperty { thisRef, _ -> bindView(thisRef.requireView(), bind) }

/** As above, binding with the static bind(View) of the binding class [T]. */
inline fun <reified T : Any> Fragment.viewBinding(): ReadOnlyProperty<Fragment, T> =
    viewBinding { view -> T::class.java.getMethod("bind", View::class.java).invoke(null, view) as T }

/** The binding cached on [view], or a new one made with [bind] and cached there. */
fun <T : Any> bindView(view: View, bind: (View) -> T): T {
    @Suppress("UNCHECKED_CAST")
    return (view.getTag(R.id.tag_view_bind) as? T) ?: run {
        PriceTextHelper.logger.logInfo("ViewBindExt Fragment viewBind binding is null")
        bind(view).also { view.setTag(R.id.tag_view_bind, it) }
    }
}

@file:JvmName("Extensions")

package ext

import android.content.res.Resources
import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import app.coroutines.ScanMappingFlow
import app.coroutines.lifecycleCollect
import app.coroutines.repeatKeyedCollect
import app.util.PriceTextHelper
import com.jushuitan.JustErp.pda.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty1

/** dp to whole pixels of the screen density. */
fun dp(value: Int): Int = (value * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

/** Collects in [scope] until it is cancelled. */
fun <T> Flow<T>.collectIn(scope: CoroutineScope, block: suspend (T) -> Unit): Job =
    scope.launch { collect { block(it) } }

/** Collects while [owner] is at least [minState]; the collection restarts each time it gets there. */
@JvmOverloads
fun <T> Flow<T>.collectIn(
    owner: LifecycleOwner,
    minState: Lifecycle.State = Lifecycle.State.STARTED,
    block: suspend (T) -> Unit,
): Job = owner.lifecycleScope.launch {
    @Suppress("UNCHECKED_CAST")
    val consumer = block as suspend (Any?) -> Any?
    lifecycleCollect(this, true, owner, minState, this@collectIn, false, false, consumer, consumer)
}

/** Collects one property of the state, each distinct value once. */
fun <T, R> StateFlow<T>.observeState(
    owner: LifecycleOwner,
    property: KProperty1<T, R>,
    block: suspend (R) -> Unit,
): Job = propertyFlow(this, property).collectIn(owner, block = block)

/** As [observeState], skipping null values. */
fun <T, R : Any> StateFlow<T>.observeStateNotNull(
    owner: LifecycleOwner,
    property: KProperty1<T, R?>,
    block: suspend (R) -> Unit,
): Job = owner.lifecycleScope.launch {
    @Suppress("UNCHECKED_CAST")
    val consumer = block as suspend (Any?) -> Any?
    lifecycleCollect(this, true, owner, Lifecycle.State.STARTED, propertyFlow(this@observeStateNotNull, property), true, false, consumer, consumer)
}

/** Hands [block] each result that the screen on top of this one leaves under [key]; each once. */
fun <T> NavController.observeNavResult(owner: LifecycleOwner, key: String, block: (T) -> Unit): Job {
    val entry = currentBackStackEntry
    return owner.lifecycleScope.launch {
        if (entry == null) return@launch
        repeatKeyedCollect(owner, Lifecycle.State.STARTED, entry, key) {
            @Suppress("UNCHECKED_CAST")
            block(it as T)
        }
    }
}

@Suppress("UNCHECKED_CAST")
private fun <T, R> propertyFlow(flow: StateFlow<T>, property: KProperty1<T, R>): Flow<R> =
    (ScanMappingFlow(flow, property as KProperty1<Any?, Any?>, 0) as Flow<R>).distinctUntilChanged()

/**
 * The fragment's binding, made by [bind] from its root view on first use and kept as a tag of that
 * view, so a new view gets a new binding.
 */
fun <T : Any> Fragment.viewBind(bind: (View) -> T): ReadOnlyProperty<Fragment, T> =
    ReadOnlyProperty { thisRef, _ ->
        @Suppress("UNCHECKED_CAST")
        val cached = thisRef.requireView().getTag(R.id.tag_view_bind) as? T
        if (cached == null) {
            PriceTextHelper.logger.logInfo("ViewBindExt Fragment viewBind binding is null")
        }
        cached ?: bind(thisRef.requireView()).also { thisRef.requireView().setTag(R.id.tag_view_bind, it) }
    }

/**
 * The activity's binding, made by [bind] from the first child of its content view on first use
 * and kept for the activity's life.
 */
fun <T : Any> Activity.viewBind(bind: (View) -> T): ReadOnlyProperty<Activity, T> {
    var binding: T? = null
    return ReadOnlyProperty { thisRef, _ ->
        binding ?: run {
            val content = thisRef.findViewById<ViewGroup>(android.R.id.content)
            if (content == null) {
                PriceTextHelper.logger.logInfo("ViewBindExt Activity viewBind rootView is null")
            }
            bind(content!!.getChildAt(0)).also { binding = it }
        }
    }
}

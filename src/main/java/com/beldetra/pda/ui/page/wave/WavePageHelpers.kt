package com.beldetra.pda.ui.page.wave

import androidx.lifecycle.LifecycleOwner
import com.beldetra.pda.ui.widget.KeyboardEditTextLayout
import ext.collectIn
import ext.observeState as observeStateOf
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlin.reflect.KProperty1

/** Call forms of the wave screens for the ext flow helpers. */
internal fun <T> collectIn(flow: Flow<T>, owner: LifecycleOwner, block: suspend (T) -> Unit): Job =
    flow.collectIn(owner, block = block)

internal fun <T, R> observeState(flow: StateFlow<T>, owner: LifecycleOwner, property: KProperty1<T, R>, block: suspend (R) -> Unit): Job =
    flow.observeStateOf(owner, property, block)

/** Each distinct non-null value of [property] of the non-null items of [flow]. */
internal fun <T : Any, R : Any> observeStateNotNull(flow: Flow<T?>, owner: LifecycleOwner, property: KProperty1<T, R?>, block: suspend (R) -> Unit): Job =
    collectIn(flow.map { it?.let(property::get) }.filterNotNull().distinctUntilChanged(), owner, block)

/** ext.bindRemarkInput, the done action getting the typed text. */
internal fun bindRemarkInput(
    layout: KeyboardEditTextLayout,
    owner: LifecycleOwner,
    flow: MutableStateFlow<String>,
    title: String,
    hint: String,
    callOnDone: Boolean,
    onDone: (String) -> Unit,
) = ext.bindRemarkInput(layout, owner, flow, title, hint, callOnDone) { onDone(layout.inputContent) }

internal fun KeyboardEditTextLayout.setInputHint(hint: String) {
    inputHint = hint
}

/** The Java getter's call form of [KeyboardEditTextLayout.inputContent]. */
internal fun KeyboardEditTextLayout.getInputContent() = inputContent

internal fun KeyboardEditTextLayout.focusInput() = KeyboardEditTextLayout.postFocusDelayed(this)

package ext

import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.LifecycleOwner
import com.beldetra.pda.ui.widget.KeyboardEditTextLayout
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Binds a text input (the remark fields) to [flow]: sets its title and hint, shows each new value
 * of the flow while [owner] is started, and writes what is typed back into the flow. With
 * [callOnDone], the key or IME done action runs [onDone] (for instance focusing the next field).
 */
fun bindRemarkInput(
    layout: KeyboardEditTextLayout,
    owner: LifecycleOwner,
    flow: MutableStateFlow<String>,
    title: String,
    hint: String,
    callOnDone: Boolean,
    onDone: () -> Unit,
) {
    layout.setInputTitle(title)
    layout.inputHint = hint
    flow.collectIn(owner) { value ->
        // Only a value that differs from the shown text is set, so typing does not move the cursor.
        if (layout.inputContent != value) layout.setInputContent(value)
    }
    layout.editText.doAfterTextChanged { flow.value = it?.toString() ?: "" }
    layout.setOnKeyOrImeActionDone { if (callOnDone) onDone() }
}

package app.check

import androidx.lifecycle.viewModelScope
import com.beldetra.pda.data.dto.Language
import com.beldetra.pda.ui.page.check.CheckFragment
import com.beldetra.pda.ui.page.login.LoginFragment
import com.beldetra.pda.ui.page.receive.ReceiveFragment
import com.beldetra.pda.ui.widget.KeyboardEditTextLayout
import app.coroutines.CoroutineTask
import dispatch.ActivityUtils
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.receive.PurchaseTypeUpdateLambda
import app.session.SwitchLanguageAction
import app.util.LanguageStrings
import app.util.SoundPlayer
import util.dataStore

/** Validates the scanned source id and moves focus to the next input. */
private suspend fun CheckFragment.checkSourceAndFocus(sourceId: String, type: Int) {
    val pass = if (type == 1) {
        getViewModel().fetchWave(sourceId)
    } else {
        getViewModel().fetchLogistics(sourceId)
    }
    // A rejected id clears the field and keeps focus there, so the next scan replaces it; no sound
    // is played.
    if (!pass) {
        binding!!.ketSourceId.setInputContent("")
        KeyboardEditTextLayout.postFocusDelayed(binding!!.ketSourceId)
        return
    }
    // Packing material mode sends focus to the packing material field instead of the SKU field.
    val nextFocus = if (getViewModel().stateHolder.state.value.packingMaterialMode) {
        binding!!.ketPackingMaterial
    } else {
        binding!!.ketSkuId
    }
    KeyboardEditTextLayout.postFocusDelayed(nextFocus)
    SoundPlayer.playSound(2)
}

/** Waits for the first data store value accepted by [CoroutineTask]. */
private suspend fun readFromDataStore(ref: Ref.ObjectRef<Any?>, item: String, flag: Int) =
    dataStore.data.first(CoroutineTask(ref, item, flag))

/** Switches the app language off the main thread and rebinds the texts on success. */
private suspend fun LoginFragment.switchLanguageAndBind(items: List<Language>, which: Int) {
    val viewModel = getViewModel()
    // which must be a valid index into items, or this throws.
    val language = items[which]
    val changed = withContext(Dispatchers.IO, SwitchLanguageAction(language, viewModel))
    // Texts are rebound only when the switch reports a change.
    if (changed) {
        LoginFragment.bindStaticTexts(this@switchLanguageAndBind)
    }
}

/** Asks before switching the order type, then applies it and clears the inputs. */
private suspend fun ReceiveFragment.confirmClearOrderType(item: String, checked: Int) {
    val ok = ActivityUtils.showConfirmDialog(
        this,
        LanguageStrings.getString("tips"),
        LanguageStrings.getString("switch_order_type_clear_confirm"),
    )
    // Cancelling leaves both the shown type and the inputs unchanged.
    if (!ok) {
        return
    }
    binding!!.ketType.setInputContent(item)
    val viewModel = getViewModel()
    // The update is launched without being awaited, so clearInputs runs at once and may finish
    // before the type update does.
    viewModel.viewModelScope.launch(Dispatchers.IO, block = PurchaseTypeUpdateLambda(checked, viewModel))
    clearInputs(true)
}

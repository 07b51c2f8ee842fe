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

/** Waits for the first data store value accepted by [CoroutineTask]. */
private suspend fun readFromDataStore(ref: Ref.ObjectRef<Any?>, item: String, flag: Int) =
    dataStore.data.first(CoroutineTask(ref, item, flag))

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

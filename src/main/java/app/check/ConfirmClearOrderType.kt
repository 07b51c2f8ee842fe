package app.check

import androidx.lifecycle.viewModelScope
import app.common.ActivityUtils
import app.receive.PurchaseTypeUpdateLambda
import app.util.LanguageStrings
import com.beldetra.pda.ui.page.receive.ReceiveFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The receive screen's order-type switch launched by ItemPickListener when items are already
 * listed (variant 3, the only one its callers use): [confirmClearOrderType] with the picked item.
 */
class PageActionCoroutine(
    private val fragment: ReceiveFragment,
    private val item: String,
    private val checked: Int,
    completion: Continuation<Any?>?,
    private val variant: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.confirmClearOrderType(item, checked)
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
    val viewModel = this.viewModel
    // The update is launched without being awaited, so clearInputs runs at once and may finish
    // before the type update does.
    viewModel.viewModelScope.launch(Dispatchers.IO, block = PurchaseTypeUpdateLambda(checked, viewModel, null, 1) as suspend CoroutineScope.() -> Unit)
    clearInputs(true)
}

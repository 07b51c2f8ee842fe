/*
 * Runs one of four suspend actions chosen by caseId. Each action casts the untyped receiver to the
 * type it needs and uses intArg as the value it stores. Case 0 submits an after-sale fragment and
 * asks for confirmation when the current and needed quantities differ. Cases 1 and 2 save intArg
 * as a preference. Any other caseId saves a packing material order type and resets the view model
 * state. The caller must pass a receiver that matches the caseId, or the cast throws
 * ClassCastException.
 */
package aftersale

import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import app.lorvetor.LorveTorViewModel
import app.packing.AfterSaleViewModel
import app.packing.copy
import app.util.AppDataStore
import app.util.LanguageStrings
import app.util.PriceTextHelper
import com.beldetra.pda.ui.page.after_sale.AfterSaleFragment
import app.common.ActivityUtils
import app.util.putValueSuspend

class AfterSaleSubmitCoroutine(
    private val caseId: Int,
    private val receiver: Any,
    private val intArg: Int,
) {
    suspend operator fun invoke() {
        when (caseId) {
            0 -> {
                val fragment = receiver as AfterSaleFragment
                val state = fragment.viewModel.state.value

                // Submits at once when there is no info, when either total is missing, or when the
                // totals match; for example 5 of 5 submits straight away, while 3 of 5 shows the
                // dialog with both totals formatted as "3 / 5".
                if (state.isNoInfo == true || state.totalCurrentQty == null || state.totalNeedQty == null || state.totalCurrentQty == state.totalNeedQty) {
                    fragment.submit()
                } else {
                    val ok = ActivityUtils.showConfirmDialog(
                        fragment,
                        LanguageStrings.getString("please_confirm"),
                        LanguageStrings.getString("qty_not_equal") + "\n" + PriceTextHelper.formatPrice(state.totalCurrentQty) + " / " + PriceTextHelper.formatPrice(
                            state.totalNeedQty
                        )
                    )
                    // If the user declines, nothing is submitted and the fragment stays as it is.
                    if (ok) {
                        fragment.submit()
                    }
                }
            }

            1 -> {
                // In this case the receiver is the name of the int preference that gets intArg.
                val key = receiver as String
                AppDataStore.dataStore.edit { preferences ->
                    preferences[intPreferencesKey(key)] = intArg
                }
            }

            2 -> {
                val vm = receiver as LorveTorViewModel
                val orderType = vm.initType.value
                // The key is chosen by initType, and types 2 and 3 share the boxing key; any other
                // initType saves nothing.
                when (orderType) {
                    0 -> putValueSuspend("key_normal_move_goods_in_type", intArg)
                    1 -> putValueSuspend("key_unboxing_move_in_type", intArg)
                    2, 3 -> putValueSuspend("key_boxing_move_in_type", intArg)
                }
            }

            else -> {
                // The order type is saved before the state is reset, so it is stored even if the
                // reset loop has not run yet.
                putValueSuspend(
                    key = "key_packing_material_order_type",
                    value = intArg
                )
                val materialState = (receiver as AfterSaleViewModel).mutableState
                // Reset the state for the new order type, retrying until the swap succeeds
                while (true) {
                    val current = materialState.value
                    if (materialState.compareAndSet(current, current.copy(intArg, "", emptyList(), emptyList()))) {
                        break
                    }
                }
            }
        }
    }
}

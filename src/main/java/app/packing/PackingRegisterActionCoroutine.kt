/*
 * Runs one of three fragment updates when invoked as a suspending function, chosen by the kind
 * given to the constructor. Kinds 0 and 1 cast the argument to Int and change the fragment's
 * binding. Any other kind ignores the argument, commits the register through the fragment's view
 * model, and resets the form when the commit succeeds.
 */
package app.packing

import android.view.View
import app.util.LanguageStrings
import app.viewmodel.state.Logger
import com.beldetra.pda.ui.page.pack.PackingMaterialRegisterFragment

/**
 * Kind 0 shows the express count, kind 1 applies the order type (both collect the state), kind 2
 * runs the register (launched by PackingMaterialTask after the confirm).
 */
class PackingRegisterActionCoroutine(
    private val fragment: PackingMaterialRegisterFragment,
    completion: Any?,
    private val kind: Int,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(value: Any?) {
        when (kind) {
            // Kinds 0 and 1 both need an Int argument; a null or non-Int value makes the cast
            // throw.
            0 -> updateExpressCount(fragment, value as Int)
            1 -> applyRegisterType(fragment, value as Int)
            else -> performRegisterAction(fragment)
        }
    }

    fun updateExpressCount(
        fragment: PackingMaterialRegisterFragment,
        count: Int
    ) {
        fragment.binding.tvExpressCount.text = "${LanguageStrings.getString("logistics_count")}: $count"
    }

    /**
     * Stores type as selectedIndex before relabelling. Type 0 sets the wave-id labels and hides
     * both count views, and type 1 sets the express-number labels and shows them. Any other value
     * changes only selectedIndex.
     */
    fun applyRegisterType(fragment: PackingMaterialRegisterFragment, type: Int) {
        fragment.selectedIndex = type
        when (type) {
            0 -> {
                fragment.binding.ketOrderId.setInputTitle(LanguageStrings.getString("wave_id"))
                fragment.binding.ketOrderId.inputHint = LanguageStrings.getString("input_wave_id")
                fragment.binding.tvExpressCount.visibility = View.GONE
                fragment.binding.tvPackingMaterialCount.visibility = View.GONE
            }

            1 -> {
                fragment.binding.ketOrderId.setInputTitle(LanguageStrings.getString("express_number"))
                fragment.binding.ketOrderId.inputHint = LanguageStrings.getString("please_enter_express_number")
                fragment.binding.tvExpressCount.visibility = View.VISIBLE
                fragment.binding.tvPackingMaterialCount.visibility = View.VISIBLE
            }
        }
    }

    suspend fun performRegisterAction(
        fragment: PackingMaterialRegisterFragment
    ) {
        val viewModel = fragment.viewModel
        // The form is reset only when commitRegister returns true; on false nothing in the
        // fragment changes here.
        if (viewModel.commitRegister()) {
            Logger.logWarn(LanguageStrings.getString("success"))
            fragment.resetForm()
        }
    }
}

package app.packing

import android.view.View
import app.util.LanguageStrings
import app.viewmodel.state.Logger
import com.beldetra.pda.ui.page.pack.PackingMaterialRegisterFragment

class PackingRegisterActionCoroutine {
    fun updateExpressCount(
        fragment: PackingMaterialRegisterFragment,
        count: Int
    ) {
        fragment.binding.tvExpressCount.text = "${LanguageStrings.getString("logistics_count")}: $count"
    }

    /**
     * Only types 0 and 1 change the widgets; any other value is still stored in selectedIndex but
     * leaves the layout as it was.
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
        // The form is reset only when the commit succeeds, so on failure the entered data stays
        // for a retry.
        if (viewModel.commitRegister()) {
            Logger.logWarn(LanguageStrings.getString("success"))
            fragment.resetForm()
        }
    }
}

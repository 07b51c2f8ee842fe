/*
 * Shows the check settings: one switch for packing-material registration and one for registering
 * wave packing material together. It uses the CheckViewModel that it shares with the check screen
 * through graph_check. Each switch is kept in step with one uiState field through observeState and
 * its own CheckSettingSwitchListener, built with index 0 or 1.
 */
package com.beldetra.pda.ui.page.check

import android.os.Bundle
import android.view.View
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import app.check.CheckSettingSwitchListener
import app.check.CheckViewModel
import app.check.CheckViewState
import androidx.navigation.fragment.findNavController
import ext.observeState
import ext.viewBind
import com.beldetra.pda.databinding.FragmentCheckSettingBinding
import com.jushuitan.JustErp.pda.R
import dagger.hilt.android.AndroidEntryPoint
import views.ImageLoader
import app.viewmodel.state.Named
import app.util.LanguageStrings

@Named("CheckSetting")
@AndroidEntryPoint
class CheckSettingFragment : Hilt_CheckSettingFragment() {

    private val bindingDelegate = viewBind { FragmentCheckSettingBinding.bind(it) }
    val bind: FragmentCheckSettingBinding by bindingDelegate

    val viewModel by hiltNavGraphViewModels<CheckViewModel>(R.id.graph_check)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bind.includeTitleBar.title.text = LanguageStrings.getString("check_setting")
        ImageLoader.setOnClick(bind.includeTitleBar.back) {
            findNavController().navigateUp()
        }

        bind.swPackingMaterial.text =
            LanguageStrings.getString("packing_material_register2")
        bind.swBatchWaveInput.text =
            LanguageStrings.getString("wave_packing_material_together")

        // checkType is read once here, so isPurchaseIn stays fixed for this view even if the type
        // changes later; it is true only for type 1.
        val checkType: Int? = viewModel.uiState.value.checkType
        val isPurchaseIn = checkType == 1

        // 设置是否显示包材
        viewModel.uiState.observeState(
            viewLifecycleOwner,
            CheckViewState::packingMaterialMode
        ) {
            // Passes isPurchaseIn to the listener along with the mode on each emission.
            packingSwitchListener.setPackingSwitchIsCheckedWithNotify(it, isPurchaseIn)
        }
        // 设置波次包材是否一起登记
        viewModel.uiState.observeState(
            viewLifecycleOwner,
            CheckViewState::batchWaveInputMode
        ) {
            batchWaveSwitchListener.setBatchWaveInputSwitchIsCheckedWithNotify(it)
        }
    }

    /**
     * Initialized when the instance is constructed, so both listeners exist before the observers
     * in onViewCreated first call them.
     */
    private val packingSwitchListener = CheckSettingSwitchListener(this, 0)
    private val batchWaveSwitchListener = CheckSettingSwitchListener(this, 1)

    override fun navigateBack() {
        findNavController().navigateUp()
    }
}

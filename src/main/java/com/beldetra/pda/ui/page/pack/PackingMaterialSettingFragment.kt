package com.beldetra.pda.ui.page.pack

import androidx.navigation.fragment.findNavController
import android.os.Bundle
import android.view.View
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import binding.ViewBindingDelegate
import com.google.android.gms.internal.measurement.a4_2
import com.google.android.gms.internal.measurement.f5_2
import com.beldetra.pda.databinding.FragmentPackingMaterialSettingBinding
import com.jushuitan.JustErp.pda.R
import dagger.hilt.android.AndroidEntryPoint
import app.util.LanguageStrings
import app.packing.AfterSaleViewModel
import packmaterial.MultiPackingMaterialProperty
import app.viewmodel.state.Named
import settingaction.BackClickAction
import settingaction.SettingStateCollector
import settingaction.SwitchChangeAction
import viewext.onSingleClick

/**
 * 包材录入设置
 */
@Named("PackingMaterialSetting")
@AndroidEntryPoint
class PackingMaterialSettingFragment : Hilt_PackingMaterialSettingFragment() {
    val bind: FragmentPackingMaterialSettingBinding by ViewBindingDelegate(10, this)
    /**
     * Uses the same nav graph id as PackingMaterialRegisterFragment, so both screens read and
     * write one AfterSaleViewModel.
     */
    private val viewModel: AfterSaleViewModel by hiltNavGraphViewModels(R.id.nav_packing_material)
    val multiPackingMaterialListener = SwitchChangeAction(8, this)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        bind.includeTitleBar.title.text = LanguageStrings.getString("setting")
        bind.includeTitleBar.back.onSingleClick(BackClickAction(14, this))

        bind.swMultiPackingMaterial.text = LanguageStrings.getString("multi_packing_material_input")
        // The multi packing material switch is driven from the shared state rather than set once.
        // Its shown value follows whatever the register screen last stored.
        f5_2.J(viewModel.state, viewLifecycleOwner, MultiPackingMaterialProperty, SettingStateCollector(this, null, 6))
    }

    override fun onFirstVisible() {
        findNavController().navigateUp()
    }
}

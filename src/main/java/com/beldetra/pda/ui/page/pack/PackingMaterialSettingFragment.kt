/*
 * Settings page for packing material entry. It has one switch that edits singlePackingMaterialMode
 * in the view model shared across the packing-material graph, so the register screen sees the
 * change directly.
 */
package com.beldetra.pda.ui.page.pack

import androidx.navigation.fragment.findNavController
import android.os.Bundle
import android.view.View
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import ext.viewBind
import ext.observeState
import android.widget.CompoundButton
import com.beldetra.pda.databinding.FragmentPackingMaterialSettingBinding
import com.jushuitan.JustErp.pda.R
import dagger.hilt.android.AndroidEntryPoint
import app.util.LanguageStrings
import app.packing.AfterSaleViewModel
import app.packing.SinglePackingMaterialModeProperty
import app.packing.copy
import app.viewmodel.state.Named
import app.seed.SwitchStateApplier
import kotlinx.coroutines.flow.update
import views.ImageLoader

/**
 * 包材录入设置
 */
@Named("PackingMaterialSetting")
@AndroidEntryPoint
class PackingMaterialSettingFragment : Hilt_PackingMaterialSettingFragment() {
    /**
     * Binds to the view that was already inflated, and is passed to the bind callback.
     */
    val bind: FragmentPackingMaterialSettingBinding by viewBind { FragmentPackingMaterialSettingBinding.bind(it) }
    /**
     * Same graph scope as PackingMaterialRegisterFragment, so both screens read and write one
     * state.
     */
    private val viewModel: AfterSaleViewModel by hiltNavGraphViewModels(R.id.graph_packing_material)
    // The switch reads "multi": checked means singlePackingMaterialMode off.
    val multiPackingMaterialListener = CompoundButton.OnCheckedChangeListener { _, isChecked ->
        viewModel.mutableState.update { it.copy(singlePackingMaterialMode = !isChecked) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        bind.includeTitleBar.title.text = LanguageStrings.getString("setting")
        // Back goes through dispatchBackPressed, not navigateBack, so any back handling the host
        // sets up also runs.
        ImageLoader.setOnClick(bind.includeTitleBar.back) { dispatchBackPressed() }

        bind.swMultiPackingMaterial.text = LanguageStrings.getString("multi_packing_material_input")
        // Observing singlePackingMaterialMode lets the screen follow the shared state while the
        // view exists.
        viewModel.state.observeState(viewLifecycleOwner, SinglePackingMaterialModeProperty.INSTANCE, SwitchStateApplier(this, null, 6) as suspend (Any?) -> Unit)
    }

    override fun navigateBack() {
        findNavController().navigateUp()
    }
}

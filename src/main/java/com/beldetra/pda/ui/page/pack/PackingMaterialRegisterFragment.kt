package com.beldetra.pda.ui.page.pack

import androidx.navigation.fragment.findNavController
import ab.f0_2
import android.os.Bundle
import android.view.View
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import coil.load
import com.google.android.gms.internal.measurement.a4_2
import com.google.android.gms.internal.measurement.f5_2
import com.beldetra.pda.databinding.FragmentPackingMaterialRegisterBinding
import com.jushuitan.JustErp.pda.R
import dagger.hilt.android.AndroidEntryPoint
import decoration.ListSpacingDecoration
import diff.DefaultValueFactory
import app.diff.ItemDiffCallback
import app.diff.SkuListAdapter
import flowcollect.OrderIdCollector
import kotlinx.coroutines.flow.update
import app.util.LanguageStrings
import app.packing.PackingItemActions
import app.packing.AfterSaleViewModel
import app.packing.AppendPackingMaterialProperty
import app.packing.ExpressCountProperty
import app.packing.OrderIdProperty
import app.packing.OrderItemListProperty
import app.packing.PackingMaterialCountProperty
import app.packing.PackingMaterialCountUpdater
import app.packing.PackingMaterialListProperty
import app.packing.PackingMaterialLockStateProperty
import packmaterial.RegisterCallback
import packmaterial.RegisterClickAction
import packmaterial.RegisterConfirmAction
import packmaterial.RegisterCountCollector
import packmaterial.RegisterFragmentDelegate
import packmaterial.RegisterInputAction
import packmaterial.RegisterListCollector
import packmaterial.RegisterSwitchCollector
import packmaterial.RegisterUpdateCollector
import app.packing.SendWhenSubmitProperty
import app.packing.SinglePackingMaterialModeProperty
import app.viewmodel.state.Named
import viewext.onSingleClick
import viewext.runDelayed

@Named("PackingMaterialRegister")
@AndroidEntryPoint
class PackingMaterialRegisterFragment : Hilt_PackingMaterialRegisterFragment() {
    override val title: String = LanguageStrings.getString("packing_material_exit_hint")
    val binding: FragmentPackingMaterialRegisterBinding by RegisterFragmentDelegate(this)
    /**
     * Scoped to the nav_packing_material graph, so this instance is shared with
     * PackingMaterialSettingFragment, which asks for the same graph id. A switch changed there is
     * already in this state when the user comes back.
     */
    val viewModel: AfterSaleViewModel by hiltNavGraphViewModels(R.id.nav_packing_material)

    var orderAdapter: SkuListAdapter? = null
    var packingAdapter: PackingItemActions? = null
    val packingMaterialListener = RegisterFragmentDelegate(this)
    var selectedIndex: Int = 0
    val packingMaterialOptions by lazy(DefaultValueFactory(17))
    val editCallback = RegisterCallback(this, 2)
    val deleteCallback = RegisterCallback(this, 0)
    val addCallback = RegisterCallback(this, 1)

    /**
     * The fragment outlives its view while on the back stack. Dropping both adapters here stops
     * them holding on to the old lists. onViewCreated builds new ones.
     */
    override fun onDestroyView() {
        orderAdapter = null
        packingAdapter = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.includeTitleBar.title.text = LanguageStrings.getString("packing_material_register")
        binding.includeTitleBar.back.onSingleClick(RegisterClickAction(this, 0))
        binding.includeTitleBar.ivEnd.visibility = View.VISIBLE
        binding.includeTitleBar.ivEnd.load(R.drawable.ic_setting)
        binding.includeTitleBar.ivEnd.onSingleClick(RegisterClickAction(this, 1))

        binding.ketPackingMaterial.setInputTitle(LanguageStrings.getString("packing_material"))
        binding.swAppendPackingMaterial.text = LanguageStrings.getString("append_packing_material")
        binding.ketPackingMaterial.inputHint = LanguageStrings.getString("input_packing_material")
        binding.submit.text = LanguageStrings.getString("submit")
        binding.reset.text = LanguageStrings.getString("reset")
        binding.swSend.text = LanguageStrings.getString("register_packing_material_and_send")

        orderAdapter = SkuListAdapter(ItemDiffCallback(19), 3)
        binding.rvOrderList.addItemDecoration(
            ListSpacingDecoration(a4_2.n(8), a4_2.n(8), a4_2.n(4), 2, 0)
        )
        binding.rvOrderList.adapter = orderAdapter

        // The listener is set before the adapter is attached, so the first rows bound already
        // report to packingMaterialListener.
        packingAdapter = PackingItemActions().apply { listener = packingMaterialListener }
        binding.rvPackingMaterial.addItemDecoration(
            ListSpacingDecoration(a4_2.n(8), a4_2.n(8), a4_2.n(4), 2, 0)
        )
        binding.rvPackingMaterial.adapter = packingAdapter

        f5_2.J(viewModel.state, viewLifecycleOwner, PackingMaterialListProperty, RegisterListCollector(this, null, 1))
        f5_2.J(viewModel.state, viewLifecycleOwner, PackingMaterialCountProperty, RegisterCountCollector(this, null, 1))
        f5_2.J(viewModel.state, viewLifecycleOwner, OrderIdProperty, OrderIdCollector(13, null, this))
        f5_2.J(viewModel.state, viewLifecycleOwner, OrderItemListProperty, RegisterListCollector(this, null, 0))
        f5_2.J(viewModel.state, viewLifecycleOwner, AppendPackingMaterialProperty, RegisterSwitchCollector(this, null, 0))
        f5_2.J(viewModel.state, viewLifecycleOwner, SendWhenSubmitProperty, RegisterSwitchCollector(this, null, 1))
        f5_2.J(viewModel.state, viewLifecycleOwner, PackingMaterialLockStateProperty, RegisterSwitchCollector(this, null, 2))
        f5_2.J(viewModel.state, viewLifecycleOwner, ExpressCountProperty, RegisterCountCollector(this, null, 0))
        f5_2.J(viewModel.state, viewLifecycleOwner, PackingMaterialCountUpdater, RegisterUpdateCollector(this, null, 0))
        f5_2.J(viewModel.state, viewLifecycleOwner, SinglePackingMaterialModeProperty, RegisterSwitchCollector(this, null, 3))

        binding.ketOrderId.inputTitleView.onSingleClick(RegisterClickAction(this, 2))
        binding.ketOrderId.setOnKeyOrImeActionDone(RegisterInputAction(this, 0))
        binding.ketPackingMaterial.setOnKeyOrImeActionDone(RegisterInputAction(this, 1))
        // The order id field takes focus first whenever the view is built. resetForm does the
        // same, so every new entry starts there.
        binding.ketOrderId.postFocusDelayed()

        binding.bottomBtn.runDelayed(0L, RegisterInputAction(this, 2))
        binding.reset.onSingleClick(RegisterClickAction(this, 3))
        binding.submit.onSingleClick(RegisterClickAction(this, 4))
    }

    /**
     * The confirm prompt only appears while submit is enabled. Otherwise this does nothing.
     */
    override fun onReady() {
        if (binding.submit.isEnabled) {
            f0_2.U(
                this,
                LanguageStrings.getString("submit_tips"),
                null,
                null,
                null,
                RegisterConfirmAction(this, 0),
                14
            )
        }
    }

    override fun onFirstVisible() {
        findNavController().navigateUp()
    }

    /**
     * 重置表单
     */
    fun resetForm() {
        // This reads the flag before the state update below. Both places must agree: in append
        // mode the packing material field and the packing material list survive a reset, and
        // outside it both are cleared.
        if (!viewModel.state.value.appendPackingMaterial) {
            binding.ketPackingMaterial.setInputContent("")
        }
        binding.ketOrderId.setInputContent("")

        // update may run this lambda more than once if the state changes concurrently. It is kept
        // free of side effects, and copy leaves every other field as it was. Example: with append
        // on and three materials listed, orderId becomes "", the order items are emptied, and the
        // three materials stay.
        viewModel.mutableState.update {
            it.copy(
                orderId = "",
                orderItemList = emptyList(),
                packingMaterialList = if (it.appendPackingMaterial) it.packingMaterialList else emptyList()
            )
        }
        // Focus returns to the order id so the next order can be entered straight away.
        binding.ketOrderId.postFocusDelayed()
    }
}

/*
 * Registers packing material against an order. Two lists (the order's items and the packing
 * materials) and every form field mirror properties of a view model that is shared across the
 * packing-material navigation graph, with one observeState handler per property. Keys, IME actions
 * and buttons feed that state through small listener objects that hold a reference to this
 * fragment and an integer. The adapters live only between onViewCreated and onDestroyView.
 * Submitting first needs an enabled submit button and then a confirmation, and resetForm clears
 * the order side while append mode keeps the packing side.
 */
package com.beldetra.pda.ui.page.pack

import androidx.navigation.fragment.findNavController
import app.common.ActivityUtils
import android.os.Bundle
import android.view.View
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import coil.load
import ext.dp
import ext.observeState
import com.beldetra.pda.databinding.FragmentPackingMaterialRegisterBinding
import com.jushuitan.JustErp.pda.R
import dagger.hilt.android.AndroidEntryPoint
import decoration.SpacingItemDecoration
import app.diff.SendConfigProvider as DefaultValueFactory
import app.diff.ItemDiffCallback
import app.diff.SkuListAdapter
import app.teldario.SuspendBody
import kotlinx.coroutines.flow.update
import app.util.LanguageStrings
import app.packing.PackingItemActions
import app.packing.AfterSaleViewModel
import app.packing.copy
import app.packing.AppendPackingMaterialProperty
import app.packing.ExpressCountProperty
import app.packing.OrderIdProperty
import app.packing.OrderItemListProperty
import app.packing.PackingMaterialCountProperty
import app.packing.PackingMaterialCountUpdater
import app.packing.PackingMaterialListProperty
import app.packing.PackingMaterialLockStateProperty
import app.packing.PackingMaterialCheckListener as RegisterCallback
import app.packing.PackingMaterialClickListener
import app.packing.PackingMaterialTask
import app.packing.PackingRegisterActionCoroutine
import app.packing.PackingMaterialBindingDelegate as RegisterFragmentDelegate
import app.packing.PackingMaterialInputListener as RegisterInputAction
import app.packing.PackingMaterialCollector
import app.packing.PackingMaterialToggleSync
import app.packing.OrderTypeProperty
import app.packing.SendWhenSubmitProperty
import app.packing.SinglePackingMaterialModeProperty
import app.viewmodel.state.Named
import aftersale.AfterSaleSubmitCoroutine
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import views.ImageLoader
import app.session.MultiTypeListAdapter

@Named("PackingMaterialRegister")
@AndroidEntryPoint
class PackingMaterialRegisterFragment : Hilt_PackingMaterialRegisterFragment() {
    /**
     * Resolved once, when the fragment is constructed, so a later language switch does not change
     * it; the title bar text is set separately in onViewCreated from another key.
     */
    override val title: String = LanguageStrings.getString("packing_material_exit_hint")
    val bind: FragmentPackingMaterialRegisterBinding by RegisterFragmentDelegate(this)
    val binding get() = bind
    /**
     * It is scoped to graph_packing_material, so PackingMaterialSettingFragment gets this same
     * instance, and its edits to singlePackingMaterialMode reach the observer registered below.
     */
    val viewModel: AfterSaleViewModel by hiltNavGraphViewModels(R.id.graph_packing_material)

    /**
     * Nullable because the fragment outlives its view: both adapters are created in onViewCreated
     * and dropped in onDestroyView.
     */
    var orderAdapter: SkuListAdapter? = null
    var packingAdapter: MultiTypeListAdapter? = null
    val packingMaterialListener = RegisterFragmentDelegate(this)
    var selectedIndex: Int = 0
    /**
     * Built by the factory on first access, not when the fragment is created.
     */
    val packingMaterialOptions by lazy(DefaultValueFactory(17))
    val editCallback = RegisterCallback(this, 2)
    val deleteCallback = RegisterCallback(this, 0)
    val addCallback = RegisterCallback(this, 1)

    override fun onDestroyView() {
        // Cleared before super so the fragment holds no adapter, and through it no view-bound
        // data, after the view is gone.
        orderAdapter = null
        packingAdapter = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bind.includeTitleBar.title.text = LanguageStrings.getString("packing_material_register")
        ImageLoader.setOnClick(bind.includeTitleBar.back, PackingMaterialClickListener(this, 0))
        bind.includeTitleBar.ivEnd.visibility = View.VISIBLE
        bind.includeTitleBar.ivEnd.load(R.drawable.ic_setting)
        ImageLoader.setOnClick(bind.includeTitleBar.ivEnd, PackingMaterialClickListener(this, 1))

        bind.ketPackingMaterial.setInputTitle(LanguageStrings.getString("packing_material"))
        bind.swAppendPackingMaterial.text = LanguageStrings.getString("append_packing_material")
        bind.ketPackingMaterial.inputHint = LanguageStrings.getString("input_packing_material")
        bind.submit.text = LanguageStrings.getString("submit")
        bind.reset.text = LanguageStrings.getString("reset")
        bind.swSend.text = LanguageStrings.getString("register_packing_material_and_send")

        orderAdapter = SkuListAdapter(ItemDiffCallback(19), 3)
        bind.rvOrderList.addItemDecoration(
            SpacingItemDecoration(dp(8), dp(8), dp(4), 2, 0)
        )
        bind.rvOrderList.adapter = orderAdapter

        // The listener is set before the adapter is attached to the RecyclerView, so items never
        // bind without it.
        packingAdapter = MultiTypeListAdapter(ItemDiffCallback(11), 6).apply { listener = packingMaterialListener }
        bind.rvPackingMaterial.addItemDecoration(
            SpacingItemDecoration(dp(8), dp(8), dp(4), 2, 0)
        )
        bind.rvPackingMaterial.adapter = packingAdapter

        // Each call pairs one state property with its handler and is bound to viewLifecycleOwner,
        // not to the fragment. They are registered after both adapters exist.
        viewModel.state.observeState(viewLifecycleOwner, PackingMaterialListProperty.instance, PackingMaterialCollector(this, null, 0) as suspend (Any?) -> Unit)
        viewModel.state.observeState(viewLifecycleOwner, PackingMaterialCountProperty.instance, PackingMaterialCountUpdater(this, null, 0) as suspend (Any?) -> Unit)
        viewModel.state.observeState(viewLifecycleOwner, OrderIdProperty.instance, PackingMaterialCollector(this, null, 1) as suspend (Any?) -> Unit)
        viewModel.state.observeState(viewLifecycleOwner, OrderItemListProperty.instance) { SuspendBody(13, null, this)(it) }
        viewModel.state.observeState(viewLifecycleOwner, AppendPackingMaterialProperty.INSTANCE, PackingMaterialToggleSync(this, null, 0) as suspend (Any?) -> Unit)
        viewModel.state.observeState(viewLifecycleOwner, SendWhenSubmitProperty.instance, PackingMaterialToggleSync(this, null, 1) as suspend (Any?) -> Unit)
        viewModel.state.observeState(viewLifecycleOwner, PackingMaterialLockStateProperty.instance, PackingMaterialToggleSync(this, null, 2) as suspend (Any?) -> Unit)
        viewModel.state.observeState(viewLifecycleOwner, ExpressCountProperty.instance, PackingRegisterActionCoroutine(this, null, 0))
        viewModel.state.observeState(viewLifecycleOwner, OrderTypeProperty.instance, PackingRegisterActionCoroutine(this, null, 1))
        viewModel.state.observeState(viewLifecycleOwner, SinglePackingMaterialModeProperty.INSTANCE, PackingMaterialToggleSync(this, null, 3) as suspend (Any?) -> Unit)

        ImageLoader.setOnClick(bind.ketOrderId.inputTitleView, PackingMaterialClickListener(this, 2))
        // Enter or IME done in either input goes to the same listener type; only the integer tells
        // the two fields apart.
        bind.ketOrderId.setOnKeyOrImeActionDone(RegisterInputAction(this, 0))
        bind.ketPackingMaterial.setOnKeyOrImeActionDone(RegisterInputAction(this, 1))
        // The order id field takes focus first, and resetForm later returns focus to it.
        bind.ketOrderId.postFocusDelayed()

        ImageLoader.postDelayed(bind.bottomBtn, 0L, RegisterInputAction(this, 2))
        ImageLoader.setOnClick(bind.reset, PackingMaterialClickListener(this, 3))
        ImageLoader.setOnClick(bind.submit, PackingMaterialClickListener(this, 4))
    }

    override fun onSubmit() {
        // Checked here as well as on the button, because onSubmit can be reached without tapping
        // it; while the button is disabled nothing happens and no dialog opens.
        if (bind.submit.isEnabled) {
            ActivityUtils.showConfirmDialog(
                this,
                LanguageStrings.getString("submit_tips"),
                null,
                null,
                null,
                { PackingMaterialTask(this, 0)() }
            )
        }
    }

    override fun navigateBack() {
        findNavController().navigateUp()
    }

    /**
     * The order type picked in the list (HandlerCallback kind 4): it is saved and the form starts
     * over for it.
     */
    fun onOrderTypeSelected(which: Int) {
        // Launched in the view's scope, so the work is cancelled if the view is destroyed before
        // it ends.
        viewLifecycleOwner.lifecycleScope.launch { AfterSaleSubmitCoroutine(3, viewModel, which)() }
    }

    /**
     * 重置表单
     */
    fun resetForm() {
        // In append mode the packing material input keeps its text, so the same material carries
        // over to the next order.
        if (!viewModel.state.value.appendPackingMaterial) {
            bind.ketPackingMaterial.setInputContent("")
        }
        bind.ketOrderId.setInputContent("")

        // copy keeps every other field. The lambda reads appendPackingMaterial from the snapshot
        // it is given, so if the mode is on, the list stays; if it is off, the list becomes empty
        // together with the order id and items.
        viewModel.mutableState.update {
            it.copy(
                orderId = "",
                orderItemList = emptyList(),
                packingMaterialList = if (it.appendPackingMaterial) it.packingMaterialList else emptyList()
            )
        }
        // Focus goes back to the order id, ready for the next entry.
        bind.ketOrderId.postFocusDelayed()
    }
}

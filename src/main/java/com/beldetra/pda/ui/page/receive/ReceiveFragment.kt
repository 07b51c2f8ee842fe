package com.beldetra.pda.ui.page.receive

import adapter.ItemAdapter
import android.view.View
import androidx.core.view.ViewCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import click.setOnClick
import click.setOnClickThrottled
import coil.load
import collect.StateCollector
import com.google.android.gms.internal.measurement.a4_2
import com.google.android.gms.internal.measurement.f5_2
import com.google.android.gms.internal.measurement.j4_2
import com.beldetra.pda.databinding.FragmentReceiveBinding
import com.beldetra.pda.ui.widget.KeyboardEditTextLayout
import com.jushuitan.JustErp.pda.R
import common.AppEvents
import common.I18n
import app.viewmodel.state.Logger
import core.PageName
import core.Toasts
import dagger.hilt.android.AndroidEntryPoint
import decoration.SpacingDecoration
import dialog.showConfirmDialog
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import receiving.ReceiveBinProperty
import receiving.ReceiveBinTask
import receiving.ReceiveCallback
import receiving.ReceiveClickAction
import receiving.ReceiveCollector
import receiving.ReceiveEventCollector
import receiving.ReceiveFlowHandler
import receiving.ReceiveInputAction
import receiving.ReceiveItemAction
import receiving.ReceiveItemsProperty
import receiving.ReceiveOrderProperty
import receiving.ReceiveOwnerProperty
import receiving.ReceiveSettingProperty
import receiving.ReceiveSkuProperty
import receiving.ReceiveStateHandler
import receiving.ReceiveSubmitProperty
import receiving.ReceiveSupplierProperty
import receiving.ReceiveTask
import receiving.ReceiveTypeProperty
import app.receive.ReceiveViewModel
import result.OrderResultCollector
import shared.ItemBinders
import shared.LazyProviders
import viewmodel.SecondaryViewModel

@PageName("Receive")
@AndroidEntryPoint
class ReceiveFragment : Hilt_ReceiveFragment<FragmentReceiveBinding>() {

    var listAdapter: ItemAdapter? = null

    val exitHint: String = I18n.get("receive_exit_hint")

    val viewModel: ReceiveViewModel by viewModels()

    val secondaryViewModel: SecondaryViewModel by viewModels()

    val itemListener = ReceiveItemAction(this, 2)

    val showTitleBar = true

    /**
     * LazyThreadSafetyMode.NONE does no locking, so these lazies must only be first read from a
     * single thread.
     */
    val ownerOptions by lazy(LazyThreadSafetyMode.NONE, LazyProviders(21))

    val typeOptions by lazy(LazyThreadSafetyMode.NONE, LazyProviders(22))

    val actionClick = ReceiveClickAction(this, 1)

    val recommendBinClick = ReceiveClickAction(this, 2)

    // Shows the inputs that fit the current purchase-in type and order type.
    fun refreshTypeViews() {
        val state = viewModel.stateFlow.value
        val purchaseInType = state.purchaseInType
        when (purchaseInType) {
            0 -> {
                // Types 0 to 2 hide the bin input and also remove its title drawable and click
                // listener. Without that, the recommend-bin handler set for type 3 would stay on
                // the title after the type changes.
                binding.ketBin.visibility = View.GONE
                binding.ketBin.setTitleEndDrawable(0)
                binding.ketBin.inputTitleView.setOnClickListener(null)
                binding.ketPack.visibility = View.GONE
                binding.ketPackCapacity.visibility = View.VISIBLE
            }
            1 -> {
                binding.ketBin.visibility = View.GONE
                binding.ketBin.setTitleEndDrawable(0)
                binding.ketBin.inputTitleView.setOnClickListener(null)
                binding.ketPack.visibility = View.VISIBLE
                binding.ketPackCapacity.visibility = View.GONE
            }
            2 -> {
                binding.ketBin.visibility = View.GONE
                binding.ketBin.setTitleEndDrawable(0)
                binding.ketBin.inputTitleView.setOnClickListener(null)
                binding.ketPack.visibility = View.GONE
                binding.ketPackCapacity.visibility = View.GONE
            }
            3 -> {
                // Only type 3 shows the bin input, with a recommend-bin icon, handler and tooltip
                // on its title.
                binding.ketBin.visibility = View.VISIBLE
                binding.ketBin.setTitleEndDrawable(R.drawable.outline_get_bin_24)
                binding.ketBin.inputTitleView.setOnClick(recommendBinClick)
                val inputTitleView = binding.ketBin.inputTitleView
                ViewCompat.setTooltipText(inputTitleView, I18n.get("recommend_bin"))
                binding.ketPack.visibility = View.GONE
                binding.ketPackCapacity.visibility = View.GONE
            }
            else -> Logger.log("unexpected purchaseInTypeEnum -> " + purchaseInType)
        }
        val purchaseOrderType = state.purchaseOrderType
        when (purchaseOrderType) {
            0 -> {
                binding.ketType.inputContent = I18n.get("purchase_order_in")
                binding.ketOrderId.visibility = View.VISIBLE
                binding.ketSupplier.visibility = View.GONE
                binding.ketOrderId.inputContent = state.orderId ?: ""
                // When no order id is known yet, focus stays on the order id field. The early
                // return skips the SKU focus below.
                if (binding.ketOrderId.inputContent.length == 0) {
                    KeyboardEditTextLayout.focusInput(binding.ketOrderId)
                    return
                }
                KeyboardEditTextLayout.focusInput(binding.ketSkuId)
            }
            1 -> {
                binding.ketType.inputContent = I18n.get("no_purchase_order_in")
                binding.ketOrderId.visibility = View.GONE
                binding.ketSupplier.visibility = View.VISIBLE
                KeyboardEditTextLayout.focusInput(binding.ketSkuId)
            }
            2 -> {
                binding.ketType.inputContent = I18n.get("other_in")
                binding.ketOrderId.visibility = View.GONE
                binding.ketSupplier.visibility = View.GONE
                KeyboardEditTextLayout.focusInput(binding.ketSkuId)
            }
            else -> Logger.log("unexpected purchaseOrderType -> " + purchaseOrderType)
        }
    }

    // Stores a valid quantity and moves focus to the next visible input, or submits when action is 2.
    fun handleQtyInput(input: String, action: Int) {
        val model = viewModel
        val qty = input.toDoubleOrNull()
        // Zero and negative quantities are rejected like unparsable text. The field is emptied and
        // refocused so the operator re-enters it instead of moving on.
        if (qty == null || qty <= 0.0) {
            Toasts.show(I18n.get("input_number"))
            binding.ketQty.inputContent = ""
            KeyboardEditTextLayout.focusInput(binding.ketQty)
            return
        }
        // The quantity is written to state before submitGoods runs, so the submit task sees the
        // value just typed.
        model.mutableStateFlow.update { it.copy(qty = qty) }
        if (action == 2) {
            submitGoods()
            return
        }
        // Focus goes to the next input by visibility, which refreshTypeViews sets from
        // purchaseInType. The order is pack, then pack capacity, then bin. If none is visible,
        // focus stays where it is.
        if (binding.ketPack.visibility == View.VISIBLE) {
            KeyboardEditTextLayout.focusInput(binding.ketPack)
            return
        }
        if (binding.ketPackCapacity.visibility == View.VISIBLE) {
            KeyboardEditTextLayout.focusInput(binding.ketPackCapacity)
            return
        }
        if (binding.ketBin.visibility == View.VISIBLE) {
            KeyboardEditTextLayout.focusInput(binding.ketBin)
        }
    }

    override fun onDestroyView() {
        // The adapter is dropped before the view is destroyed so the fragment does not hold it
        // past the view's lifetime. initViews builds a new one.
        listAdapter = null
        super.onDestroyView()
    }

    override fun getTitle(): String {
        return exitHint
    }

    override fun getShowTitleBar(): Boolean {
        return showTitleBar
    }

    override fun onFirstVisible() {
        a4_2.k(this).d()
    }

    override fun onReady() {
        // The confirm dialog appears only while the submit button is enabled. Otherwise onReady
        // does nothing.
        if (!binding.submit.isEnabled) {
            return
        }
        showConfirmDialog(I18n.get("receive_goods_tips"), null, null, null, ReceiveCallback(this, 1), 14)
    }

    override fun initViews() {
        binding.includeTitleBar.title.text = I18n.get("receive_goods")
        val back = binding.includeTitleBar.back
        back.setOnClick(ReceiveClickAction(this, 0))
        val ivEnd = binding.includeTitleBar.ivEnd
        ivEnd.load(R.drawable.ic_setting)
        binding.includeTitleBar.ivEnd.visibility = View.VISIBLE
        binding.includeTitleBar.ivEnd.setOnClick(ReceiveClickAction(this, 6))
        val itemAdapter = ItemAdapter(ItemBinders(24), 2)
        // The field is set before it is read back on the adapter line below. The listener is also
        // attached before the adapter goes on the list.
        listAdapter = itemAdapter
        itemAdapter.itemListener = itemListener
        binding.listView.addItemDecoration(SpacingDecoration(a4_2.n(8), a4_2.n(8), a4_2.n(4), 2, 0))
        binding.listView.adapter = listAdapter
        // The bottom button is throttled to 50 ms so a double tap does not fire its action twice.
        binding.bottomBtn.setOnClickThrottled(50L, ReceiveInputAction(this, 6))
        binding.reset.setOnClick(ReceiveClickAction(this, 8))
        binding.submit.setOnClick(ReceiveClickAction(this, 9))
        binding.ketOwner.setClickListener(ReceiveClickAction(this, 10))
        binding.ketType.setClickListener(ReceiveClickAction(this, 11))
        binding.ketSupplier.setClickListener(ReceiveClickAction(this, 12))
        binding.ketOrderId.inputTitleView.setOnClick(ReceiveClickAction(this, 3))
        binding.ketOrderId.setOnEndIconClickListener(ReceiveClickAction(this, 4))
        binding.ketOrderId.setOnKeyOrImeActionDone(ReceiveInputAction(this, 0))
        binding.ketSkuId.setOnEndIconClickListener(ReceiveClickAction(this, 5))
        binding.ketSkuId.setOnKeyOrImeActionDone(ReceiveInputAction(this, 1))
        binding.ketQty.setOnKeyOrImeActionDone(ReceiveInputAction(this, 2))
        binding.ketPackCapacity.setOnKeyOrImeActionDone(ReceiveInputAction(this, 3))
        binding.ketPack.setOnKeyOrImeActionDone(ReceiveInputAction(this, 4))
        binding.ketBin.setOnEndIconClickListener(ReceiveClickAction(this, 7))
        binding.ketBin.setOnKeyOrImeActionDone(ReceiveInputAction(this, 5))
        f5_2.K(a4_2.k(this), viewLifecycleOwner, "supplier", ReceiveCollector(this, null, 0))
        f5_2.K(a4_2.k(this), viewLifecycleOwner, "orderId", OrderResultCollector(this, null, 2))
        f5_2.K(a4_2.k(this), viewLifecycleOwner, "skuId", ReceiveCollector(this, null, 1))
        f5_2.K(a4_2.k(this), viewLifecycleOwner, "bin", ReceiveCollector(this, null, 2))
        f5_2.K(a4_2.k(this), viewLifecycleOwner, "isUpdateSetting", ReceiveFlowHandler(this, null, 0))
    }

    override fun initData() {
        f5_2.J(viewModel.stateFlow, viewLifecycleOwner, ReceiveOwnerProperty, ReceiveCollector(this, null, 4))
        f5_2.J(viewModel.stateFlow, viewLifecycleOwner, ReceiveTypeProperty, ReceiveCollector(this, null, 5))
        f5_2.J(viewModel.stateFlow, viewLifecycleOwner, ReceiveSupplierProperty, ReceiveCollector(this, null, 6))
        f5_2.J(viewModel.stateFlow, viewLifecycleOwner, ReceiveOrderProperty, ReceiveStateHandler(this, null, 1))
        f5_2.J(viewModel.stateFlow, viewLifecycleOwner, ReceiveSkuProperty, ReceiveFlowHandler(this, null, 1))
        f5_2.J(viewModel.stateFlow, viewLifecycleOwner, ReceiveItemsProperty, ReceiveTask(this, null, 2))
        f5_2.J(viewModel.stateFlow, viewLifecycleOwner, ReceiveBinProperty, ReceiveTask(this, null, 3))
        f5_2.I(AppEvents.flow(), viewLifecycleOwner, ReceiveEventCollector(this, null), 14)
        f5_2.M(viewModel.stateFlow, viewLifecycleOwner, ReceiveSubmitProperty, ReceiveCollector(this, null, 3))
        f5_2.J(viewModel.stateFlow, viewLifecycleOwner, ReceiveSettingProperty, StateCollector(this, null, 1))
        val ketInput = binding.includeRemark.ketInput
        j4_2.d(ketInput, viewLifecycleOwner, viewModel.remarkState, I18n.get("remark"), I18n.get("input_hint"), true, ReceiveCallback(this, 2))
    }

    fun submitGoods() {
        // The task runs in the view lifecycle scope, so it is cancelled when the view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launch(block = ReceiveTask(this, null, 0))
    }

    fun queryBin() {
        val inputContent = binding.ketBin.inputContent
        // An empty bin input starts no query.
        if (inputContent.length == 0) {
            return
        }
        // The text is captured here, so later edits to the field do not change this query.
        viewLifecycleOwner.lifecycleScope.launch(block = ReceiveBinTask(this, inputContent, null, 0))
    }

    // Clears the item inputs; with clearOrder also the order, supplier and remark.
    fun resetInputs(clearOrder: Boolean) {
        if (clearOrder) {
            binding.ketOrderId.inputContent = ""
            binding.ketSupplier.inputContent = ""
            viewModel.setSupplier(null)
            viewModel.remarkState.value = ""
        }
        binding.ketSkuId.inputContent = ""
        binding.ketBin.inputContent = ""
        binding.ketPack.inputContent = ""
        binding.ketQty.inputContent = ""
        binding.ketPackCapacity.inputContent = ""
        val model = viewModel
        // MutableStateFlow.update can run this lambda more than once if the state changes
        // concurrently, so the setPurchaseOrder(null) call inside it may repeat; it has to stay
        // harmless when repeated.
        model.mutableStateFlow.update { state ->
            if (clearOrder) {
                model.setPurchaseOrder(null)
                state.copy(
                    sku = null,
                    supplier = null,
                    purchaseOrder = null,
                    orderId = null,
                    orderItems = emptyList(),
                    receivedItems = ArrayList(),
                    bin = null,
                    qty = null
                )
            } else {
                state.copy(sku = null, bin = null, qty = null)
            }
        }
        // This reads the type after the reset above. For type 0, focus goes to the SKU only when
        // the order id survived, which means clearOrder was false and the field was already
        // filled.
        when (viewModel.stateFlow.value.purchaseOrderType) {
            0 -> {
                if (binding.ketOrderId.inputContent.length > 0) {
                    KeyboardEditTextLayout.focusInput(binding.ketSkuId)
                    return
                }
                KeyboardEditTextLayout.focusInput(binding.ketOrderId)
            }
            1 -> KeyboardEditTextLayout.focusInput(binding.ketSkuId)
            2 -> KeyboardEditTextLayout.focusInput(binding.ketSkuId)
            else -> KeyboardEditTextLayout.focusInput(binding.ketOrderId)
        }
    }
}

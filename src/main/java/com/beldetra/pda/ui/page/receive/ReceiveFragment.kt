/*
 * Runs the goods-receiving screen: it wires the title bar, input fields and a SKU list to view
 * models shared across the receive navigation graph, then updates the screen as their state
 * changes. initViews attaches click and keyboard-done handlers and listens for navigation results
 * keyed by name. initData subscribes to single fields of the view model's state, so each change
 * reruns only the matching task. Inputs write back into the view model's mutable state flow
 * through copy. The visibilities that refreshUiByOrderType sets decide where handleQtyInput and
 * clearInputs move focus, and binding is force-unwrapped, so these methods may run only while the
 * view exists.
 */
package com.beldetra.pda.ui.page.receive

import android.view.View
import androidx.core.view.ViewCompat
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.hilt.navigation.HiltViewModelFactory
import androidx.navigation.navGraphViewModels
import app.diff.ItemDiffCallback
import app.diff.SendConfigProvider
import app.galvivex.SkuInfoAdapter
import app.list.SkuListViewModel
import app.packing.PackingMaterialCountUpdater
import app.receive.ItemPickListener as ReceiveItemAction
import app.receive.OwnerBindingLambda
import app.receive.ReceiveActionClickListener as ReceiveClickAction
import app.receive.ReceiveClickHandler
import app.receive.ReceiveFocusAction
import app.receive.ReceiveLaunchLambda
import app.receive.ReceiveSuspendTask
import app.receive.ReceiveUiUpdateTask
import app.receive.ReceiveViewState
import app.receive.BinLookupAction
import app.receive.copy
import app.receive.updateSkuList
import app.util.LanguageStrings
import app.util.Preferences
import app.util.ToastUtil
import app.viewmodel.state.Named
import app.wave.WaveTitleSuspendLambda
import coil.load
import com.beldetra.pda.databinding.FragmentReceiveBinding
import com.beldetra.pda.ui.widget.KeyboardEditTextLayout
import ext.bindRemarkInput
import com.jushuitan.JustErp.pda.R
import app.viewmodel.state.Logger
import dagger.hilt.android.AndroidEntryPoint
import decoration.SpacingItemDecoration
import app.common.ActivityUtils
import ext.collectIn
import ext.dp
import ext.observeNavResult
import ext.observeState
import ext.observeStateNotNull
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.receive.ReceiveViewModel
import views.ImageLoader

@Named("Receive")
@AndroidEntryPoint
class ReceiveFragment : Hilt_ReceiveFragment<FragmentReceiveBinding>() {

    /**
     * Created in initViews and set back to null in onDestroyView, so the fragment holds no list
     * adapter between view lifecycles.
     */
    var adapter: SkuInfoAdapter? = null

    /**
     * Read once when the fragment is constructed; the title getter returns this value.
     */
    val exitHint: String = LanguageStrings.getString("receive_exit_hint")

    /**
     * Scoped to the graph_receive back-stack entry, so every fragment inside that graph gets the
     * same instance; first access needs that entry on the back stack, or getBackStackEntry throws.
     */
    val viewModel: ReceiveViewModel by navGraphViewModels(R.id.graph_receive) {
        HiltViewModelFactory(requireActivity(), findNavController().getBackStackEntry(R.id.graph_receive))
    }

    /**
     * Shares the same graph-scoped owner and factory as viewModel, so it lives exactly as long as
     * the receive graph.
     */
    val secondaryViewModel: SkuListViewModel by navGraphViewModels(R.id.graph_receive) {
        HiltViewModelFactory(requireActivity(), findNavController().getBackStackEntry(R.id.graph_receive))
    }

    /**
     * Given to the list adapter as its tag in initViews.
     */
    val itemListener = ReceiveItemAction(this, 2)

    val showTitleBar = true

    /**
     * Computed on first access and then cached; LazyThreadSafetyMode.NONE takes no lock, so it is
     * read from one thread only.
     */
    @Suppress("UNCHECKED_CAST")
    val ownerOptions: Array<String> by lazy(LazyThreadSafetyMode.NONE) { SendConfigProvider(21).invoke() as Array<String> }

    @Suppress("UNCHECKED_CAST")
    val typeOptions: Array<String> by lazy(LazyThreadSafetyMode.NONE) { SendConfigProvider(22).invoke() as Array<String> }

    val actionClick = ReceiveClickAction(this, 1)

    /**
     * Attached to the bin title only while purchaseInSetting is 3, and detached again by the other
     * branches.
     */
    val recommendBinClick = ReceiveClickAction(this, 2)

    // Shows the inputs that fit the current purchase-in type and order type.
    fun refreshUiByOrderType() {
        // Throws if called after the view is destroyed.
        val binding = binding!!
        val state = viewModel.stateFlow.value
        val purchaseInType = state.purchaseInSetting
        // Every branch sets all three of ketBin, ketPack and ketPackCapacity, so switching
        // settings never leaves a field visible from the previous one; only branch 3 shows the bin
        // field.
        when (purchaseInType) {
            0 -> {
                binding.ketBin.visibility = View.GONE
                // Passing 0 removes the end drawable that branch 3 may have set before.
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
                binding.ketBin.visibility = View.VISIBLE
                binding.ketBin.setTitleEndDrawable(R.drawable.outline_get_bin_24)
                // Makes the bin title tappable through the shared recommendBinClick listener and
                // adds a tooltip for it.
                ImageLoader.setOnClick(binding.ketBin.inputTitleView, listener = recommendBinClick)
                val inputTitleView = binding.ketBin.inputTitleView
                ViewCompat.setTooltipText(inputTitleView, LanguageStrings.getString("recommend_bin"))
                binding.ketPack.visibility = View.GONE
                binding.ketPackCapacity.visibility = View.GONE
            }
            else -> Logger.logInfo("unexpected purchaseInTypeEnum -> " + purchaseInType)
        }
        val purchaseOrderType = state.purchaseOrderType
        // Sets the type label and the visibility of order id and supplier, then chooses which
        // field gets focus.
        when (purchaseOrderType) {
            0 -> {
                binding.ketType.inputContent = LanguageStrings.getString("purchase_order_in")
                binding.ketOrderId.visibility = View.VISIBLE
                binding.ketSupplier.visibility = View.GONE
                // A null purchaseId becomes an empty field, which the check below treats as "no
                // order yet".
                binding.ketOrderId.inputContent = state.purchaseId ?: ""
                // Example: purchaseId null leads to focus on the order id field and an early
                // return; "P1" leads to focus on the SKU field instead.
                if (binding.ketOrderId.inputContent.length == 0) {
                    KeyboardEditTextLayout.postFocusDelayed(binding.ketOrderId)
                    return
                }
                KeyboardEditTextLayout.postFocusDelayed(binding.ketSkuId)
            }
            1 -> {
                binding.ketType.inputContent = LanguageStrings.getString("no_purchase_order_in")
                binding.ketOrderId.visibility = View.GONE
                binding.ketSupplier.visibility = View.VISIBLE
                KeyboardEditTextLayout.postFocusDelayed(binding.ketSkuId)
            }
            2 -> {
                binding.ketType.inputContent = LanguageStrings.getString("other_in")
                binding.ketOrderId.visibility = View.GONE
                binding.ketSupplier.visibility = View.GONE
                KeyboardEditTextLayout.postFocusDelayed(binding.ketSkuId)
            }
            else -> Logger.logInfo("unexpected purchaseOrderType -> " + purchaseOrderType)
        }
    }

    // Stores a valid quantity and moves focus to the next visible input, or submits when action is 2.
    fun handleQtyInput(input: String, action: Int) {
        val binding = binding!!
        val model = viewModel
        // Example: "abc" gives null and "0" or "-1" fail the check, so each is rejected; "2.5" is
        // kept as 2.5.
        val qty = input.toDoubleOrNull()
        if (qty == null || qty <= 0.0) {
            ToastUtil.showLongToast(LanguageStrings.getString("input_number"))
            // Clears the bad text and puts focus back on the quantity field so the user can type
            // again.
            binding.ketQty.inputContent = ""
            KeyboardEditTextLayout.postFocusDelayed(binding.ketQty)
            return
        }
        // Stored before any submit so submitReceive reads the new quantity; this also fires the
        // currentSkuItemQty observer set up in initData.
        model.mutableStateFlow.update { it.copy(currentSkuItemQty = qty) }
        // Action 2 submits straight away and skips moving focus to the next field.
        if (action == 2) {
            submitReceive()
            return
        }
        // Focus goes to pack, then pack capacity, then bin, taking the first one that is visible;
        // when purchaseInSetting is 2 none of them are visible and focus stays where it is.
        if (binding.ketPack.visibility == View.VISIBLE) {
            KeyboardEditTextLayout.postFocusDelayed(binding.ketPack)
            return
        }
        if (binding.ketPackCapacity.visibility == View.VISIBLE) {
            KeyboardEditTextLayout.postFocusDelayed(binding.ketPackCapacity)
            return
        }
        if (binding.ketBin.visibility == View.VISIBLE) {
            KeyboardEditTextLayout.postFocusDelayed(binding.ketBin)
        }
    }

    override fun onDestroyView() {
        // Dropped before super.onDestroyView so no reference to the adapter outlives the view.
        adapter = null
        super.onDestroyView()
    }

    override val title: String
        get() = exitHint

    override fun navigateBack() {
        findNavController().navigateUp()
    }

    override fun onSubmit() {
        // The confirm dialog appears only while the submit button is enabled. Otherwise onSubmit
        // does nothing.
        if (!binding.submit.isEnabled) {
            return
        }
        // Built before the dialog opens and run only from the dialog's confirm callback.
        val submitAction = ReceiveFocusAction(this, 1)
        ActivityUtils.showConfirmDialog(this, LanguageStrings.getString("receive_goods_tips"), onConfirm = { submitAction.invoke() })
    }

    override fun initViews() {
        val binding = binding!!
        binding.includeTitleBar.title.text = LanguageStrings.getString("receive_goods")
        val back = binding.includeTitleBar.back
        ImageLoader.setOnClick(back, listener = ReceiveClickAction(this, 0))
        val ivEnd = binding.includeTitleBar.ivEnd
        ivEnd.load(R.drawable.ic_setting)
        binding.includeTitleBar.ivEnd.visibility = View.VISIBLE
        ImageLoader.setOnClick(binding.includeTitleBar.ivEnd, listener = ReceiveClickAction(this, 6))
        // The adapter gets itemListener as its tag before the list view receives it.
        val itemAdapter = SkuInfoAdapter(ItemDiffCallback(24), 2)
        adapter = itemAdapter
        itemAdapter.tag = itemListener
        // Spacing values are turned from dp into pixels with dp().
        binding.listView.addItemDecoration(SpacingItemDecoration(dp(8), dp(8), dp(4), 2, 0))
        binding.listView.adapter = adapter
        val bottomBtnAction = ReceiveClickHandler(this, 6)
        ImageLoader.setOnClick(binding.bottomBtn, 50L) { bottomBtnAction.invoke(it) }
        ImageLoader.setOnClick(binding.reset, listener = ReceiveClickAction(this, 8))
        ImageLoader.setOnClick(binding.submit, listener = ReceiveClickAction(this, 9))
        binding.ketOwner.setClickListener(ReceiveClickAction(this, 10))
        binding.ketType.setClickListener(ReceiveClickAction(this, 11))
        binding.ketSupplier.setClickListener(ReceiveClickAction(this, 12))
        ImageLoader.setOnClick(binding.ketOrderId.inputTitleView, listener = ReceiveClickAction(this, 3))
        binding.ketOrderId.setOnEndIconClickListener(ReceiveClickAction(this, 4))
        // Each keyboard field gets its own handler index, so the Done key on order id, SKU,
        // quantity, pack capacity, pack and bin each starts a different step.
        binding.ketOrderId.setOnKeyOrImeActionDone { ReceiveClickHandler(this, 0).invoke(it) }
        binding.ketSkuId.setOnEndIconClickListener(ReceiveClickAction(this, 5))
        binding.ketSkuId.setOnKeyOrImeActionDone { ReceiveClickHandler(this, 1).invoke(it) }
        binding.ketQty.setOnKeyOrImeActionDone { ReceiveClickHandler(this, 2).invoke(it) }
        binding.ketPackCapacity.setOnKeyOrImeActionDone { ReceiveClickHandler(this, 3).invoke(it) }
        binding.ketPack.setOnKeyOrImeActionDone { ReceiveClickHandler(this, 4).invoke(it) }
        binding.ketBin.setOnEndIconClickListener(ReceiveClickAction(this, 7))
        binding.ketBin.setOnKeyOrImeActionDone { ReceiveClickHandler(this, 5).invoke(it) }
        // Each navigation result is handed to a task that runs in the view lifecycle scope, so
        // results that arrive after the view is destroyed are not processed.
        findNavController().observeNavResult<Any?>(viewLifecycleOwner, "supplier") { launchTask(ReceiveUiUpdateTask(this, null, 0), it) }
        findNavController().observeNavResult<Any?>(viewLifecycleOwner, "orderId") { launchTask(WaveTitleSuspendLambda(this, null, 2), it) }
        findNavController().observeNavResult<Any?>(viewLifecycleOwner, "skuId") { launchTask(ReceiveUiUpdateTask(this, null, 1), it) }
        findNavController().observeNavResult<Any?>(viewLifecycleOwner, "bin") { launchTask(ReceiveUiUpdateTask(this, null, 2), it) }
        findNavController().observeNavResult<Any?>(viewLifecycleOwner, "isUpdateSetting") { launchTask(ReceiveLaunchLambda(this, null, 0), it) }
    }

    override fun initData() {
        // observeState watches a single state field, so each task runs only when its own field
        // changes.
        viewModel.stateFlow.observeState(viewLifecycleOwner, ReceiveViewState::orderItems, task(ReceiveUiUpdateTask(this, null, 4)))
        viewModel.stateFlow.observeState(viewLifecycleOwner, ReceiveViewState::displayOrderId, task(ReceiveUiUpdateTask(this, null, 5)))
        viewModel.stateFlow.observeState(viewLifecycleOwner, ReceiveViewState::supplier, task(ReceiveUiUpdateTask(this, null, 6)))
        // Passes a mutable copy of the list to updateSkuList rather than the state's own list.
        viewModel.stateFlow.observeState(viewLifecycleOwner, ReceiveViewState::purchaseInItemList) { updateSkuList(it.toMutableList()) }
        viewModel.stateFlow.observeState(viewLifecycleOwner, ReceiveViewState::purchaseInSetting, task(ReceiveLaunchLambda(this, null, 1)))
        viewModel.stateFlow.observeState(viewLifecycleOwner, ReceiveViewState::purchaseOrderType, ReceiveSuspendTask(2, this))
        viewModel.stateFlow.observeState(viewLifecycleOwner, ReceiveViewState::purchaseOrderIdType, ReceiveSuspendTask(3, this))
        // Follows the owner preference flow for as long as the view lifecycle lasts, independent
        // of the view model state.
        Preferences.observeSelectedOwner().collectIn(viewLifecycleOwner, block = task<Any?>(OwnerBindingLambda(this, null)))
        viewModel.stateFlow.observeState(viewLifecycleOwner, ReceiveViewState::currentSkuItem, task(ReceiveUiUpdateTask(this, null, 3)))
        // The not-null variant skips null, so resetting currentSkuItemQty to null in clearInputs
        // does not start this task.
        viewModel.stateFlow.observeStateNotNull(viewLifecycleOwner, ReceiveViewState::currentSkuItemQty) { launchTask(PackingMaterialCountUpdater(this, null, 1), it) }
        val ketInput = binding.includeRemark.ketInput
        // Binds the remark field to remarkState, with labels read from LanguageStrings and a
        // callback run through ReceiveFocusAction.
        bindRemarkInput(ketInput, viewLifecycleOwner, viewModel.remarkState, LanguageStrings.getString("remark"), LanguageStrings.getString("input_hint"), true) { ReceiveFocusAction(this, 2).invoke() }
    }

    fun submitReceive() {
        // Launched in the view lifecycle scope, so the submit coroutine is cancelled when the view
        // is destroyed.
        viewLifecycleOwner.lifecycleScope.launch(block = ReceiveSuspendTask(0, this))
    }

    fun queryBin() {
        val inputContent = binding.ketBin.inputContent
        // An empty bin field starts no lookup.
        if (inputContent.length == 0) {
            return
        }
        // The bin text read above is passed into the lookup, so later edits to the field do not
        // change this query.
        viewLifecycleOwner.lifecycleScope.launch(block = BinLookupAction(this, inputContent, 0))
    }

    // Clears the item inputs; with clearOrder also the order, supplier and remark.
    fun clearInputs(clearOrder: Boolean) {
        val binding = binding!!
        if (clearOrder) {
            binding.ketOrderId.inputContent = ""
            binding.ketSupplier.inputContent = ""
            // Supplier and remark are reset here, outside the state update below.
            viewModel.setSupplier(null)
            viewModel.remarkState.value = ""
        }
        binding.ketSkuId.inputContent = ""
        binding.ketBin.inputContent = ""
        binding.ketPack.inputContent = ""
        binding.ketQty.inputContent = ""
        binding.ketPackCapacity.inputContent = ""
        val model = viewModel
        // MutableStateFlow.update may run its lambda more than once if the state changes at the
        // same time, so the calls inside it can repeat.
        model.mutableStateFlow.update { state ->
            if (clearOrder) {
                model.setSelectedId(null)
                // A full clear empties the order, supplier, item lists, bin and current item; a
                // partial clear keeps the order and only drops the current item, bin and quantity.
                state.copy(
                    currentSkuItem = null,
                    supplier = null,
                    displayOrderId = null,
                    purchaseId = null,
                    orderItems = emptyList(),
                    purchaseInItemList = ArrayList(),
                    binDetail = null,
                    currentSkuItemQty = null
                )
            } else {
                state.copy(currentSkuItem = null, binDetail = null, currentSkuItemQty = null)
            }
        }
        // Reads the order type after the update, so focus follows the state that remains after
        // clearing.
        when (viewModel.stateFlow.value.purchaseOrderType) {
            0 -> {
                // Example: a partial clear keeps an entered order id, so focus goes to the SKU
                // field; after a full clear the field is empty and focus goes to the order id.
                if (binding.ketOrderId.inputContent.length > 0) {
                    KeyboardEditTextLayout.postFocusDelayed(binding.ketSkuId)
                    return
                }
                KeyboardEditTextLayout.postFocusDelayed(binding.ketOrderId)
            }
            1 -> KeyboardEditTextLayout.postFocusDelayed(binding.ketSkuId)
            2 -> KeyboardEditTextLayout.postFocusDelayed(binding.ketSkuId)
            else -> KeyboardEditTextLayout.postFocusDelayed(binding.ketOrderId)
        }
    }

    /** Java suspend lambdas (SuspendLambda + Function2) used as flow collectors. */
    @Suppress("UNCHECKED_CAST")
    private fun <T> task(block: Function2<*, *, *>) = block as suspend (T) -> Unit

    /** Runs a Java suspend lambda with one value in the view's lifecycle scope. */
    private fun launchTask(block: Function2<*, *, *>, value: Any?) {
        // The cast block is called with one value inside a coroutine tied to the view lifecycle,
        // so it stops when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch { task<Any?>(block)(value) }
    }
}

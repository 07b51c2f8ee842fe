/*
 * A screen for recording after-sale returns by scan: the scan number field loads after-sale orders
 * through AfterSaleViewModel, the SKU field adds items, and submitting sends the scan number and
 * remark. initViews wires the fields, list and buttons to the view model and to launched actions.
 * initData observes the view model's state flow and pushes each field's value back into the views,
 * so the state is the single source the form redraws from. resetForm clears both the views and the
 * related state fields.
 */
package com.beldetra.pda.ui.page.after_sale

import androidx.navigation.fragment.findNavController
import app.session.MultiTypeListAdapter
import aftersale.AfterSaleCallback
import aftersale.AfterSaleClickListener
import aftersale.AfterSaleInputListener
import aftersale.AfterSaleSubmitCoroutine
import aftersale.AfterSaleSuspendLambda
import aftersale.AfterSaleViewModel
import aftersale.ScanInputLabelAction
import aftersale.ScanViewState
import aftersale.SkuSubmitAction
import aftersale.copy
import androidx.fragment.app.viewModels
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.core.view.doOnLayout
import androidx.lifecycle.lifecycleScope
import ext.dp
import ext.collectIn
import ext.observeNavResult
import ext.observeState
import com.beldetra.pda.databinding.FragmentAfterSaleBinding
import app.viewmodel.state.Logger
import app.viewmodel.state.Named
import decoration.SpacingItemDecoration
import app.common.ActivityUtils
import app.coroutines.TaskAction
import app.diff.ItemDiffCallback
import views.ImageLoader
import app.util.OwnerManager
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.util.AppDataStore
import app.util.LanguageStrings
import app.util.Preferences
import com.beldetra.pda.data.dto.WarehouseList

@Named("AfterSale")
class AfterSaleFragment :
    Hilt_AfterSaleFragment<FragmentAfterSaleBinding>() {

    override val title: String = LanguageStrings.get("after_sale_exit_hint")

    /**
     * Scoped to the graph_aftersale navigation graph, so destinations in that graph, such as the
     * order dialog, share this state.
     */
    val viewModel: AfterSaleViewModel by hiltNavGraphViewModels(com.jushuitan.JustErp.pda.R.id.graph_aftersale)
    /**
     * Created in initViews and cleared in onDestroyView, so every use goes through a null-safe
     * call.
     */
    private var adapter: MultiTypeListAdapter? = null
    /**
     * The two order type values; the title tap toggles by taking the first value not equal to the
     * current one, e.g. current 0 gives 1, current 1 gives 0.
     */
    private val orderTypes by lazy { listOf(0, 1) }
    val confirmExit: Boolean = true
    /**
     * Given to the list adapter as its listener: when a row reports lost focus (false), focus
     * returns to the scan number field.
     */
    private val onKeyboardEvent = { focus: Boolean ->
        if (!focus) binding.ketScanNumber.postFocusDelayed()
    }

    /**
     * Submits the scanned number; if the server asks for confirmation,
     * shows the message and submits again with force set.
     */
    suspend fun submit() {
        // Must run while the view exists, since the binding is null-asserted.
        val binding = binding!!
        val scanNumber = binding.ketScanNumber.inputContent
        val remark = binding.ketRemark.inputContent
        // The first attempt is sent without force; success is compared with true, so a null flag
        // counts as failure.
        val (success, message) = viewModel.submitAfterSale(scanNumber, remark, false)
        if (success == true) {
            Logger.logWarn(LanguageStrings.get("received_successfully"))
            resetForm()
            return
        }
        // Without a message, focus stays put when an order is loaded (sourceId set); otherwise it
        // returns to the scan number.
        if (message == null) {
            val sourceId = viewModel.state.value.sourceId
            if (!sourceId.isNullOrEmpty()) {
                return
            }
            binding.ketScanNumber.postFocusDelayed()
            return
        }
        // A false result from the confirm dialog ends the submit and refocuses the scan number.
        if (!ActivityUtils.showConfirmDialog(this, message, null)) {
            binding.ketScanNumber.postFocusDelayed()
            return
        }
        // The forced retry shows no further message on failure; it only refocuses.
        val result = viewModel.submitAfterSale(scanNumber, remark, true)
        if (result.first != true) {
            binding.ketScanNumber.postFocusDelayed()
            return
        }
        Logger.logWarn(LanguageStrings.get("received_successfully"))
        resetForm()
    }

    /**
     * The scanned number's after-sale orders: a single one is applied, several are offered in the order dialog;
     * an express number without an order is offered for no-info mode (TaskAction 4), and declining refocuses the scan number.
     */
    suspend fun loadOrder() {
        val number = binding!!.ketScanNumber.inputContent
        when (viewModel.loadAfterSaleList(number)) {
            // The scanned number travels to the dialog under key_input_order_id.
            aftersale.Multi -> findNavController().navigate(com.jushuitan.JustErp.pda.R.id.action_after_sale_to_order_dialog, androidx.core.os.bundleOf("key_input_order_id" to number))
            aftersale.NoRecord -> ActivityUtils.showConfirmDialog(this, LanguageStrings.get("tips"), LanguageStrings.get("after_sale_no_record"), AfterSaleCallback(this, 1) as () -> Unit, null, TaskAction(4, this, number) as () -> Unit)
            else -> {}
        }
    }

    override fun onDestroyView() {
        // Dropped before the view goes, so no adapter outlives it.
        adapter = null
        super.onDestroyView()
    }

    fun exit() {
        findNavController().navigateUp()
    }

    override fun onSubmit() {
        val binding = binding!!
        // The submit button's enabled state doubles as a guard; initData disables it while
        // Logger.loggingSink emits true.
        if (!binding.submit.isEnabled) return
        val s = binding.ketScanNumber.inputContent
        if (s.isEmpty()) {
            // The warning names the missing number by order type: 0 asks for an express number,
            // any other value for an online order number.
            if (viewModel.state.value.orderType == 0) {
                Logger.logWarn(LanguageStrings.get("please_enter_express_number"))
            } else {
                Logger.logWarn(LanguageStrings.get("input_online_order_number"))
            }
            return
        }
        // Launched in the view's lifecycle scope, so it is cancelled when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch { AfterSaleSubmitCoroutine(0, this@AfterSaleFragment, 0)() }
    }

    override fun initViews() {
        val binding = binding!!
        binding.includeTitleBar.title.text = LanguageStrings.get("after_sale")
        ImageLoader.setOnClick(binding.includeTitleBar.back) { requireActivity().onBackPressedDispatcher.onBackPressed() }
        val listAdapter = MultiTypeListAdapter(ItemDiffCallback(4), 1)
        listAdapter.listener = onKeyboardEvent
        adapter = listAdapter
        binding.listView.addItemDecoration(SpacingItemDecoration(dp(8), dp(8), dp(4), 2, 0))
        binding.listView.setAdapter(adapter)
        // The list is padded at its bottom by the bottom buttons' height once they are laid out.
        binding.bottomBtn.doOnLayout { AfterSaleInputListener(this, 1).invoke(it) }

        // The bottom button and the submit button both route through onSubmit and share its
        // guards.
        ImageLoader.setOnClick(binding.bottomBtn, 0L) { onSubmit() }

        binding.ketScanNumber.apply {
            ImageLoader.setOnClick(inputTitleView) { postFocusDelayed() }
            // The done key loads the scanned number's orders.
            setOnKeyOrImeActionDone { viewLifecycleOwner.lifecycleScope.launch { loadOrder() } }
        }
        binding.ketSkuId.apply {
            setOnEndIconClickListener(AfterSaleClickListener(this@AfterSaleFragment, 6))
            setOnKeyOrImeActionDone { addSku(inputContent) }
        }

        ImageLoader.setOnClick(binding.ketScanNumber.inputTitleView) {
            binding.ketScanNumber.postFocusDelayed()
            // Switching order type also refocuses the scan number; initData clears its text when
            // orderType changes.
            viewModel.setOrderType(orderTypes.first { type -> type != viewModel.state.value.orderType })
        }
        binding.ketScanType.setClickListener(AfterSaleClickListener(this, 1))
        // A SKU chosen on another destination comes back as the "skuId" navigation result and is
        // added as if typed.
        findNavController().observeNavResult(viewLifecycleOwner, "skuId") { skuId: String ->
            addSku(skuId)
        }
        // The toReturnArea observer in initData also triggers this listener whenever it changes
        // the check state.
        binding.toReturn.setOnCheckedChangeListener { _, isChecked ->
            viewModel.setToReturn(isChecked)
        }
        // The starting value comes from the stored "aftersale_to_return" flag, false when unset.
        viewModel.setToReturn(AppDataStore.getBoolean("aftersale_to_return", false))
        binding.ketScanNumber.postFocusDelayed()
        ImageLoader.setOnClick(binding.reset) { AfterSaleClickListener(this, 3).onClick(it) }
        ImageLoader.setOnClick(binding.submit) { onSubmit() }
    }

    override fun initData() {
        val binding = binding!!
        // A new order type invalidates the typed number, so the field is emptied.
        viewModel.state.observeState(viewLifecycleOwner, ScanViewState::orderType) {
            binding.ketScanNumber.setInputContent("")
        }
        Logger.loggingSink.collectIn(viewLifecycleOwner) {
            binding.submit.isEnabled = !it
        }
        // The selected owner's name, or --- when there is none.
        Preferences.observeSelectedOwner().collectIn(viewLifecycleOwner) { owner ->
                binding.ketOwner.setInputContent((owner as WarehouseList.Owner?)?.name ?: "---")
            }
        // Owner choice opens in the child fragment manager; the owner observer above then shows
        // the result.
        binding.ketOwner.setClickListener { OwnerManager.`loadOwners$default`(childFragmentManager, null, 4) }
        viewModel.state.observeState(viewLifecycleOwner, ScanViewState::sourceId) {
            // A cleared source, as after resetForm, returns focus to the scan number.
            if (it.isNullOrEmpty()) {
                binding.ketScanNumber.postFocusDelayed()
            }
        }
        viewModel.state.observeState(viewLifecycleOwner, ScanViewState::toReturnArea) {
            // A null value shows as unchecked.
            binding.toReturn.isChecked = it == true
        }
        viewModel.state.observeState(viewLifecycleOwner, ScanViewState::isNoInfo) {
            // No-info mode locks the SKU field; null leaves it enabled.
            binding.ketSkuId.isEnabled = it != true
        }
        viewModel.state.observeState(viewLifecycleOwner, ScanViewState::questionType) {
            // The question type fills the remark field, a null one clearing it.
            binding.ketRemark.setInputContent(it.orEmpty())
        }
        // The totals row, the scan number's title and hint per order type, and the reason type's label.
        viewModel.state.map { it.totalNeedQty to it.totalCurrentQty }.distinctUntilChanged().collectIn(viewLifecycleOwner) {
            AfterSaleSuspendLambda(this, null, 3).invoke(it, null)
        }
        viewModel.state.map { it.orderType }.distinctUntilChanged().collectIn(viewLifecycleOwner) {
            ScanInputLabelAction(this, null, 0).invoke(it, null)
            ScanInputLabelAction(this, null, 2).invoke(it, null)
        }
        viewModel.state.map { it.afterSaleReasonType }.distinctUntilChanged().collectIn(viewLifecycleOwner) {
            ScanInputLabelAction(this, null, 1).invoke(it, null)
        }
        viewModel.state.observeState(viewLifecycleOwner, ScanViewState::afterSaleItemList) { afterSaleItemList ->
            adapter?.submitList(afterSaleItemList as List<Any?>)
        }
    }

    /**
     * Puts the SKU into the SKU field and submits it, as the SKU field's done action does.
     */
    private fun addSku(skuId: String) {
        val binding = binding!!
        binding.ketSkuId.setInputContent(skuId)
        viewLifecycleOwner.lifecycleScope.launch { SkuSubmitAction(this@AfterSaleFragment)() }
    }

    /** The order types' names, in the order of their values. */
    @JvmField
    val orderTypeOptions = lazy { arrayOf(LanguageStrings.get("express_number"), LanguageStrings.get("online_order_number")) }

    fun reset() = resetForm()

    /**
     * Order type and owner are kept; only the fields, the list and the per-order state are
     * cleared.
     */
    fun resetForm() {
        val binding = binding!!
        binding.ketScanNumber.setInputContent("")
        binding.ketSkuId.setInputContent("")
        binding.ketRemark.setInputContent("")
        // The adapter is emptied directly, and again through the afterSaleItemList observer once
        // the state update lands.
        adapter?.submitList(ArrayList())
        // Setting toReturnArea to false unchecks the box through its observer, whose listener in
        // turn passes false to setToReturn.
        viewModel.state.update {
            it.copy(
                sourceId = "",
                afterSaleItemList = ArrayList(),
                afterSale = null,
                toReturnArea = false
            )
        }
        binding.ketScanNumber.postFocusDelayed()
    }
}

package com.beldetra.pda.ui.page.after_sale

import androidx.navigation.fragment.findNavController
import app.session.MultiTypeListAdapter
import aftersale.AfterSaleViewModel
import aftersale.ScanViewState
import aftersale.SkuSubmitAction
import aftersale.copy
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.internal.measurement.a4_2
import com.google.android.gms.internal.measurement.f5_2
import com.beldetra.pda.databinding.FragmentAfterSaleBinding
import app.viewmodel.state.Logger
import app.viewmodel.state.Named
import decoration.SpaceItemDecoration
import dialog.awaitConfirm
import app.diff.ItemDiffCallback
import ext.onClick
import ext.onClickDebounce
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.util.AppDataStore
import app.util.LanguageStrings
import app.util.Preferences

@Named("AfterSale")
class AfterSaleFragment :
    Hilt_AfterSaleFragment<FragmentAfterSaleBinding>() {

    override val title: String = LanguageStrings.getString("after_sale_exit_hint")

    val viewModel: AfterSaleViewModel by viewModels()
    private var adapter: MultiTypeListAdapter? = null
    private val orderTypes by lazy { listOf(0, 1) }
    override val confirmExit: Boolean = true
    /**
     * Given to list items as extraData; when an item loses focus, focus goes back to the scan
     * number field.
     */
    private val onKeyboardEvent = { focus: Boolean ->
        if (!focus) binding.ketScanNumber.postFocusDelayed()
    }

    /**
     * Submits the scanned number; if the server asks for confirmation,
     * shows the message and submits again with force set.
     */
    suspend fun submit() {
        val scanNumber = binding.ketScanNumber.inputContent
        val remark = binding.ketRemark.inputContent
        val (success, message) = viewModel.submitAfterSale(scanNumber, remark, false)
        if (success == true) {
            Logger.logWarn(LanguageStrings.getString("received_successfully"))
            resetForm()
            return
        }
        // Neither success nor a confirmation message: when a sourceId is set the form is left as
        // it is; otherwise focus returns to the scan field.
        if (message == null) {
            val sourceId = viewModel.state.value.sourceId
            if (!sourceId.isNullOrEmpty()) {
                return
            }
            binding.ketScanNumber.postFocusDelayed()
            return
        }
        if (!awaitConfirm(message, null)) {
            binding.ketScanNumber.postFocusDelayed()
            return
        }
        // Resubmits with force set, using the scan number and remark read before the dialog, so
        // edits made while it was open are not sent.
        val result = viewModel.submitAfterSale(scanNumber, remark, true)
        if (result.first != true) {
            binding.ketScanNumber.postFocusDelayed()
            return
        }
        Logger.logWarn(LanguageStrings.getString("received_successfully"))
        resetForm()
    }

    override fun A() {
        adapter = null
        super.A()
    }

    override fun exit() {
        findNavController().navigateUp()
    }

    override fun onReady() {
        // The submit button is disabled while isLoading is true, so this stops a second submit
        // while one is running.
        if (!binding.submit.isEnabled) return
        val s = binding.ketScanNumber.inputContent
        if (s.isEmpty()) {
            if (viewModel.state.value.orderType == 0) {
                Logger.logWarn(LanguageStrings.getString("please_enter_express_number"))
            } else {
                Logger.logWarn(LanguageStrings.getString("input_online_order_number"))
            }
            return
        }
        // Runs in the view lifecycle scope, so the submit, including a pending confirmation, is
        // cancelled when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch { submit() }
    }

    override fun initViews() {
        binding.includeTitleBar.title.text = LanguageStrings.getString("after_sale")
        binding.includeTitleBar.back.onClick { requireActivity().onBackPressedDispatcher.onBackPressed() }
        val listAdapter = MultiTypeListAdapter(ItemDiffCallback(4), 1)
        listAdapter.extraData = onKeyboardEvent
        adapter = listAdapter
        binding.listView.addItemDecoration(SpaceItemDecoration(a4_2.n(8), a4_2.n(8), a4_2.n(4), 2, 0))
        binding.listView.setAdapter(adapter)

        binding.bottomBtn.onClickDebounce(0L) { onReady() }

        binding.ketScanNumber.apply {
            inputTitleView.onClick { postFocusDelayed() }
            setOnKeyOrImeActionDone { onReady() }
        }
        binding.ketSkuId.apply {
            setOnEndIconClickListener { addSku(inputContent) }
            setOnKeyOrImeActionDone { addSku(inputContent) }
        }

        binding.ketScanType.setClickListener {
            // Toggles between the two order types: 0 becomes 1 and 1 becomes 0; any other value
            // becomes 0.
            viewModel.setOrderType(orderTypes.first { type -> type != viewModel.state.value.orderType })
        }
        f5_2.K(findNavController(), viewLifecycleOwner, "skuId") { skuId: String ->
            addSku(skuId)
        }
        binding.toReturn.setOnCheckedChangeListener { _, isChecked ->
            viewModel.setToReturn(isChecked)
        }
        // The toReturnArea observer then sets the checkbox, which fires the listener above and
        // sends the same value back.
        viewModel.setToReturn(AppDataStore.getBoolean("aftersale_to_return", false))
        binding.ketScanNumber.postFocusDelayed()
        binding.reset.onClick { resetForm() }
        binding.submit.onClick { onReady() }
    }

    override fun initData() {
        // Switching order type clears the scan number, so a number typed for one type is not
        // submitted under the other.
        f5_2.J(viewModel.state, viewLifecycleOwner, ScanViewState::orderType) {
            binding.ketScanNumber.setInputContent("")
        }
        f5_2.J(viewModel.state, viewLifecycleOwner, ScanViewState::isLoading) {
            binding.submit.isEnabled = !it
        }
        f5_2.I(
            combine(
                viewModel.state.map { it.ownerList },
                viewModel.state.map { it.ownerId }
            ) { owners, ownerId -> owners to ownerId },
            viewLifecycleOwner,
            { (owners, ownerId) ->
                binding.ketOwner.setInputContent(owners.firstOrNull { it.id == ownerId }?.name.orEmpty())
            },
            14
        )
        f5_2.I(Preferences.observeSelectedOwner(), viewLifecycleOwner, { viewModel.loadOwners() }, 14)
        binding.ketOwner.setClickListener { viewModel.selectOwner() }
        // Focus returns to the scan field only when sourceId is null or empty.
        f5_2.J(viewModel.state, viewLifecycleOwner, ScanViewState::sourceId) {
            if (it.isNullOrEmpty()) {
                binding.ketScanNumber.postFocusDelayed()
            }
        }
        f5_2.J(viewModel.state, viewLifecycleOwner, ScanViewState::toReturnArea) {
            binding.toReturn.isChecked = it == true
        }
        f5_2.J(viewModel.state, viewLifecycleOwner, ScanViewState::isNoInfo) {
            binding.ketSkuId.isEnabled = it != true
        }
        f5_2.J(viewModel.state, viewLifecycleOwner, ScanViewState::remark) {
            binding.ketRemark.setInputContent(it.orEmpty())
        }
        f5_2.J(viewModel.state, viewLifecycleOwner, ScanViewState::skuId) {
            binding.ketSkuId.setInputContent(it.orEmpty())
        }
        f5_2.J(viewModel.state, viewLifecycleOwner, ScanViewState::afterSaleItemList) { afterSaleItemList ->
            adapter?.submitList(afterSaleItemList)
        }
    }

    /**
     * Puts the SKU into the SKU field and submits it, as the SKU field's done action does.
     */
    private fun addSku(skuId: String) {
        binding.ketSkuId.setInputContent(skuId)
        viewLifecycleOwner.lifecycleScope.launch { SkuSubmitAction(this@AfterSaleFragment)() }
    }

    fun resetForm() {
        binding.ketScanNumber.setInputContent("")
        binding.ketSkuId.setInputContent("")
        binding.ketRemark.setInputContent("")
        adapter?.submitList(ArrayList())
        // Clearing sourceId to "" lets the sourceId observer refocus the scan field, and setting
        // toReturnArea to false unchecks the return box.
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

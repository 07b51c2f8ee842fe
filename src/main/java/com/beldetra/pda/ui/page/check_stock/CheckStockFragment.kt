package com.beldetra.pda.ui.page.check_stock

import app.session.MultiTypeListAdapter
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.internal.measurement.a4_2
import com.google.android.gms.internal.measurement.f5_2
import com.google.android.gms.internal.measurement.j4_2
import com.beldetra.pda.databinding.FragmentCheckStockBinding
import com.beldetra.pda.ui.widget.KeyboardEditTextLayout
import app.viewmodel.state.Logger
import app.viewmodel.state.Named
import decoration.EvenlySpacedHorizontalItemDecoration
import dialog.showConfirm
import extensions.onClick
import extensions.onClickConfirm
import java.lang.ref.WeakReference
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import stock.CheckStockUiState
import stock.CheckStockViewModel
import util.GlobalEvents
import app.util.LanguageStrings
import app.util.SoundPlayer

@Named("CheckStock")
class CheckStockFragment : Hilt_CheckStockFragment<FragmentCheckStockBinding>() {

    private var checkStockAdapter: MultiTypeListAdapter? = null
    override val exitHint: String = LanguageStrings.get("check_stock_exit_hint")
    private val viewModel: CheckStockViewModel by viewModels()
    private var fragmentRef = WeakReference<Any?>(null)

    /**
     * Removes the clicked row by index. A new list is built rather than mutated, so the state
     * update emits a change and the adapter gets a fresh list.
     */
    private val itemListener: (Int) -> Unit = { position ->
        viewModel.mutableUiState.update { state ->
            state.copy(materialList = state.materialList.filterIndexed { index, _ -> index != position })
        }
    }

    override val disableOverlay: Boolean = true

    /**
     * Requires a bin (type 0) or a box number (type 1) before items can be entered.
     * Returns true when input is missing and focus was moved to the missing field.
     */
    private fun validateInputs(): Boolean {
        when (viewModel.uiState.value.checkStockType) {
            0 -> {
                if (viewModel.uiState.value.bin == null) {
                    Logger.logWarn(LanguageStrings.get("input_bin"))
                    binding.ketBin.setInputContent("")
                    KeyboardEditTextLayout.requestInputFocus(binding.ketBin)
                    return true
                }
            }
            1 -> {
                if (viewModel.uiState.value.box.isNullOrEmpty()) {
                    Logger.logWarn(LanguageStrings.get("input_box_no"))
                    binding.ketBox.setInputContent("")
                    KeyboardEditTextLayout.requestInputFocus(binding.ketBox)
                    return true
                }
            }
        }
        return false
    }

    /**
     * Types 0, 1 and 3 keep the bin or box so several SKUs can be entered against it. Type 2
     * clears the box instead and waits for the next one.
     */
    private fun clearInputsAfterSubmit() {
        when (viewModel.uiState.value.checkStockType) {
            0, 1, 3 -> {
                binding.ketSkuId.setInputContent("")
                binding.ketQty.setInputContent("")
                viewModel.mutableUiState.update { it.copy(sku = null) }
                KeyboardEditTextLayout.requestInputFocus(binding.ketSkuId)
            }
            2 -> {
                binding.ketBox.setInputContent("")
                viewModel.mutableUiState.update { it.copy(box = null) }
                KeyboardEditTextLayout.requestInputFocus(binding.ketBox)
            }
        }
    }

    override fun initViews() {
        binding.includeTitleBar.back.onClick { requireActivity().onBackPressedDispatcher.onBackPressed() }
        binding.reset.onClick { clearAllInputs() }
        binding.submit.onClick { onReady() }
        checkStockAdapter = MultiTypeListAdapter({ oldItem: Any, newItem: Any -> oldItem == newItem }, 3).apply {
            onItemClickListener = this@CheckStockFragment.itemListener
        }

        binding.checkStockList.addItemDecoration(
            EvenlySpacedHorizontalItemDecoration(a4_2.n(8), a4_2.n(8), a4_2.n(4), 2, 0)
        )
        binding.checkStockList.adapter = checkStockAdapter
        binding.bottomBtn.onClickConfirm(50L) { onReady() }
        val title = arguments?.getString("title") ?: ""
        binding.includeTitleBar.title.text = title
        val init = arguments?.getBoolean("init") ?: false
        // With no arguments the screen opens as type 0 with an empty title and isInit false.
        val checkStockType = arguments?.getInt("check_stock_type") ?: 0
        viewModel.mutableUiState.update { it.copy(isInit = init, checkStockType = checkStockType) }

        f5_2.I(GlobalEvents.flow(), viewLifecycleOwner, { }, 14)
        // Pressing done in any field runs the bin or box check, so focus goes back to the missing
        // field before items are entered.
        binding.ketBin.setOnKeyOrImeActionDone { validateInputs() }
        binding.ketBox.setOnKeyOrImeActionDone { validateInputs() }
        binding.ketSkuId.setOnEndIconClickListener { clearAllInputs() }
        j4_2.d(
            binding.includeRemark.ketInput,
            viewLifecycleOwner,
            viewModel.inputData,
            LanguageStrings.get("remark"),
            LanguageStrings.get("input_hint"),
            true
        ) { clearInputsAfterSubmit() }
        binding.ketSkuId.setOnKeyOrImeActionDone { validateInputs() }
        binding.ketQty.setOnKeyOrImeActionDone { validateInputs() }
        f5_2.K(a4_2.k(this), viewLifecycleOwner, "skuId") { skuId: String ->
            binding.ketSkuId.setInputContent(skuId)
            KeyboardEditTextLayout.requestInputFocus(binding.ketQty)
        }
    }

    override fun initData() {
        f5_2.M(viewModel.uiState, viewLifecycleOwner, CheckStockUiState::checkStockType) {
            when (it) {
                // Types 0 and 2 start at the bin field, type 1 at the box field, and type 3 goes
                // straight to the SKU field. clearAllInputs uses the same mapping.
                0, 2 -> KeyboardEditTextLayout.requestInputFocus(binding.ketBin)
                1 -> KeyboardEditTextLayout.requestInputFocus(binding.ketBox)
                3 -> KeyboardEditTextLayout.requestInputFocus(binding.ketSkuId)
            }
        }
        f5_2.M(viewModel.uiState, viewLifecycleOwner, CheckStockUiState::bin) {
            // Once a bin or box is set, focus moves on to the SKU field, and once a SKU is set,
            // focus moves to quantity.
            if (it != null) KeyboardEditTextLayout.requestInputFocus(binding.ketSkuId)
        }
        f5_2.M(viewModel.uiState, viewLifecycleOwner, CheckStockUiState::box) {
            if (!it.isNullOrEmpty()) KeyboardEditTextLayout.requestInputFocus(binding.ketSkuId)
        }
        f5_2.J(viewModel.uiState, viewLifecycleOwner, CheckStockUiState::materialList) {
            checkStockAdapter?.submitList(it)
        }
        f5_2.J(viewModel.uiState, viewLifecycleOwner, CheckStockUiState::sku) {
            if (it != null) KeyboardEditTextLayout.requestInputFocus(binding.ketQty)
        }
    }

    override fun onDestroyView() {
        // The adapter holds the item click listener, which refers back to this fragment. It is
        // dropped here so it does not outlive the view.
        checkStockAdapter = null
        super.onDestroyView()
    }

    override fun onFirstVisible() {
        a4_2.k(this).d()
    }

    override fun onReady() {
        // Both the submit button and the bottom button call this, so the bottom button is also
        // ignored while submit is disabled.
        if (!binding.submit.isEnabled) return
        val checkStockType = viewModel.uiState.value.checkStockType
        // The list is read once here, so a confirmed dialog submits the list as it was when this
        // was called, even if rows change while the dialog is open.
        val list = viewModel.uiState.value.materialList

        // Only the first matching case runs. Each case returns, so for those cases submitting
        // happens only from the dialog's confirm action. Type 0 with no items never submits. Other
        // types fall through to an immediate submit.
        when {
            checkStockType == 2 && viewModel.uiState.value.box.toString().isEmpty() -> {
                SoundPlayer.playSound(2)
                showConfirm(
                    message = LanguageStrings.get("no_box_info_continue_clear"),
                    onConfirm = { viewLifecycleOwner.lifecycleScope.launch { viewModel.submit(list) } }
                )
                return
            }

            checkStockType == 0 && list.isEmpty() -> {
                Logger.logWarn(LanguageStrings.get("check_stock_sku_null"))
                return
            }

            checkStockType == 1 && list.isEmpty() -> {
                SoundPlayer.playSound(2)
                showConfirm(
                    message = LanguageStrings.get("no_stock_continue_clear"),
                    onConfirm = { viewLifecycleOwner.lifecycleScope.launch { viewModel.submit(list) } }
                )
                return
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.submit(list)
        }
    }

    fun clearAllInputs() {
        binding.ketBin.setInputContent("")
        binding.ketBox.setInputContent("")
        binding.ketSkuId.setInputContent("")
        binding.ketQty.setInputContent("")
        viewModel.inputData.value = ""
        viewModel.updateSelection(null)
        // The rows, bin, box and SKU are cleared together in one state update.
        viewModel.mutableUiState.update {
            it.copy(materialList = ArrayList(), bin = null, box = null, sku = null)
        }
        when (viewModel.uiState.value.checkStockType) {
            0, 2 -> KeyboardEditTextLayout.requestInputFocus(binding.ketBin)
            1 -> KeyboardEditTextLayout.requestInputFocus(binding.ketBox)
            3 -> KeyboardEditTextLayout.requestInputFocus(binding.ketSkuId)
        }
    }
}

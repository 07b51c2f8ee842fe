/*
 * Runs a stock-check screen where the operator scans a bin or box, then SKUs and quantities, and
 * builds a list of counted items that is submitted together. The screen arguments pick the check
 * type, and the code handles types 0 to 3. The type decides which fields are required, how inputs
 * reset after each entry and what onSubmit asks for before submitting. UI events write into the
 * view model's mutable state flow. initData watches single fields of that state to move focus from
 * bin or box to SKU to quantity, and to push the item list into the adapter.
 */
package com.beldetra.pda.ui.page.check_stock

import app.session.MultiTypeListAdapter
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import ext.bindRemarkInput
import com.beldetra.pda.databinding.FragmentCheckStockBinding
import com.beldetra.pda.ui.widget.KeyboardEditTextLayout
import app.checkstock.CheckStockUiState
import app.checkstock.CheckStockViewModel
import app.checkstock.checkStockSteps
import app.checkstock.submitStock
import app.checkstock.updateFieldVisibility
import app.checkstock.copy
import app.diff.ItemDiffCallback
import com.beldetra.pda.data.dto.SkuItem
import app.viewmodel.state.Logger
import app.viewmodel.state.Named
import decoration.SpacingItemDecoration
import app.common.ActivityUtils
import ext.collectIn
import ext.dp
import ext.observeNavResult
import ext.observeState
import ext.observeStateNotNull
import java.lang.ref.WeakReference
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope
import app.coroutines.CoroutineTask
import app.util.LanguageStrings
import app.util.Preferences
import app.util.SoundPlayer
import views.ImageLoader

@Named("CheckStock")
class CheckStockFragment : Hilt_CheckStockFragment<FragmentCheckStockBinding>() {

    private var checkStockAdapter: MultiTypeListAdapter? = null
    override val title: String = LanguageStrings.getString("check_stock_exit_hint")
    val viewModel: CheckStockViewModel by viewModels()
    private var fragmentRef = WeakReference<Any?>(null)

    /**
     * Removes the tapped row by index and builds a new list, so the checkItemList observer fires;
     * for example, position 1 on [A, B, C] leaves [A, C].
     */
    private val itemListener: (Int) -> Unit = { position ->
        viewModel.mutableUiState.update { state ->
            state.copy(checkItemList = state.checkItemList.filterIndexed { index, _ -> index != position })
        }
    }

    override fun isOverlayDisabled(): Boolean = true

    /**
     * Requires a bin (type 0) or a box number (type 1) before items can be entered.
     * Returns true when input is missing and focus was moved to the missing field.
     */
    fun validateInputs(): Boolean {
        // Only types 0 and 1 need a location, so any other type returns false and SKU entry goes
        // ahead. Type 0 checks only for a null bin, while type 1 also treats an empty box string
        // as missing.
        when (viewModel.uiState.value.type) {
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
     * Passed as the callback to bindRemarkInput. Types 0, 1 and 3 keep the bin or box and clear
     * only SKU and quantity, so more items can be counted in the same place. Type 2 clears only
     * the box. Any other type leaves everything as it is.
     */
    fun clearInputsAfterSubmit() {
        when (viewModel.uiState.value.type) {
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
        ImageLoader.setOnClick(binding!!.includeTitleBar!!.back) { requireActivity().onBackPressedDispatcher.onBackPressed() }
        ImageLoader.setOnClick(binding!!.reset) { clearAllInputs() }
        ImageLoader.setOnClick(binding!!.submit) { onSubmit() }
        // A new adapter is made each time the view is created, matching the null-out in
        // onDestroyView; its listener is the row-removal lambda.
        checkStockAdapter = MultiTypeListAdapter(ItemDiffCallback(0), 3).apply {
            listener = this@CheckStockFragment.itemListener
        }

        binding.checkStockList.addItemDecoration(
            SpacingItemDecoration(dp(8), dp(8), dp(4), 2, 0)
        )
        binding.checkStockList.adapter = checkStockAdapter
        ImageLoader.setOnClick(binding!!.bottomBtn, 50L) { onSubmit() }
        // If the arguments are missing, the title falls back to empty, init to false and the type
        // to 0. Init and type are then written into the state so the type observer can lay out the
        // fields.
        val title = arguments?.getString("title") ?: ""
        binding.includeTitleBar!!.title.text = title
        val init = arguments?.getBoolean("init") ?: false
        val checkStockType = arguments?.getInt("check_stock_type") ?: 0
        viewModel.mutableUiState.update { it.copy(init = init, type = checkStockType) }

        Preferences.observeSelectedOwner().collectIn(viewLifecycleOwner) { }
        binding.ketBin.setOnKeyOrImeActionDone { viewLifecycleOwner.lifecycleScope.launch { viewModel.checkBin(binding.ketBin.inputContent) } }
        binding.ketBox.setOnKeyOrImeActionDone { viewLifecycleOwner.lifecycleScope.launch(block = CoroutineTask(6, null, this) as suspend CoroutineScope.() -> Unit) }
        // The SKU field's end icon wipes the whole session, not just the SKU text.
        binding.ketSkuId.setOnEndIconClickListener { clearAllInputs() }
        bindRemarkInput(
            binding.includeRemark!!.ketInput,
            viewLifecycleOwner,
            viewModel.inputData,
            LanguageStrings.get("remark"),
            LanguageStrings.get("input_hint"),
            true
        ) { clearInputsAfterSubmit() }
        // SKU lookup runs only when validateInputs finds the bin or box present; otherwise focus
        // has already moved to the missing field.
        binding.ketSkuId.setOnKeyOrImeActionDone { if (!validateInputs()) viewLifecycleOwner.lifecycleScope.launch { viewModel.checkSku(childFragmentManager, binding.ketSkuId.inputContent) } }
        binding!!.ketQty.setOnKeyOrImeActionDone { viewLifecycleOwner.lifecycleScope.launch { checkStockSteps() } }
        // A SKU picked on another screen comes back as the "skuId" navigation result; it fills the
        // SKU field and sends focus straight to quantity.
        findNavController().observeNavResult<String>(viewLifecycleOwner, "skuId") { skuId: String ->
            binding.ketSkuId.setInputContent(skuId)
            KeyboardEditTextLayout.requestInputFocus(binding.ketQty)
        }
    }

    override fun initData() {
        viewModel.uiState.observeStateNotNull(viewLifecycleOwner, CheckStockUiState::type) {
            // Shows the inputs of the type and focuses the first one still empty: types 0 and 2
            // start at the bin field, type 1 at the box field, and type 3 at the SKU field.
            updateFieldVisibility(it)
        }
        // These observers chain focus: a set bin or a non-empty box moves it to the SKU field, and
        // a non-null sku moves it to quantity.
        viewModel.uiState.observeState(viewLifecycleOwner, CheckStockUiState::bin) {
            if (it != null) KeyboardEditTextLayout.requestInputFocus(binding.ketSkuId)
        }
        viewModel.uiState.observeState(viewLifecycleOwner, CheckStockUiState::box) {
            if (!it.isNullOrEmpty()) KeyboardEditTextLayout.requestInputFocus(binding.ketSkuId)
        }
        viewModel.uiState.observeState(viewLifecycleOwner, CheckStockUiState::checkItemList) {
            // toList gives the adapter its own copy, so it never shares the list instance held in
            // the state.
            checkStockAdapter?.submitList(it.toList<Any?>())
        }
        viewModel.uiState.observeState(viewLifecycleOwner, CheckStockUiState::sku) {
            if (it != null) KeyboardEditTextLayout.requestInputFocus(binding.ketQty)
        }
    }

    override fun onDestroyView() {
        // Cleared before super so the fragment keeps no adapter tied to the destroyed view;
        // initViews builds a new one.
        checkStockAdapter = null
        super.onDestroyView()
    }

    override fun navigateBack() {
        findNavController().navigateUp()
    }

    override fun onSubmit() {
        // The bottom button also calls here, so this check guards both submit buttons while submit
        // is disabled.
        if (!binding.submit.isEnabled) return
        val checkStockType = viewModel.uiState.value.type
        // The list is read here, so a confirmed dialog submits the items as they stood when the
        // button was pressed.
        val list = viewModel.uiState.value.checkItemList

        // Each branch returns, so only unmatched cases reach the direct submit below. Type 0 with
        // an empty list is refused with a warning, type 1 with an empty list needs confirmation,
        // and type 3 always submits straight away.
        when {
            checkStockType == 2 && viewModel.uiState.value.box.toString().isEmpty() -> {
                SoundPlayer.playSound(2)
                ActivityUtils.showConfirmDialog(
                    this,
                    message = LanguageStrings.get("no_box_info_continue_clear"),
                    onConfirm = { viewLifecycleOwner.lifecycleScope.launch { submitStock(list) } }
                )
                return
            }

            checkStockType == 0 && list.isEmpty() -> {
                Logger.logWarn(LanguageStrings.get("check_stock_sku_null"))
                return
            }

            checkStockType == 1 && list.isEmpty() -> {
                SoundPlayer.playSound(2)
                ActivityUtils.showConfirmDialog(
                    this,
                    message = LanguageStrings.get("no_stock_continue_clear"),
                    onConfirm = { viewLifecycleOwner.lifecycleScope.launch { submitStock(list) } }
                )
                return
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            submitStock(list)
        }
    }

    /**
     * Type 2 counts boxes in a bin: a checked box becomes a row holding only its pack id (submitted
     * as the pack id list), and the box field is cleared for the next box.
     */
    fun onBoxChecked() {
        // The box held in the state is used first; the typed text is used only when the state has
        // none.
        val box = viewModel.uiState.value.box ?: binding!!.ketBox.inputContent
        if (box.isEmpty()) return
        // A pack id already in the list is not added again, and only the box is cleared. New boxes
        // go to the front, so checking A after [B] gives [A, B].
        viewModel.mutableUiState.update { state ->
            if (state.checkItemList.any { it.pack_id == box }) state.copy(box = null)
            else state.copy(checkItemList = listOf(SkuItem(pack_id = box)) + state.checkItemList, box = null)
        }
        binding.ketBox.setInputContent("")
        KeyboardEditTextLayout.postFocusDelayed(binding!!.ketBox)
    }

    fun clearAllInputs() {
        binding.ketBin.setInputContent("")
        binding!!.ketBox.setInputContent("")
        binding.ketSkuId.setInputContent("")
        binding.ketQty.setInputContent("")
        // The remark text and the selected id are reset along with the fields.
        viewModel.inputData.value = ""
        viewModel.setSelectedId(null)
        // Type and init are kept, so the focus step below goes to the first field the current type
        // needs: bin for 0 and 2, box for 1, and SKU for 3.
        viewModel.mutableUiState.update {
            it.copy(checkItemList = ArrayList(), bin = null, box = null, sku = null)
        }
        when (viewModel.uiState.value.type) {
            0, 2 -> KeyboardEditTextLayout.requestInputFocus(binding.ketBin)
            1 -> KeyboardEditTextLayout.requestInputFocus(binding.ketBox)
            3 -> KeyboardEditTextLayout.requestInputFocus(binding.ketSkuId)
        }
    }
}

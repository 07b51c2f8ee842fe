/*
 * Runs the goods-check screen, which covers a source id, SKU scans, check counts and optional
 * packing materials, all driven by a CheckViewModel shared across graph_check with its settings
 * page. initViews sets up both lists and the input actions, and each action launches a suspend
 * helper from app.check in the view lifecycle scope. initData then binds uiState fields to views
 * one field at a time. A SKU id returned as a navigation result is written into the SKU box and
 * submitted the same way as a scan. A picker choice is saved to AppDataStore and copied into
 * uiState.
 */
package com.beldetra.pda.ui.page.check

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.check.checkSourceAndFocus
import app.check.copy
import app.check.submitCheckNum
import app.check.submitPackingMaterial
import app.check.submitSkuId
import app.check.updateCheckInputs
import app.common.ActivityUtils
import app.packing.PackingItemActions
import app.seed.HandlerCallback
import app.simplelist.SimpleListPicker
import app.util.AppDataStore
import com.beldetra.pda.data.dto.SkuItem
import decoration.SpacingItemDecoration
import ext.dp
import ext.observeNavResult
import ext.observeState
import ext.observeStateNotNull
import inputdialog.InputDialogBuilder
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import views.ImageLoader
import app.check.CheckViewModel
import app.check.CheckViewState
import coil.load
import com.beldetra.pda.databinding.FragmentCheckBinding
import com.beldetra.pda.ui.widget.KeyboardEditTextLayout
import com.jushuitan.JustErp.pda.R
import dagger.hilt.android.AndroidEntryPoint
import app.diff.SendConfigProvider
import java.util.Locale
import app.session.MultiTypeListAdapter
import app.diff.SkuListAdapter as CheckGoodsAdapter
import app.diff.ItemDiffCallback
import app.viewmodel.state.Named
import app.util.LanguageStrings
import app.util.PriceTextHelper

@Named("Check")
@AndroidEntryPoint
class CheckFragment :
    Hilt_CheckFragment<FragmentCheckBinding>() {

    /**
     * Both adapters are set to null in onDestroyView and rebuilt in initViews.
     */
    private var checkAdapter: CheckGoodsAdapter? = null
    @JvmField var packingMaterialAdapter: MultiTypeListAdapter? = null

    /**
     * Scoped to graph_check, so CheckSettingFragment in that graph reads and writes this same
     * uiState.
     */
    private val checkViewModel by hiltNavGraphViewModels<CheckViewModel>(R.id.graph_check)

    /** The check view model under the name the check helpers use. */
    val viewModel: CheckViewModel get() = checkViewModel

    override val title: String
        get() = exitHint

    override fun onDestroyView() {
        checkAdapter = null
        packingMaterialAdapter = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The result arrives as a String under the key skuId. The SKU box is filled before
        // submitSkuId runs, in the same order as a typed scan.
        findNavController().observeNavResult<String>(viewLifecycleOwner, "skuId") {
            binding!!.ketSkuId.inputContent = it
            viewLifecycleOwner.lifecycleScope.launch { submitSkuId() }
        }
    }

    override fun navigateBack() {
        findNavController().navigateUp()
    }

    override fun initViews() {
        binding.includeTitleBar.title.text = LanguageStrings.getString("check_goods")
        ImageLoader.setOnClick(binding!!.includeTitleBar.back) {
            findNavController().navigateUp()
        }
        binding.includeTitleBar.ivEnd.isVisible = true
        binding.includeTitleBar.ivEnd.load(R.drawable.ic_setting)
        ImageLoader.setOnClick(binding!!.includeTitleBar.ivEnd) { // 跳转至设置页
            findNavController().navigate(R.id.action_Check_to_Check_Setting)
        }

        // The goods list and the packing list each get their own SpacingItemDecoration with the
        // same arguments.
        checkAdapter = CheckGoodsAdapter(
            ItemDiffCallback(10),
            2
        )
        binding.listView.addItemDecoration(
            SpacingItemDecoration(
                dp(8),
                dp(8),
                dp(4),
                2,
                0
            )
        )
        binding.listView.adapter = checkAdapter
        // Built with no arguments, unlike the goods adapter, and given packingItemActions for its
        // row actions.
        packingMaterialAdapter = MultiTypeListAdapter()
        packingMaterialAdapter?.listener = packingItemActions
        binding.rvPackingMaterial.addItemDecoration(
            SpacingItemDecoration(
                dp(8),
                dp(8),
                dp(4),
                2,
                0
            )
        )
        binding.rvPackingMaterial.adapter = packingMaterialAdapter
        // The picker opens with the check type current at the time of the tap.
        ImageLoader.setOnClick(binding!!.ketSourceId.inputTitleView) {
            //选验货方式弹窗
            val picker = SimpleListPicker()
            @Suppress("UNCHECKED_CAST")
            picker.setItems(defaultItem as Array<String>)
            // A null checkType preselects index 0 in the picker, while the source-box action below
            // falls back to 1 instead.
            picker.selectedIndex = checkViewModel.uiState.value.checkType ?: 0
            picker.listener = HandlerCallback(19, this)
            picker.show(childFragmentManager)
        }
        binding.ketSkuId.apply {
            // Toggling the switch only updates singleQty. The singleQty observer in initData then
            // shows or hides the quantity box and sets the switch to the same value.
            setCheckedChangeListener { _, isChecked ->
                checkViewModel.uiState.update { it.copy(singleQty = isChecked) }
            }
            setOnEndIconClickListener {
                // Clears the SKU box text without submitting anything.
                inputContent = ""
            }
        }

        binding.ketSourceId.setOnKeyOrImeActionDone {
            // With no check type loaded yet, the source is taken as a wave id (type 1).
            val sourceId = binding!!.ketSourceId.inputContent
            val type = checkViewModel.uiState.value.checkType ?: 1
            viewLifecycleOwner.lifecycleScope.launch { checkSourceAndFocus(sourceId, type) }
        }
        binding.ketPackingMaterial.setOnKeyOrImeActionDone {
            viewLifecycleOwner.lifecycleScope.launch { submitPackingMaterial() }
        }
        binding.ketSkuId.setOnKeyOrImeActionDone {
            viewLifecycleOwner.lifecycleScope.launch { submitSkuId() }
        }
        binding.ketCheckNum.setOnKeyOrImeActionDone {
            viewLifecycleOwner.lifecycleScope.launch { submitCheckNum() }
        }
    }

    override fun initData() {
        // The check type sets the source box's title and hint and which inputs show.
        checkViewModel.uiState.observeStateNotNull(viewLifecycleOwner, CheckViewState::checkType) {
            updateCheckInputs(it)
        }

        // Three fields feed one refresh, and it reads the whole current uiState, so a change to
        // any of them redraws both count texts.
        checkViewModel.uiState.observeState(viewLifecycleOwner, CheckViewState::inspectionNumber) {
            refreshCheckNum()
        }

        checkViewModel.uiState.observeState(viewLifecycleOwner, CheckViewState::checkedNum) {
            refreshCheckNum()
        }

        checkViewModel.uiState.observeState(viewLifecycleOwner, CheckViewState::total) {
            refreshCheckNum()
        }

        checkViewModel.uiState.observeState(viewLifecycleOwner, CheckViewState::checkItemList) {
            // Cast to List<Any>? to match the adapter's element type.
            checkAdapter?.submitList(it as List<Any>?)
        }

        checkViewModel.uiState.observeState(viewLifecycleOwner, CheckViewState::packingMaterialList) { list ->
            binding!!.tvLabelMaterialPack.text = if (list.isEmpty()) {
                LanguageStrings.getString("packing_material") + "\n ---"
            } else {
                LanguageStrings.getString("packing_material")
            }
            // Copied into a new ArrayList, so the adapter receives its own list instance.
            packingMaterialAdapter?.submitList(ArrayList<Any?>(list))
        }

        // Packing-material mode shows the packing box, its label and its list.
        checkViewModel.uiState.observeState(viewLifecycleOwner, CheckViewState::packingMaterialMode) { visible ->
            binding!!.rvPackingMaterial.isVisible = visible
            binding!!.tvLabelMaterialPack.isVisible = visible
            binding!!.ketPackingMaterial.isVisible = visible
        }
        // Single-quantity mode checks the SKU switch and hides the quantity box.
        checkViewModel.uiState.observeState(viewLifecycleOwner, CheckViewState::singleQty) { single ->
            binding!!.ketSkuId.checked = single
            binding!!.ketCheckNum.isVisible = !single
        }
    }

    /**
     * Draws the inspection count through checkNumFormat in Locale.US, so %d renders Western
     * digits. The checked/total ratio is shown with each side passed through
     * PriceTextHelper.formatPrice, for example the formatted 3 and the formatted 10 around a
     * slash.
     */
    fun refreshCheckNum() {
        val uiState = checkViewModel.uiState.value
        binding.checkNum.text = String.format(
            Locale.US,
            checkNumFormat,
            uiState.inspectionNumber
        )
        val checkedNumProportionStr =
            PriceTextHelper.formatPrice(uiState.checkedNum) + "/" +
                    PriceTextHelper.formatPrice(uiState.total)
        binding.checkedNumProportion.text = LanguageStrings.getString("checked_num_proportion") +
                " " + checkedNumProportionStr
    }

    /** The check-type picker's choice (HandlerCallback 19): kept for the next visit and applied. */
    fun onCheckTypeSelected(which: Int) {
        // Stored under check_type, then applied to uiState, and the checkType observer in initData
        // then calls updateCheckInputs.
        AppDataStore.putInt("check_type", which)
        checkViewModel.uiState.update { it.copy(checkType = which) }
    }

    /**
     * Packing-material rows: the quantity opens a number input that sets the row's qty, and delete
     * (after a confirm) drops the material from the list.
     */
    private val packingItemActions = object : PackingItemActions {
        override fun onEditQuantity(item: SkuItem) {
            val builder = InputDialogBuilder()
            builder.title = LanguageStrings.getString("input_number")
            builder.inputType = 2
            // Text that does not parse as a Double, such as an empty string, leaves the list
            // unchanged. A valid number sets qty on every row whose sku_id matches.
            builder.onInput = { text ->
                val qty = text.toDoubleOrNull()
                if (qty != null) {
                    checkViewModel.uiState.update { state ->
                        state.copy(packingMaterialList = state.packingMaterialList.map {
                            if (it.sku_id == item.sku_id) it.copy(qty = qty) else it
                        })
                    }
                }
            }
            builder.show(childFragmentManager)
        }

        override fun onRemoveItem(item: SkuItem) {
            // The removal runs inside the block given to dispatchAction. Every row with the item's
            // sku_id is dropped, so duplicate rows of one material all go.
            ActivityUtils.dispatchAction(this@CheckFragment) {
                val skuId = item.sku_id ?: ""
                checkViewModel.uiState.update { state ->
                    state.copy(packingMaterialList = state.packingMaterialList.filter { it.sku_id != skuId })
                }
            }
        }
    }

    /**
     * Read from LanguageStrings when the fragment is constructed; title returns it.
     */
    val exitHint = LanguageStrings.getString("check_exit_hint")

    /**
     * Appends " %d" to the localized label, so an inspection number of 5 renders as the label
     * followed by " 5".
     */
    val checkNumFormat = LanguageStrings.getString("check_num") + " %d"

    val defaultItem by lazy(SendConfigProvider(11))
}

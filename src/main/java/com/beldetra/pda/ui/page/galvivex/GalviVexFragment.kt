/*
 * Drives an entry screen where a SKU, quantity, bin and box id are typed or scanned and then
 * submitted through LorveTorViewModel after a confirmation dialog. initViews wires the click,
 * IME-done and navigation-result handlers, and each of them feeds viewModel.onScanResult or
 * updateQty. It also binds every input field to its own slice of GalviVexViewState, so the state
 * drives what the fields show. initData adds observers for the item list, the inventory line and
 * the bin lock. setScanMode clears entry values directly through uiState.update, the observers
 * push the cleared values back into the fields, and it needs galvivexType to be set already to
 * choose which field gets focus.
 */
package com.beldetra.pda.ui.page.galvivex

import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import app.viewmodel.state.Named
import com.beldetra.pda.databinding.FragmentGalvivexBinding
import com.beldetra.pda.ui.widget.KeyboardEditTextLayout
import decoration.SpacingItemDecoration
import app.diff.ItemDiffCallback
import app.common.ActivityUtils
import ext.dp
import ext.observeNavResult
import ext.observeState
import ext.observeStateNotNull
import views.ImageLoader
import app.seed.HandlerCallback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import galvivex.LorveTorViewModel
import app.galvivex.SkuInfoAdapter
import app.galvivex.GalviVexViewState
import app.util.LanguageStrings
import app.util.PriceTextHelper
import com.jushuitan.JustErp.pda.R
import galvivex.copy

/**
 * 上架页：录入 SKU、数量、仓位、箱号后提交上架。
 */
@Named("GalviVex")
class GalviVexFragment : Hilt_GalviVexFragment<FragmentGalvivexBinding>() {

    /**
     * Nullable because it is dropped in onDestroyView; later observers reach it only through safe
     * calls.
     */
    var adapter: SkuInfoAdapter? = null
    override val title: String = LanguageStrings.getString("galvivex_exit_hint")
    val viewModel: LorveTorViewModel by viewModels()
    val listener: (Int) -> Unit = { viewModel.updateQty(it) }
    /**
     * The second argument is ignored, so only the index reaches onItemSelected.
     */
    val callback: (Int, Int) -> Unit = { index, _ ->
        viewModel.onItemSelected(index)
    }

    /**
     * onDestroyView 释放 Adapter。
     */
    override fun onDestroyView() {
        // The fragment can outlive its view, so the adapter reference is released here rather than
        // kept until the fragment itself goes.
        adapter = null
        super.onDestroyView()
    }

    /**
     * 返回上一页。
     */
    override fun navigateBack() {
        findNavController().popBackStack()
    }

    /**
     * 提交按钮可用时弹出提交确认。
     */
    override fun onSubmit() {
        // Any caller of onSubmit, including the submit click handler, is gated on the button's
        // enabled state, so a disabled button also blocks submission by other routes.
        if (binding.submit.isEnabled) {
            ActivityUtils.showConfirmDialog(
                this,
                LanguageStrings.getString("submit_galvivex_tips")
            ) { viewModel.submitGalviVex() }
        }
    }

    /**
     * 初始化标题、适配器、按钮/输入监听，并启动 viewModel 初始化。
     */
    override fun initViews() {
        // A missing title argument becomes an empty string, and that same value goes to both the
        // title bar and the view model.
        val title = arguments?.getString("title") ?: ""
        binding.includeTitleBar.title.text = title
        viewModel.title = title
        ImageLoader.setOnClick(binding!!.includeTitleBar.back) {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
        // A manual reset asks for confirmation and then calls setScanMode(true), which also
        // empties the item list; the automatic reset when the type loads passes false and keeps
        // the list.
        ImageLoader.setOnClick(binding!!.reset) { ActivityUtils.showConfirmDialog(this, LanguageStrings.getString("reset_confirm")) { setScanMode(true) } }
        ImageLoader.setOnClick(binding!!.submit) { onSubmit() }
        adapter = SkuInfoAdapter(ItemDiffCallback(5), 0).apply {
            altMode = true
            tag = HandlerCallback(0, this@GalviVexFragment)
        }
        binding!!.listView.addItemDecoration(SpacingItemDecoration(dp(8), dp(8), dp(4), 2, 0))
        binding.listView.adapter = adapter
        // Posted so that it runs after layout, when bottomBtn has a measured height; the list then
        // gets bottom padding equal to that height.
        ImageLoader.postDelayed(binding!!.bottomBtn, 0L) {
            binding!!.listView.setPadding(0, 0, 0, binding!!.bottomBtn.height)
        }
        // Defaults to 0 when the argument is absent. The init runs on Dispatchers.IO in
        // viewModelScope, so it is not cancelled when the view is destroyed.
        val galvivexType = arguments?.getInt("galvivex_type") ?: 0
        val viewModel = viewModel
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            viewModel.initGalvivexType(galvivexType)
        }
        // 接收扫码页回传的结果
        findNavController().observeNavResult<String?>(viewLifecycleOwner, "skuId") {
            viewModel.onScanResult("skuId", it)
        }
        findNavController().observeNavResult<String?>(viewLifecycleOwner, "bin") {
            viewModel.onScanResult("bin", it)
        }
        binding.ketSkuId.setOnEndIconClickListener {
            findNavController().navigate(R.id.action_galvivex_to_sku_list)
        }
        // Text typed and confirmed with the done key takes the same path as a scanned result under
        // the "skuId" key.
        binding.ketSkuId.setOnKeyOrImeActionDone {
            viewModel.onScanResult("skuId", binding!!.ketSkuId.inputContent)
        }
        binding.ketQty.setOnKeyOrImeActionDone {
            // Empty or non-numeric input becomes a quantity of 0.
            viewModel.updateQty(binding!!.ketQty.inputContent.toIntOrNull() ?: 0)
        }
        binding.ketBin.setOnEndIconClickListener {
            findNavController().navigate(R.id.action_galvivex_to_bin_list)
        }
        binding.ketBin.setOnKeyOrImeActionDone {
            viewModel.onScanResult("bin", binding!!.ketBin.inputContent)
        }
        viewModel.uiState.observeState(viewLifecycleOwner, GalviVexViewState::currentSkuItem) {
            // A null current item clears the field, which is how setScanMode's reset reaches the
            // screen.
            binding!!.ketSkuId.setInputContent(it?.sku_id ?: "")
        }
        viewModel.uiState.observeState(viewLifecycleOwner, GalviVexViewState::qty) {
            binding!!.ketQty.setInputContent(PriceTextHelper.formatPrice(it))
        }
        viewModel.uiState.observeState(viewLifecycleOwner, GalviVexViewState::bin) {
            binding!!.ketBin.setInputContent(it ?: "")
        }
        // Reset the entry fields only once the type is known, because setScanMode picks which
        // field to focus from galvivexType.
        viewModel.uiState.observeStateNotNull(viewLifecycleOwner, GalviVexViewState::galvivexType) {
            setScanMode(false)
        }
        viewModel.uiState.observeState(viewLifecycleOwner, GalviVexViewState::boxPackId) {
            binding!!.ketBox.setInputContent(it ?: "")
        }
        binding.ketBox.setOnKeyOrImeActionDone {
            viewModel.onScanResult("boxPackId", binding!!.ketBox.inputContent)
        }
    }

    /**
     * 订阅 ViewModel 中各业务字段的响应式更新。
     */
    override fun initData() {
        viewModel.uiState.observeStateNotNull(viewLifecycleOwner, GalviVexViewState::galvivexItemList) {
            adapter?.submitList(it)
        }
        viewModel.uiState.observeState(viewLifecycleOwner, GalviVexViewState::inventoryCount) {
            // With inventoryCount 12, the label reads the localized inventory_qty text, a colon,
            // and then the formatted 12. A null count shows an empty label.
            binding!!.tvInventory.text = it?.let { count -> LanguageStrings.getString("inventory_qty") + ":" + PriceTextHelper.formatPrice(count) } ?: ""
        }
        viewModel.uiState.observeStateNotNull(viewLifecycleOwner, GalviVexViewState::binLockState) {
            // While the bin is locked, manual bin entry is disabled, and setScanMode keeps the bin
            // value in that case.
            binding.ketBin.isEnabled = !it
        }
    }

    /**
     * 清空当前录入；isScanCode 为 true 时同时清空上架列表，仓位锁定时保留仓位，最后聚焦对应输入框。
     */
    fun setScanMode(isScanCode: Boolean) {
        if (isScanCode) {
            // update applies the copy against the latest state, so the binLockState check and the
            // clearing are taken from the same snapshot.
            viewModel.uiState.update {
                if (it.binLockState) {
                    it.copy(
                        galvivexItemList = mutableListOf(),
                        currentSkuItem = null,
                        qty = null,
                        boxPackId = null,
                        inventoryCount = null,
                    )
                } else {
                    it.copy(
                        galvivexItemList = mutableListOf(),
                        currentSkuItem = null,
                        bin = null,
                        qty = null,
                        boxPackId = null,
                        inventoryCount = null,
                    )
                }
            }
        } else {
            viewModel.uiState.update {
                if (it.binLockState) {
                    it.copy(
                        currentSkuItem = null,
                        qty = null,
                        boxPackId = null,
                        inventoryCount = null,
                    )
                } else {
                    it.copy(
                        currentSkuItem = null,
                        bin = null,
                        qty = null,
                        boxPackId = null,
                        inventoryCount = null,
                    )
                }
            }
        }
        // This is read after the update. A type of 10 or 11 focuses the box field, and any other
        // value, including null, focuses the SKU field.
        val galvivexType = viewModel.uiState.value.galvivexType
        if (galvivexType == 11 || galvivexType == 10) {
            KeyboardEditTextLayout.requestInputFocus(binding.ketBox)
        } else {
            KeyboardEditTextLayout.requestInputFocus(binding.ketSkuId)
        }
    }
}

package com.beldetra.pda.ui.page.galvivex

import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import app.viewmodel.state.Named
import com.beldetra.pda.databinding.FragmentGalvivexBinding
import com.beldetra.pda.ui.widget.KeyboardEditTextLayout
import decoration.ListSpacingDecoration
import app.diff.ItemDiffCallback
import ext.ActivityUtils
import ext.dp
import ext.observeNavResult
import ext.observeState
import ext.observeStateNotNull
import ext.setDebouncedClick
import ext.setOnClick
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import galvivex.LorveTorViewModel
import app.galvivex.SkuInfoAdapter
import app.galvivex.GalviVexViewState
import app.util.LanguageStrings

/**
 * 上架页：录入 SKU、数量、仓位、箱号后提交上架。
 */
@Named("GalviVex")
class GalviVexFragment : Hilt_GalviVexFragment<FragmentGalvivexBinding>() {

    var adapter: SkuInfoAdapter? = null
    override val title: String = LanguageStrings.getString("galvivex_exit_hint")
    val viewModel: LorveTorViewModel by viewModels()
    val listener: (Int) -> Unit = { viewModel.updateQty(it) }
    /**
     * The second argument is ignored; only the index is passed on.
     */
    val callback: (Int, Int) -> Unit = { index, _ ->
        viewModel.onItemSelected(index)
    }

    /**
     * onDestroyView 释放 Adapter。
     */
    override fun onDestroyView() {
        // Drop the adapter before the view goes, so the fragment holds no list past its view.
        // Observers use adapter?., so a late list update does nothing.
        adapter = null
        super.onDestroyView()
    }

    /**
     * 返回上一页。
     */
    override fun onFirstVisible() {
        findNavController().popBackStack()
    }

    /**
     * 提交按钮可用时弹出提交确认。
     */
    override fun onReady() {
        // The submit click also comes here, so this enabled check is the only gate before the
        // confirm dialog.
        if (binding.submit.isEnabled) {
            ActivityUtils.showDialog(
                this,
                LanguageStrings.getString("submit_galvivex_tips")
            ) { viewModel.submitGalviVex() }
        }
    }

    /**
     * 初始化标题、适配器、按钮/输入监听，并启动 viewModel 初始化。
     */
    override fun initViews() {
        val title = arguments?.getString("title") ?: ""
        binding.includeTitleBar.title.text = title
        viewModel.title = title
        binding.includeTitleBar.back.setOnClick {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
        binding.reset.setOnClick { setScanMode(true) }
        binding.submit.setOnClick { onReady() }
        adapter = SkuInfoAdapter(ItemDiffCallback(5), 0).apply {
            editable = true
            payload = listener
        }
        binding.listView.addItemDecoration(ListSpacingDecoration(8.dp, 8.dp, 4.dp, 2, 0))
        binding.listView.adapter = adapter
        binding.bottomBtn.setDebouncedClick(0L) {
            viewModel.toggleListExpanded()
        }
        // This is 0 when there are no arguments, and getInt also gives 0 when the key is missing.
        val galvivexType = arguments?.getInt("galvivex_type") ?: 0
        // The launched block captures this local, not the fragment.
        val viewModel = viewModel
        // This runs in viewModelScope on IO, so it is not cancelled with the view. It runs again
        // each time initViews runs.
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            viewModel.initGalvivexType(galvivexType)
        }
        // 接收扫码页回传的结果
        findNavController().observeNavResult(viewLifecycleOwner, "skuId") {
            viewModel.onScanResult("skuId", it)
        }
        findNavController().observeNavResult(viewLifecycleOwner, "bin") {
            viewModel.onScanResult("bin", it)
        }
        binding.ketSkuId.setOnEndIconClickListener {
            viewModel.onScan("skuId", true)
        }
        binding.ketSkuId.setOnKeyOrImeActionDone {
            viewModel.onScan("skuId", false)
        }
        binding.ketQty.setOnKeyOrImeActionDone {
            // Empty or non-numeric text sends a quantity of 0.
            viewModel.updateQty(binding.ketQty.text?.toString()?.toIntOrNull() ?: 0)
        }
        binding.ketBin.setOnEndIconClickListener {
            viewModel.onScan("bin", true)
        }
        binding.ketBin.setOnKeyOrImeActionDone {
            viewModel.onScan("bin", false)
        }
        viewModel.uiState.observeState(viewLifecycleOwner, GalviVexViewState::currentSkuItem) {
            binding.ketSkuId.setText(it?.skuId)
        }
        viewModel.uiState.observeState(viewLifecycleOwner, GalviVexViewState::qty) {
            binding.ketQty.setText(it?.toString())
        }
        viewModel.uiState.observeState(viewLifecycleOwner, GalviVexViewState::bin) {
            binding.ketBin.setText(it)
        }
        // Reset the entry fields only once the type is known, because setScanMode picks which
        // field to focus from galvivexType.
        viewModel.uiState.observeStateNotNull(viewLifecycleOwner, GalviVexViewState::galvivexType) {
            setScanMode(false)
        }
        viewModel.uiState.observeState(viewLifecycleOwner, GalviVexViewState::boxPackId) {
            binding.ketBox.setText(it)
        }
        binding.ketBox.setOnKeyOrImeActionDone {
            viewModel.onScan("boxPackId", false)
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
            // A null count clears the hint.
            binding.ketQty.setHint(it?.toString())
        }
        viewModel.uiState.observeStateNotNull(viewLifecycleOwner, GalviVexViewState::binLockState) {
            // While the bin is locked, the field cannot be edited. setScanMode also keeps its
            // value.
            binding.ketBin.isEnabled = !it
        }
    }

    /**
     * 清空当前录入；isScanCode 为 true 时同时清空上架列表，仓位锁定时保留仓位，最后聚焦对应输入框。
     */
    fun setScanMode(isScanCode: Boolean) {
        // true is the reset button: it also empties the item list. false clears only the current
        // entry.
        if (isScanCode) {
            viewModel.mutableUiState.update {
                // Both branches must clear the same fields. The only difference is that bin
                // survives while it is locked.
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
            viewModel.mutableUiState.update {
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
        val galvivexType = viewModel.uiState.value.galvivexType
        // Types 10 and 11 start at the box field, and every other type (including null) starts at
        // the SKU field.
        if (galvivexType == 11 || galvivexType == 10) {
            KeyboardEditTextLayout.requestInputFocus(binding.ketBox)
        } else {
            KeyboardEditTextLayout.requestInputFocus(binding.ketSkuId)
        }
    }
}

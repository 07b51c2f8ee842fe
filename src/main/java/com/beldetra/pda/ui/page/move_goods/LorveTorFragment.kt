/*
 * Runs the goods-move screen, whose mode comes from the "move_goods_type" argument stored in
 * mutableInitType. That mode picks the default in and out types, which inputs are shown and how
 * they are labelled, whether the remark input appears, whether list rows are editable, which
 * confirmation text is used and where focus lands after reset. Inputs send text to the view model
 * through its update calls on key or IME done, and a "skuId" result from the SKU list goes through
 * updateSkuId. Observers on uiState write the results back into the inputs, the list and the
 * inventory text. For types 0, 2 and 3 the defaults come from AppDataStore flows collected in the
 * view lifecycle scope, so stored changes keep updating the state while the view exists.
 */
package com.beldetra.pda.ui.page.move_goods

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import binding.viewBinding
import views.ImageLoader
import ext.collectIn
import androidx.navigation.fragment.findNavController
import ext.observeState
import ext.observeStateNotNull
import com.beldetra.pda.databinding.FragmentLorveTorBinding
import com.beldetra.pda.ui.widget.KeyboardEditTextLayout
import dagger.hilt.android.AndroidEntryPoint
import decoration.SpacingItemDecoration
import app.diff.ItemDiffCallback
import app.common.ActivityUtils
import kotlinx.coroutines.flow.update
import app.viewmodel.state.Named
import app.lorvetor.LorveTorBindingDelegate as LorveTorItemListener
import app.lorvetor.LorveTorViewModel
import app.lorvetor.LorveTorViewState
import lorvetor.SelectTypeDialog
import app.galvivex.SkuInfoAdapter
import app.util.AppDataStore
import app.util.LanguageStrings.getString as ls
import app.lorvetor.copy
import app.util.PriceTextHelper
import com.jushuitan.JustErp.pda.R
import ext.bindRemarkInput
import ext.dp
import ext.observeNavResult
import kotlinx.coroutines.flow.Flow

/**
 * 转移货品 Fragment
 */
@Named("LorveTor")
@AndroidEntryPoint
class LorveTorFragment : Hilt_LorveTorFragment() {

    /**
     * initType 3 is checked first. Otherwise inType decides: 2 gives the exit hint, 0 or 1 the
     * box-in hint, 3 to 6 the box-open hint, and any other value an empty string.
     */
    override val title: String
        get() {
            if (viewModel.initType.value == 3) {
                return ls("offshelf_box_in_hint")
            }
            return when (viewModel.uiState.value.inType) {
                2 -> ls("move_goods_exit_hint")
                0, 1 -> ls("box_in_hint")
                3, 6, 4, 5 -> ls("box_open_hint")
                else -> ""
            }
        }

    val bind by viewBinding(FragmentLorveTorBinding::bind)
    val viewModel by viewModels<LorveTorViewModel>()
    private var adapter: SkuInfoAdapter? = null
    var selectedIndex = 0
    var lorveTorType = 0
    private val itemListener = LorveTorItemListener(this)
    /**
     * Built on first use, so each fragment instance reuses one dialog per field.
     */
    val outTypeDialog by lazy { SelectTypeDialog(this, ls("move_goods_out_type"), true) }
    val inTypeDialog by lazy { SelectTypeDialog(this, ls("move_goods_in_type"), false) }

    override fun onDestroyView() {
        adapter = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // 获取名称
        val name = arguments?.getString("name") ?: ""

        // 设置名称
        bind.includeTitleBar.title.text = name
        viewModel.title = name

        // 设置标签
        bind.ketOutType.setInputTitle(ls("move_goods_out_type"))
        bind.ketSkuId.setInputTitle(ls("goods"))
        bind.ketSkuId.inputHint = ls("input_sku_id")
        bind.ketQty.setInputTitle(ls("num"))
        bind.ketQty.inputHint = ls("input_num")
        bind.ketInType.setInputTitle(ls("move_goods_in_type"))
        bind.btnRecommendBin.text = ls("recommend_bin")
        bind.reset.text = ls("reset")
        bind.submit.text = ls("submit")

        // 设置按钮点击事件
        ImageLoader.setOnClick(bind.includeTitleBar.back) { findNavController().navigateUp() }
        // Both resets run only after the user confirms: the inputs are cleared first, then the
        // view model state.
        ImageLoader.setOnClick(bind.reset) { ActivityUtils.showConfirmDialog(this, ls("reset_confirm")) { resetInputs(); viewModel.reset() } }
        ImageLoader.setOnClick(bind.submit) { onSubmit() }

        // 获取移货类型
        val type = arguments?.getInt("move_goods_type")

        // 初始化移货类型
        val vm = viewModel
        val state = vm.mutableUiState
        // Must be set before setupForMoveType and the adapter setup below read initType.value.
        // With no argument, type is null: no default branch runs, the else labels apply and the
        // remark input is shown.
        vm.mutableInitType.value = type
        // 按类型从本地配置读取默认的出入货类型
        when (type) {
            // Type 1 fixes outType to 0 without reading any stored preference, and inType keeps
            // its current value.
            1 -> state.update { it.copy(outType = 0) }
            // Type 2 reads inType from the boxing key (default 0) and outType from move_out_type
            // (default 2).
            2 -> {
                (AppDataStore.observeInt("key_boxing_move_in_type", 0) as Flow<Int>).collectIn(viewLifecycleOwner.lifecycleScope) { inType ->
                    vm.mutableUiState.update { it.copy(inType = inType) }
                }
                (AppDataStore.observeInt("move_out_type", 2) as Flow<Int>).collectIn(viewLifecycleOwner.lifecycleScope) { outType ->
                    vm.mutableUiState.update { it.copy(outType = outType) }
                }
            }
            // Type 3 shares the stored boxing in-type with type 2 but always sets outType to 1.
            3 -> {
                (AppDataStore.observeInt("key_boxing_move_in_type", 0) as Flow<Int>).collectIn(viewLifecycleOwner.lifecycleScope) { inType ->
                    vm.mutableUiState.update { it.copy(inType = inType) }
                }
                state.update { it.copy(outType = 1) }
            }
            // Type 0 uses its own in-type key (default 2) and the same move_out_type key as type
            // 2, but with default 1. Each flow emission replaces the field in uiState.
            0 -> {
                (AppDataStore.observeInt("key_normal_move_goods_in_type", 2) as Flow<Int>).collectIn(viewLifecycleOwner.lifecycleScope) { inType ->
                    vm.mutableUiState.update { it.copy(inType = inType) }
                }
                (AppDataStore.observeInt("move_out_type", 1) as Flow<Int>).collectIn(viewLifecycleOwner.lifecycleScope) { outType ->
                    vm.mutableUiState.update { it.copy(outType = outType) }
                }
            }
        }

        // 根据类型设置 UI
        setupForMoveType(viewModel.initType.value)

        // The remark input is shown only for type 0 or a missing type. Each change reads
        // ketInput.inputContent into onRemarkChanged.
        if (type != null && type != 0) {
            bind.includeRemark.ketInput.isVisible = false
        } else {
            bind.includeRemark.ketInput.isVisible = true
            bindRemarkInput(
                bind.includeRemark.ketInput,
                viewLifecycleOwner,
                viewModel.remarkFlow,
                ls("remark"),
                ls("input_hint"),
                false
            ) {
                viewModel.onRemarkChanged(bind.includeRemark.ketInput.inputContent)
            }
        }

        // 初始化商品列表
        adapter = SkuInfoAdapter(
            ItemDiffCallback(18),
            1
        ).apply {
            // Rows reach the item listener through the adapter's tag.
            tag = itemListener
            // 仅类型 1 可编辑，其他不可编辑
            altMode = (viewModel.initType.value == 1)
        }

        bind.listView.run {
            addItemDecoration(SpacingItemDecoration(dp(8), dp(8), dp(4), 2, 0))
            setAdapter(this@LorveTorFragment.adapter)
        }

        // 设置底部按钮
        ImageLoader.postDelayed(bind.bottomBtn, 0L) {
            // Posted rather than run at once, so the bottom bar's height is read later. The
            // padding keeps the last rows from sitting under the buttons.
            bind.listView.setPadding(0, 0, 0, bind.bottomBtn.height)
        }

        // 设置出货类型选择
        bind.ketOutType.setClickListener {
            outTypeDialog.show()
        }

        // 设置入货类型选择
        bind.ketInType.setClickListener {
            inTypeDialog.show()
        }

        // 设置入库位码输入
        bind.ketTargetId.setOnKeyOrImeActionDone {
            // Raw text goes to the view model; any parsing or checking of these values happens
            // there.
            viewModel.updateTargetId(it.text.toString())
        }

        // 设置出库位码输入
        bind.ketSourceId.setOnKeyOrImeActionDone {
            viewModel.updateSourceId(it.text.toString())
        }

        bind.ketSkuId.setOnEndIconClickListener {
            findNavController().navigate(R.id.action_move_to_sku_list)
        }

        bind.ketSkuId.setOnKeyOrImeActionDone {
            viewModel.updateSkuId(it.text.toString())
        }

        bind.ketQty.setOnKeyOrImeActionDone {
            viewModel.updateQty(it.text.toString())
        }

        ImageLoader.setOnClick(bind.btnRecommendBin) {
            viewModel.recommendBin()
        }

        // 监听导航返回传来的 skuId
        findNavController().observeNavResult<String?>(viewLifecycleOwner, "skuId") { skuId ->
            if (!skuId.isNullOrEmpty()) {
                // 回填 skuId
                viewModel.updateSkuId(skuId)
            }
        }

        // sourceId, qty, targetId and inType use the NotNull form, so a null value leaves the
        // input as it is. sku and outType use observeState, so a null sku clears the SKU input to
        // an empty string.
        viewModel.uiState.observeStateNotNull(viewLifecycleOwner, LorveTorViewState::sourceId) { sourceId ->
            bind.ketSourceId.setInputContent(sourceId)
        }

        // 监听 skuId 变化
        viewModel.uiState.observeState(viewLifecycleOwner, LorveTorViewState::sku) { sku ->
            bind.ketSkuId.setInputContent(sku?.sku_id ?: "")
        }

        viewModel.uiState.observeStateNotNull(viewLifecycleOwner, LorveTorViewState::qty) { qty ->
            bind.ketQty.setInputContent(qty)
        }

        // 监听目标库位码变化
        viewModel.uiState.observeStateNotNull(viewLifecycleOwner, LorveTorViewState::targetId) { targetId ->
            bind.ketTargetId.setInputContent(targetId)
        }

        // 监听出货类型变化
        viewModel.uiState.observeState(viewLifecycleOwner, LorveTorViewState::outType) { outType ->
            bind.ketOutType.setInputContent(viewModel.getOutTypeString(outType))
        }

        // 监听入货类型变化
        viewModel.uiState.observeStateNotNull(viewLifecycleOwner, LorveTorViewState::inType) { inType ->
            bind.ketInType.setInputContent(viewModel.getInTypeString(inType))
        }

        // 监听商品列表变化
        viewModel.uiState.observeState(viewLifecycleOwner, LorveTorViewState::lorveTorItemList) { skuList ->
            adapter?.submitList(skuList)
        }

        // 监听库存信息变化
        viewModel.uiState.observeState(viewLifecycleOwner, LorveTorViewState::inventoryCount) { inventoryInfo ->
            bind.tvInventory.text = inventoryInfo?.let { ls("inventory_qty") + ":" + PriceTextHelper.formatPrice(it) } ?: ""
        }
    }

    /**
     * The parameter hides the lorveTorType field of the same name. Type 1 uses the source input as
     * a box number and hides the other inputs. Types 2 and 3 label source as bin and target as box
     * number. Any other value, including 0 and null, labels them as out and in bins. Views are
     * hidden here but never shown again.
     */
    private fun setupForMoveType(lorveTorType: Int?) {
        when (lorveTorType) {
            1 -> {
                // 只有箱号输入
                bind.ketSourceId.setInputTitle(ls("box_no"))
                bind.ketSourceId.inputHint = ls("input_box_no")

                // 隐藏其他输入
                bind.ketSkuId.isVisible = false
                bind.ketQty.isVisible = false
                bind.ketTargetId.isVisible = false
                bind.ketInType.isVisible = false
                bind.tvInventory.isVisible = false
            }
            2, 3 -> {
                // 库位和箱号
                bind.ketSourceId.setInputTitle(ls("bin"))
                bind.ketSourceId.inputHint = ls("input_out_bin")
                bind.ketTargetId.setInputTitle(ls("box_no"))
                bind.ketTargetId.inputHint = ls("input_box_no")
            }
            else -> {
                // 出库位和入库位
                bind.ketSourceId.setInputTitle(ls("move_goods_out_bin"))
                bind.ketSourceId.inputHint = ls("input_out_bin")
                bind.ketTargetId.setInputTitle(ls("move_goods_in_bin"))
                bind.ketTargetId.inputHint = ls("input_in_bin")
            }
        }
    }

    override fun navigateBack() {
        findNavController().navigateUp()
    }

    override fun onSubmit() {
        if (!bind.submit.isEnabled) return

        // 2 gives the box-in text and 1 the box-out text. Every other value, including 0, 3 and
        // null, uses the general move text; viewModel.submit runs only on confirm.
        val binType = viewModel.initType.value
        val message = when (binType) {
            2 -> ls("submit_box_in_tips")
            1 -> ls("submit_box_out_tips")
            else -> ls("submit_move_goods_tips")
        }

        ActivityUtils.showConfirmDialog(this, message, onConfirm = { viewModel.submit() })
    }

    /**
     * All four inputs are cleared, then visibility and focus follow initType. Type 1 hides SKU and
     * quantity and focuses the source input. Type 2 shows both and focuses SKU.
     */
    fun resetInputs() {
        bind.ketSourceId.setInputContent("")
        bind.ketSkuId.setInputContent("")
        bind.ketQty.setInputContent("")
        bind.ketTargetId.setInputContent("")

        when (viewModel.initType.value) {
            1 -> {
                // 隐藏商品和数量输入
                bind.ketSkuId.isVisible = false
                bind.ketQty.isVisible = false
                KeyboardEditTextLayout.postFocusDelayed(bind.ketSourceId)
            }
            2 -> {
                bind.ketSkuId.isVisible = true
                bind.ketQty.isVisible = true
                KeyboardEditTextLayout.postFocusDelayed(bind.ketSkuId)
            }
            else -> {
                // 其他类型：显示全部输入
                bind.ketSkuId.isVisible = true
                bind.ketQty.isVisible = true

                // For the remaining types, including 0 and 3, outType 1 sends focus to the source
                // input; for example type 3, which sets outType 1, focuses source, while any other
                // outType focuses SKU.
                if (viewModel.uiState.value.outType == 1) {
                    KeyboardEditTextLayout.postFocusDelayed(bind.ketSourceId)
                } else {
                    KeyboardEditTextLayout.postFocusDelayed(bind.ketSkuId)
                }
            }
        }
    }
}

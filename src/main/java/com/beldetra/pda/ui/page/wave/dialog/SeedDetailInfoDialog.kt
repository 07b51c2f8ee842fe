/*
 * Shows the seed details for the current pick item: a label with the picked quantity, the SKU id,
 * a list of seed info, and close and confirm buttons. The quantity and an ignore flag come from
 * the fragment arguments. The SKU id comes from the UI state of the WaveViewModel scoped to the
 * navigation graph. The saved seed column count and the UI state are collected tied to the view
 * lifecycle. The seed info is loaded in a coroutine on the IO dispatcher. Hiding the dialog runs
 * the same listener as the confirm button.
 */
package com.beldetra.pda.ui.page.wave.dialog

import app.seed.UiActionContinuation
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.lifecycleScope
import binding.viewBinding
import app.seed.UiActionContinuation as FlowCollectAction
import app.seed.HandlerCallback
import ext.collectIn
import com.beldetra.pda.databinding.DialogSeedDetailInfoBinding
import dagger.hilt.android.AndroidEntryPoint
import decoration.SpacingItemDecoration as SpaceItemDecoration
import ext.bindClick
import kotlinx.coroutines.launch
import app.viewmodel.state.Named
import app.pda.async.MultiTaskSuspendLambda as SeedInfoCollector
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope
import app.util.AppDataStore
import app.util.LanguageStrings
import app.util.PriceTextHelper
import app.wave.WaveViewModel
import app.brateno.SeedDetailClickListener
import app.brateno.SeedDetailAdapter as SeedInfoAdapter

/**
 * 播种详情对话框
 */
@AndroidEntryPoint
@Named("SeedDetailInfo")
class SeedDetailInfoDialog : Hilt_SeedDetailInfoDialog() {

    /** 视图绑定对象 */
    val bind: DialogSeedDetailInfoBinding by viewBinding(DialogSeedDetailInfoBinding::bind)
    /** 共享ViewModel */
    val viewModel: WaveViewModel by hiltNavGraphViewModels(com.jushuitan.JustErp.pda.R.id.graph_pick_wave_seed)
    /** 播种信息适配器 */
    var adapter: SeedInfoAdapter? = null
    /** 拣货总数量 */
    var pickingQty = 0.0
    /** 是否忽略数量检查 */
    var ignoreQty = false

    /**
     * 列表项装饰器，添加间距
     */
    val itemSpacing = SpaceItemDecoration(8, 8, 8, 8)
    /** 项目点击回调 */
    val itemClickListener = HandlerCallback(16, this)
    /** 确认按钮点击监听器 */
    val confirmClickListener = SeedDetailClickListener(this, 1)

    /**
     * Fragment启动时的回调
     */
    override fun onStart() {
        super.onStart()
        // Runs in onStart, when viewLifecycleOwner is available, so the UI-state collection is
        // bound to the view's lifecycle.
        uiStateObserver.collectIn(viewLifecycleOwner, block = UiActionContinuation(10, null, this))
    }

    /**
     * 视图创建完成后的回调，初始化对话框设置
     *
     * @param view 当前视图
     * @param savedInstanceState 保存的状态
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Back press and outside touches do not dismiss the dialog, so it is left through its
        // buttons or by being hidden.
        isCancelable = false
        bind.rvSeedInfo.addItemDecoration(itemSpacing)
        // A new adapter is made for each view. All item clicks go to the single itemClickListener
        // created with the fragment.
        adapter = SeedInfoAdapter().apply {
            clickListener = itemClickListener
        }
        bind.rvSeedInfo.adapter = adapter
        // The stored column count is read under key_seed_column_num and defaults to 3 when unset.
        // It is collected while the view lives, so saved changes reach the list.
        AppDataStore.observeInt("key_seed_column_num", 3).collectIn(
            viewLifecycleOwner,
            block = FlowCollectAction(8, null, this)
        )
        // requireArguments throws if the dialog was created without arguments. Missing keys fall
        // back to 0.0 and false.
        pickingQty = requireArguments().getDouble("key_picking_qty", 0.0)
        ignoreQty = requireArguments().getBoolean("key_ignore_qty", false)
        bind.btnConfirm.text = LanguageStrings.getString("confirm2")
        bind.btnClose.text = LanguageStrings.getString("close")
        bind.tvQty.text =
            "${LanguageStrings.getString("num")} : ${PriceTextHelper.formatPrice(pickingQty)}"
        // The current pick item is read once at view creation. When there is none, the label shows
        // an empty id.
        bind.tvSkuId.text =
            "${LanguageStrings.getString("sku_id")} : ${viewModel.uiStateFlow.value.currentPickItem?.sku_id ?: ""}"
        // Close gets its own listener instance. Confirm uses the shared field so onDialogHide can
        // call the same one.
        bind.btnClose.bindClick(SeedDetailClickListener(this, 0))
        bind.btnConfirm.bindClick(confirmClickListener)
        // The job runs on the view lifecycle scope, so it is cancelled when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO, block = SeedInfoCollector(4, null, this) as suspend CoroutineScope.() -> Unit)
    }

    /**
     * 对话框隐藏时的回调，执行确认操作
     */
    override fun onDialogHide() {
        // Passes no view, so hiding the dialog acts like pressing confirm.
        confirmClickListener.onClick(null)
    }
}

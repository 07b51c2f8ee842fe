/*
 * Shows a bottom-sheet list of the SKU info entries held in the current wave list state of the
 * shared WaveViewModel. The view model is scoped to the graph_pick_wave_seed navigation graph, so
 * the data comes from whatever other screens in that graph have loaded. The dialog style is
 * applied in onCreate, and the list is filled once in onViewCreated from a snapshot. Later changes
 * to the flow do not update the list.
 */
package com.beldetra.pda.ui.page.wave.dialog

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import ext.viewBind as viewBinding
import ext.dp
import com.beldetra.pda.databinding.LayoutSimpleListBottomSheetBinding
import dagger.hilt.android.AndroidEntryPoint
import decoration.SpacingItemDecoration as SpaceItemDecoration
import app.viewmodel.state.Named
import app.wave.SkuInfoAdapter
import app.wave.WaveViewModel

/**
 * 自动配货结果列表对话框
 */
@AndroidEntryPoint
@Named("AutoAllocationList")
class AutoAllocationListDialog : Hilt_AutoAllocationListDialog() {

    /** 视图绑定对象 */
    val bind by viewBinding(LayoutSimpleListBottomSheetBinding::bind)
    /** 共享ViewModel，用于获取配货数据 */
    val viewModel: WaveViewModel by hiltNavGraphViewModels(com.jushuitan.JustErp.pda.R.id.graph_pick_wave_seed)
    /** 列表适配器 */
    var adapter: SkuInfoAdapter? = null

    /**
     * 视图销毁时的回调，清理适配器引用
     */
    override fun onDestroyView() {
        // Each onViewCreated builds a new adapter, so the old one is released together with its
        // view.
        adapter = null
        super.onDestroyView()
    }

    /**
     * 视图创建完成后的回调
     *
     * @param view 当前视图
     * @param savedInstanceState 保存的状态
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapter = SkuInfoAdapter()
        // The RecyclerView is new for each view, so adding the decoration here does not stack
        // decorations.
        bind.rvList.addItemDecoration(
            SpaceItemDecoration(dp(8), dp(8), dp(4), 2, 0)
        )
        bind.rvList.adapter = adapter
        // The flow value is read once and copied with toList, so the list shows a fixed snapshot;
        // an empty skuInfoList gives an empty list.
        val skuList = viewModel.waveListFlow.value.skuInfoList.toList()
        adapter?.let {
            it.skuItems.clear()
            it.skuItems.addAll(skuList)
            // The whole item list is replaced, so a full data-set refresh is used.
            it.notifyDataSetChanged()
        }
    }

    /**
     * 对话框创建时的设置
     *
     * @param savedInstanceState 保存的状态
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is applied in onCreate, before any view is created.
        initDialogStyle()
    }

    companion object
}

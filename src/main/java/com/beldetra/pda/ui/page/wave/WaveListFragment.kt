/*
 * Shows a paged, searchable list of waves with pull-to-refresh, an empty-data label, and menus on
 * the title bar and the owner view. Search text is written into viewModel.pickWaveState, and
 * pickWaveList is collected with collectLatest into a MultiTypeAdapter whose extra holds a
 * WaveListDelegate. The adapter is refreshed when the page resumes after the first time, on a
 * create_auto_allocation_success navigation result, and whenever the selected-owner preference
 * emits. Navigation to the seed graph goes through navigateToBrateNo.
 */
package com.beldetra.pda.ui.page.wave

import app.list.MultiTypeAdapter
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.viewmodel.state.Named
import coil.load
import com.beldetra.pda.databinding.FragmentWaveListBinding
import com.jushuitan.JustErp.pda.R
import decoration.SpacingItemDecoration as ListSpacingDecoration
import app.diff.ItemDiffCallback
import ext.collectIn
import ext.dp
import ext.observeNavResult
import androidx.core.widget.doAfterTextChanged as setOnTextChange
import androidx.paging.LoadState
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.map
import views.ImageLoader
import kotlinx.coroutines.launch
import app.util.LanguageStrings
import app.util.Preferences
import app.wave.PickWaveViewModel
import app.wave.WaveListBindingDelegate as WaveListDelegate
import app.wave.WaveListCallback as WaveListRefreshListener
import app.wave.WaveListMenuClickListener

/**
 * 波次列表页。
 */
@Named("WaveList")
class WaveListFragment : Hilt_WaveListFragment() {

    /**
     * The binding comes from a WaveListDelegate, and listener below is a separate instance of the
     * same class.
     */
    val binding: FragmentWaveListBinding by WaveListDelegate(this)
    var adapter: MultiTypeAdapter? = null
    val viewModel: PickWaveViewModel by viewModels()
    /**
     * Starts as true so the first onResume, which follows the initial collection in onViewCreated,
     * does not trigger an extra refresh.
     */
    var isFirst = true

    val listener = WaveListDelegate(this)

    /**
     * 跳转到波次播种页。
     */
    fun navigateToBrateNo(waveId: String?) {
        // waveId is put into the bundle as-is, even when it is null, and no nav options are given.
        findNavController().navigate(
            R.id.action_wave_List_fragment_to_graph_pick_wave_seed,
            bundleOf("waveId" to waveId),
            null
        )
    }

    /**
     * 释放 rv 与 Adapter 避免泄漏。
     */
    override fun onDestroyView() {
        // The refresh listener and the adapter are detached before super, so that the destroyed
        // view no longer references this fragment or the adapter.
        binding.refreshLayout.setOnRefreshListener(null)
        binding.listView.adapter = null
        adapter = null
        super.onDestroyView()
    }

    /**
     * 非首次回到页面时重新加载，并延迟处理搜索框。
     */
    override fun onResume() {
        super.onResume()
        if (!isFirst) {
            // This is launched in the view's lifecycle scope, so the refresh is dropped if the
            // view is torn down first.
            viewLifecycleOwner.lifecycleScope.launch {
                adapter?.refresh()
            }
        }
        isFirst = false
        val inputQueryContent = binding.inputQueryContent ?: return
        ImageLoader.setOnClick(inputQueryContent, 200L) {
            it.requestFocus()
        }
    }

    /**
     * 初始化标题栏、RecyclerView 与刷新组件，并订阅数据。
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.includeTitleBar.title.text = LanguageStrings.getString("wave_list")
        ImageLoader.setOnClick(binding.includeTitleBar.back) {
            findNavController().popBackStack()
        }
        binding.includeTitleBar.ivEnd.isVisible = true
        binding.includeTitleBar.ivEnd.load(R.drawable.outline_more_horiz_24)
        ImageLoader.setOnClick(binding.includeTitleBar.ivEnd) {
            WaveListMenuClickListener(this, 1).onClick(it)
        }
        val refreshLayout = binding.refreshLayout
        refreshLayout.setSize(SwipeRefreshLayout.LARGE)
        refreshLayout.setColorSchemeResources(R.color.md_theme_primary)
        binding.inputQueryContent.hint = LanguageStrings.getString("input_wave_and_name")
        binding.noDataView.text = LanguageStrings.getString("empty_data")
        // The adapter must be created here, before the loadStateFlow collector below, which
        // dereferences it with a non-null assertion.
        adapter = MultiTypeAdapter(ItemDiffCallback(7), 2).apply {
            extra = listener
        }
        binding.listView.addItemDecoration(ListSpacingDecoration(dp(8), dp(8), dp(8), 2, 0))
        binding.listView.adapter = adapter
        refreshLayout.setOnRefreshListener(WaveListRefreshListener(this))
        binding.inputQueryContent.setOnTextChange {
            // Null text becomes an empty query string.
            viewModel.pickWaveState.value = it?.toString() ?: ""
        }
        findNavController().observeNavResult<Any?>(viewLifecycleOwner, "create_auto_allocation_success") {
            adapter?.refresh()
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest cancels the previous submitData call when a new PagingData is emitted.
            viewModel.pickWaveList.collectLatest {
                adapter?.submitData(it)
                binding.refreshLayout.isRefreshing = false
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // The empty label shows only when the refresh has finished as NotLoading with zero
            // items, so it stays hidden while loading and after a refresh error.
            adapter!!.loadStateFlow.map { it.refresh is LoadState.NotLoading && adapter?.itemCount == 0 }.collect {
                binding.noDataView.isVisible = it
            }
        }
        // A change of the selected owner reloads the list from the start.
        Preferences.observeSelectedOwner().collectIn(viewLifecycleOwner) {
            adapter?.refresh()
        }
        ImageLoader.setOnClick(binding.owner) {
            WaveListMenuClickListener(this, 2).onClick(it)
        }
    }

    /**
     * 返回上一页。
     */
    override fun navigateBack() {
        findNavController().popBackStack()
    }

    companion object {
        /** Opens the pick page of a wave (wave-list row click, ItemClickListener flag 7). */
        @JvmStatic
        fun navigateToPickWave(fragment: WaveListFragment, waveId: String?) = fragment.navigateToBrateNo(waveId)
    }
}

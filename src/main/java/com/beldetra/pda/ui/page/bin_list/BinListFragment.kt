/*
 * Lists bins as a paged list with swipe-to-refresh. The view model's pagingFlow feeds submitData,
 * while the adapter's loadStateFlow drives the refresh spinner. Both collectors run in the view
 * lifecycle scope, and collectLatest cancels work on a stale value when a new one arrives. The
 * list reloads on every resume as well as on each pull.
 */
package com.beldetra.pda.ui.page.bin_list

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.bin.BinListViewBindingDelegate
import bin.BinListViewModel
import androidx.navigation.fragment.findNavController
import androidx.paging.LoadState
import com.beldetra.pda.databinding.FragmentBinListBinding
import com.jushuitan.JustErp.pda.R
import app.list.MultiTypeAdapter
import dagger.hilt.android.AndroidEntryPoint
import views.ImageLoader
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.diff.ItemDiffCallback
import app.viewmodel.state.Named
import app.util.LanguageStrings

/**
 * 容器列表
 */
@Named("BinList")
@AndroidEntryPoint
class BinListFragment :
    Hilt_BinListFragment() {

    /**
     * A separate BinListViewBindingDelegate instance from itemListener; this one only backs bind.
     */
    private val bindingDelegate = BinListViewBindingDelegate(this)
    val bind: FragmentBinListBinding by bindingDelegate

    val viewModel by viewModels<BinListViewModel>()

    private var listAdapter: MultiTypeAdapter? = null
    private val itemListener = BinListViewBindingDelegate(this)

    override fun onDestroyView() {
        // Cleared with the view so the next onViewCreated builds a new adapter; the refresh calls
        // reach it through safe calls.
        listAdapter = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Reloads the list each time the page comes back to the foreground, for example after
        // returning from a page opened on top of it.
        listAdapter?.refresh()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bind.includeTitleBar.title.text = LanguageStrings.getString("bin")
        ImageLoader.setOnClick(bind.includeTitleBar.back) {
            findNavController().navigateUp()
        }
        listAdapter = MultiTypeAdapter(ItemDiffCallback(9), 3).apply {
            extra = itemListener
        }
        bind.listView.adapter = listAdapter
        bind.refreshLayout.setColorSchemeResources(R.color.md_theme_primary)
        bind.refreshLayout.setSize(SwipeRefreshLayout.LARGE)
        // The spinner is driven only by the adapter's refresh load state, so it keeps showing until
        // the reload finishes.
        bind.refreshLayout.setOnRefreshListener {
            listAdapter?.refresh()
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // The adapter is read when the coroutine starts; if it is null at that moment, nothing
            // is collected.
            listAdapter?.loadStateFlow?.collectLatest { loadStates ->
                bind.refreshLayout.isRefreshing = loadStates.refresh is LoadState.Loading
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.pagingFlow.collectLatest { dataList ->
                listAdapter?.submitData(dataList)
            }
        }
    }

    override fun navigateBack() {
        findNavController().navigateUp()
    }
}

package com.beldetra.pda.ui.page.sku_list

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.google.android.gms.internal.measurement.a4_2
import com.beldetra.pda.databinding.FragmentSkuListBinding
import com.jushuitan.JustErp.pda.R
import decoration.SpaceItemDecoration
import app.diff.ItemDiffCallback
import extensions.onClick
import extensions.onTextChange
import extensions.showSoftInput
import input.TextChangeAction
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import query.QueryTypeManager
import app.viewmodel.state.Named
import app.list.MultiTypeAdapter
import app.list.PagingViewModel
import app.list.SkuInfoDelegate
import sku.SkuListClickAction
import sku.SkuListFragmentDelegate
import app.list.SkuListViewModel
import sku.SkuRefreshListener
import app.util.LanguageStrings

@Named("SkuList")
class SkuListFragment : Hilt_SkuListFragment() {

    private val bind: FragmentSkuListBinding by SkuListFragmentDelegate(this)
    private var skuAdapter: MultiTypeAdapter? = null
    private var queryViewModel: SkuListViewModel? = null
    private lateinit var queryTypeManager: QueryTypeManager
    private val itemListener = SkuListFragmentDelegate(this)

    private val skuViewModelLazy: PagingViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bind.includeTitleBar.title.text = LanguageStrings.getString("sku_list")
        bind.includeTitleBar.back.onClick(SkuListClickAction(this, 0))
        // The view model is shared by the navigation graph hosting this page
        val graphId = findNavController().currentBackStackEntry?.destination?.parent?.id!!
        // Scoped to the parent navigation graph, so every page in that graph gets this same
        // instance and its order data.
        val viewModel = hiltNavGraphViewModels<SkuListViewModel>(graphId).value
        queryViewModel = viewModel
        // Built from whether the order already holds SKUs; the query type and the auto-search
        // check below are read from it.
        queryTypeManager = QueryTypeManager(viewModel.orderData.skus.value.isNotEmpty())
        bind.refreshLayout.setSize(0)
        bind.refreshLayout.setColorSchemeResources(R.color.md_theme_primary)
        // Any query type other than 3 or 8 shows the SKU id label, the same as 0.
        bind.queryType.text = when (queryTypeManager.queryType) {
            0 -> LanguageStrings.getString("sku_id")
            3 -> LanguageStrings.getString("sku_name")
            8 -> LanguageStrings.getString("order_skus")
            else -> LanguageStrings.getString("sku_id")
        }
        bind.queryType.onClick(SkuListClickAction(this, 1))
        bind.inputQueryContent.hint = LanguageStrings.getString("input_search_content")
        skuAdapter = MultiTypeAdapter(ItemDiffCallback(2), 0).apply { extra = itemListener }
        bind.listView.addItemDecoration(SpaceItemDecoration(a4_2.n(8), a4_2.n(8), a4_2.n(4), 2, 0))
        bind.listView.itemAnimator = SkuInfoDelegate()
        bind.listView.adapter = skuAdapter
        bind.refreshLayout.setOnRefreshListener(SkuRefreshListener(this))
        bind.inputQueryContent.onTextChange(TextChangeAction(3, this))
        bind.inputQueryContent.showSoftInput()

        // Both collectors stop with the view lifecycle; collectLatest drops an unfinished update
        // when a newer value arrives.
        viewLifecycleOwner.lifecycleScope.launch {
            skuViewModelLazy.skuList.collectLatest { skuAdapter?.submitList(it) }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            skuViewModelLazy.refreshing.collectLatest { bind.refreshLayout.isRefreshing = it }
        }

        if (queryTypeManager.isAutoSearch()) {
            search("")
        }

        val queryType = queryTypeManager.queryType
        // Resets the stored term to empty, keeping the current query type.
        skuViewModelLazy.repository.update { it.copy("", queryType) }
    }

    override fun onFirstVisible() {
        findNavController().navigateUp()
    }

    override fun onDestroyView() {
        // Cleared so the fragment, which can outlive its view, no longer holds the adapter.
        skuAdapter = null
        super.onDestroyView()
    }

    /**
     * viewLifecycleOwner throws when no view exists, so only call this between onViewCreated and
     * onDestroyView; the search is cancelled with the view.
     */
    fun search(term: String) {
        viewLifecycleOwner.lifecycleScope.launch {
            skuViewModelLazy.searchSkuList(term)
        }
    }

}

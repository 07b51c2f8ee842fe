/*
 * Builds a searchable, paged SKU list with pull-to-refresh. When the view is created, it sets up
 * the title bar, query-type label, adapter and search input, then starts two collectors tied to
 * the view lifecycle. One collector sends PagingData from the fragment-scoped PagingViewModel to
 * the adapter. The other turns the adapter's refresh load state into the refresh spinner.
 * QueryTypeManager then decides between two paths: a search driven by QueryParams written into
 * pagingState, or a static list of the SKUs held by a SkuListViewModel shared across the previous
 * page's navigation graph.
 */
package com.beldetra.pda.ui.page.sku_list

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import androidx.paging.LoadState
import androidx.paging.PagingData
import com.beldetra.pda.databinding.FragmentSkuListBinding
import com.jushuitan.JustErp.pda.R
import decoration.SpacingItemDecoration
import app.diff.ItemDiffCallback
import ext.dp
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import query.QueryTypeManager
import app.viewmodel.state.Named
import app.list.FragmentBindingDelegate
import app.list.MultiTypeAdapter
import app.list.PagingViewModel
import app.list.QueryParams
import app.list.SkuInfoDelegate
import app.list.SkuListCallbacks
import app.list.SkuListClickListener
import app.list.SkuListViewModel
import views.ImageLoader
import app.util.LanguageStrings

@Named("SkuList")
class SkuListFragment : Hilt_SkuListFragment() {

    val bind: FragmentSkuListBinding by FragmentBindingDelegate(this)
    var skuAdapter: MultiTypeAdapter? = null
    private var queryViewModel: SkuListViewModel? = null
    lateinit var queryTypeManager: QueryTypeManager
    private val itemListener = FragmentBindingDelegate(this)

    val skuViewModelLazy: PagingViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bind.includeTitleBar.title.text = LanguageStrings.getString("sku_list")
        ImageLoader.setOnClick(bind.includeTitleBar.back, listener = SkuListClickListener(this, 0))
        // The view model is shared by the navigation graph hosting the page that opened this one
        val graphId = findNavController().previousBackStackEntry?.destination?.parent?.id!!
        // Scoped to that navigation graph, so every page in that graph gets this same
        // instance and its order data.
        val viewModel = navGraphViewModels<SkuListViewModel>(graphId) { defaultViewModelProviderFactory }.value
        queryViewModel = viewModel
        // The manager is built only from whether the shared state already holds items. That one
        // boolean decides the query type, the label text and the search-or-list choice below.
        queryTypeManager = QueryTypeManager(viewModel.state.value.isNotEmpty())
        bind.refreshLayout.setSize(0)
        bind.refreshLayout.setColorSchemeResources(R.color.md_theme_primary)
        // Any query type other than 3 or 8 falls through to the same label as 0.
        bind.queryType.text = when (queryTypeManager.queryType) {
            0 -> LanguageStrings.getString("sku_id")
            3 -> LanguageStrings.getString("sku_name")
            8 -> LanguageStrings.getString("order_skus")
            else -> LanguageStrings.getString("sku_id")
        }
        ImageLoader.setOnClick(bind.queryType, listener = SkuListClickListener(this, 1))
        bind.inputQueryContent.hint = LanguageStrings.getString("input_search_content")
        // The adapter is nullable so onDestroyView can drop it. Every later use goes through ?.,
        // so callbacks that arrive after that do nothing.
        skuAdapter = MultiTypeAdapter(ItemDiffCallback(2), 0).apply { extra = itemListener }
        bind.listView.addItemDecoration(SpacingItemDecoration(dp(8), dp(8), dp(4), 2, 0))
        bind.listView.itemAnimator = SkuInfoDelegate()
        bind.listView.adapter = skuAdapter
        bind.refreshLayout.setOnRefreshListener(SkuListCallbacks(this))
        // Typing only searches while the manager reports search mode. A null Editable becomes an
        // empty term.
        bind.inputQueryContent.doAfterTextChanged { if (queryTypeManager.isSearchMode()) search(it?.toString() ?: "") }
        ImageLoader.focusInput(bind.inputQueryContent)

        // collectLatest cancels a pending submitData when newer PagingData arrives, and the
        // coroutine ends with the view lifecycle.
        viewLifecycleOwner.lifecycleScope.launch {
            skuViewModelLazy.pagingFlow.collectLatest { skuAdapter?.submitData(it) }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // The spinner shows only for refresh loads, not appends. The adapter reference is read
            // once, when the coroutine starts.
            skuAdapter?.loadStateFlow?.collectLatest { bind.refreshLayout.isRefreshing = it.refresh is LoadState.Loading }
        }

        // Auto-search begins with an empty term, which lists without a filter.
        if (queryTypeManager.isAutoSearch()) {
            search("")
        } else {
            // The order's own SKUs are listed as they are, without a server search.
            showOrderSkus()
        }

        val queryType = queryTypeManager.queryType
        // update ignores the previous value here, so the term is reset to empty and the query type
        // comes from the manager.
        skuViewModelLazy.pagingState.update { QueryParams("", queryType) }
    }

    override fun navigateBack() {
        findNavController().navigateUp()
    }

    override fun onDestroyView() {
        skuAdapter = null
        super.onDestroyView()
    }

    /**
     * Replaces only the term and keeps the current query type, so a later search does not undo the
     * type set in onViewCreated.
     */
    fun search(term: String) {
        viewLifecycleOwner.lifecycleScope.launch {
            skuViewModelLazy.pagingState.update { QueryParams(term, it.queryType) }
        }
    }


    /** Lists the SKUs the order page handed over (query type 8), without a server search. */
    fun showOrderSkus() {
        // A null state becomes an empty list and null entries are dropped. PagingData.from wraps
        // the list as fixed data, submitted through the lifecycle overload without suspending.
        val skus = queryViewModel?.state?.value ?: emptyList<Any?>()
        skuAdapter?.submitData(viewLifecycleOwner.lifecycle, PagingData.from(skus.filterNotNull()))
    }
}

/*
 * Shows a paged, searchable list of purchase orders. PurchaseOrderSource holds the query state as
 * QueryParams and exposes pagingFlow. The adapter takes each PagingData from it, and its load
 * state drives the refresh spinner. Query type selection, refresh and IME search go through
 * listener objects that receive this fragment, and every resume clears the search text.
 */
package com.beldetra.pda.ui.page.purchase_orders

import app.pda.async.DispatchingLambda
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.paging.LoadState
import com.beldetra.pda.databinding.FragmentPurchaseOrderListBinding
import com.jushuitan.JustErp.pda.R
import dagger.hilt.android.AndroidEntryPoint
import decoration.SpacingItemDecoration
import app.diff.ItemDiffCallback
import app.diff.SendConfigProvider
import ext.dp
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.util.LanguageStrings
import app.list.MultiTypeAdapter
import app.viewmodel.state.Named
import app.purchaseorder.FragmentViewBindingDelegate
import app.purchaseorder.PurchaseOrderClickListener
import app.purchaseorder.PurchaseOrderSource
import app.purchaseorder.QueryParams
import app.purchaseorder.QueryTypeCallback
import views.ImageLoader

@Named("PurchaseOrderList")
@AndroidEntryPoint
class PurchaseOrderListFragment : Hilt_PurchaseOrderListFragment() {
    val bind: FragmentPurchaseOrderListBinding by FragmentViewBindingDelegate(this)

    /**
     * Scoped to this fragment alone, unlike the graph-scoped view models of the packing screens.
     */
    val viewModel by viewModels<PurchaseOrderSource>()

    var listAdapter: MultiTypeAdapter? = null

    val innerItemSelectListener = FragmentViewBindingDelegate(this)

    /**
     * Computed on first access and then reused.
     */
    @Suppress("UNCHECKED_CAST")
    val queryTypeList: Array<String> by lazy { SendConfigProvider(19).invoke() as Array<String> }

    override fun onDestroyView() {
        // Released with the view; the collectors below use ?. so they tolerate a null adapter.
        listAdapter = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // On each resume the state becomes a fresh QueryParams: the first argument is empty and
        // queryType is carried over from the current state.
        viewModel.state.update { QueryParams("", it.queryType) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        bind.includeTitleBar.title.text = LanguageStrings.getString("purchase_order")
        ImageLoader.setOnClick(bind.includeTitleBar.back, listener = PurchaseOrderClickListener(this, 0))

        bind.refreshLayout.setSize(0)
        bind.refreshLayout.setColorSchemeResources(R.color.md_theme_primary)

        bind.queryType.text = LanguageStrings.getString("purchase_order_no")
        ImageLoader.setOnClick(bind.queryType, listener = PurchaseOrderClickListener(this, 1))
        bind.inputQueryContent.hint = LanguageStrings.getString("input_search_content")

        val adapter = MultiTypeAdapter(ItemDiffCallback(21), 4)
        // extra is set before the adapter is attached, so items can forward selection to
        // innerItemSelectListener as soon as they bind.
        adapter.extra = innerItemSelectListener
        listAdapter = adapter
        bind.listView.addItemDecoration(
            SpacingItemDecoration(dp(8), dp(8), dp(4), 2, 0)
        )
        bind.listView.adapter = listAdapter
        bind.refreshLayout.setOnRefreshListener(QueryTypeCallback(this))
        val imeAction = DispatchingLambda(23, this)
        // Key and IME events from the search input are forwarded to one DispatchingLambda, created
        // once per view.
        ImageLoader.setOnKeyOrImeAction(bind.inputQueryContent) { imeAction.invoke(it) }
        ImageLoader.focusInput(bind.inputQueryContent)

        viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest cancels an unfinished submitData when a newer PagingData arrives, so
            // the list only tracks the latest query.
            viewModel.pagingFlow.collectLatest { listAdapter?.submitData(it) }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // The spinner mirrors the refresh load state, so it shows during pull-to-refresh and
            // during any reload the query triggers, and stops when loading ends or fails.
            listAdapter?.loadStateFlow?.collectLatest { bind.refreshLayout.isRefreshing = it.refresh is LoadState.Loading }
        }
    }

    override fun navigateBack() {
        findNavController().navigateUp()
    }
}

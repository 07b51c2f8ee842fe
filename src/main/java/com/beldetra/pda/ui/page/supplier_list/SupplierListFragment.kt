/*
 * Shows a paged supplier list filtered by the text typed into the search field. Each edit writes
 * the text into the view model's queryState. The view model's pagingFlow is collected into the
 * adapter, and the adapter's refresh load state drives the spinner. Pull-to-refresh reloads
 * through the adapter, and the query is set to empty at the end so the list starts unfiltered.
 */
package com.beldetra.pda.ui.page.supplier_list

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.core.widget.doAfterTextChanged
import androidx.paging.LoadState
import com.beldetra.pda.databinding.FragmentSupplierListBinding
import com.jushuitan.JustErp.pda.R
import decoration.SpacingItemDecoration
import app.diff.ItemDiffCallback
import ext.dp
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.viewmodel.state.Named
import app.list.MultiTypeAdapter
import app.supplier.SupplierListItemListener
import app.supplier.SupplierListViewModel
import views.ImageLoader
import app.util.LanguageStrings

@Named("SupplierList")
class SupplierListFragment : Hilt_SupplierListFragment() {

    val bind: FragmentSupplierListBinding by SupplierListItemListener(this)
    private var supplierAdapter: MultiTypeAdapter? = null
    private val itemListener = SupplierListItemListener(this)

    val supplierViewModelLazy: SupplierListViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bind.includeTitleBar.title.text = LanguageStrings.getString("supplier")
        ImageLoader.setOnClick(bind.includeTitleBar.back) { dispatchBackPressed() }

        // The adapter is nulled in onDestroyView, and every later use is guarded with ?.
        supplierAdapter = MultiTypeAdapter(ItemDiffCallback(3), 1).apply { extra = itemListener }
        bind.listView.addItemDecoration(SpacingItemDecoration(dp(8), dp(8), dp(8), 2, 0))
        bind.listView.adapter = supplierAdapter
        bind.refreshLayout.setColorSchemeResources(R.color.md_theme_primary)
        bind.refreshLayout.setSize(0)
        // refresh reloads the current paging source, so the query already in queryState stays the
        // same.
        bind.refreshLayout.setOnRefreshListener { supplierAdapter?.refresh() }
        // Each edit overwrites the query completely. A null Editable becomes an empty string.
        bind.inputQueryContent.doAfterTextChanged { supplierViewModelLazy.queryState.value = it?.toString() ?: "" }

        viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest drops an unfinished submitData when a newer page set arrives.
            supplierViewModelLazy.pagingFlow.collectLatest { supplierAdapter?.submitData(it) }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // Only refresh loads set isRefreshing, so the spinner hides again once that load is no
            // longer Loading.
            supplierAdapter?.loadStateFlow?.collectLatest { bind.refreshLayout.isRefreshing = it.refresh is LoadState.Loading }
        }
        ImageLoader.focusInput(bind.inputQueryContent)
        // Set after both collectors are launched, so the first result from the empty query has
        // somewhere to go.
        supplierViewModelLazy.queryState.value = ""
    }

    override fun navigateBack() {
        findNavController().navigateUp()
    }

    override fun onDestroyView() {
        supplierAdapter = null
        super.onDestroyView()
    }
}

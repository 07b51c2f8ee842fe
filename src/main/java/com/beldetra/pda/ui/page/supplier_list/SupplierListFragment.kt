package com.beldetra.pda.ui.page.supplier_list

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import callbacks.ClickAction
import callbacks.FragmentCallback
import com.google.android.gms.internal.measurement.a4_2
import com.beldetra.pda.databinding.FragmentSupplierListBinding
import com.jushuitan.JustErp.pda.R
import decoration.SpaceItemDecoration
import app.diff.ItemDiffCallback
import extensions.onClick
import extensions.onTextChange
import extensions.showSoftInput
import input.TextChangeAction
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.viewmodel.state.Named
import app.list.MultiTypeAdapter
import supplier.SupplierListFragmentDelegate
import supplier.SupplierListViewModel
import app.util.LanguageStrings

@Named("SupplierList")
class SupplierListFragment : Hilt_SupplierListFragment() {

    private val bind: FragmentSupplierListBinding by SupplierListFragmentDelegate(this)
    private var supplierAdapter: MultiTypeAdapter? = null
    private val itemListener = SupplierListFragmentDelegate(this)

    private val supplierViewModelLazy: SupplierListViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bind.includeTitleBar.title.text = LanguageStrings.getString("supplier")
        bind.includeTitleBar.back.onClick(ClickAction(6, this))

        // extra hands item events to the delegate; the adapter is dropped again in onDestroyView.
        supplierAdapter = MultiTypeAdapter(ItemDiffCallback(3), 1).apply { extra = itemListener }
        bind.listView.addItemDecoration(SpaceItemDecoration(a4_2.n(8), a4_2.n(8), a4_2.n(8), 2, 0))
        bind.listView.adapter = supplierAdapter
        bind.refreshLayout.setColorSchemeResources(R.color.md_theme_primary)
        bind.refreshLayout.setSize(0)
        bind.refreshLayout.setOnRefreshListener(FragmentCallback(7, this))
        bind.inputQueryContent.onTextChange(TextChangeAction(5, this))

        // Collection stops with the view lifecycle; collectLatest drops a stale submit when a
        // newer list arrives.
        viewLifecycleOwner.lifecycleScope.launch {
            supplierViewModelLazy.suppliers.collectLatest { supplierAdapter?.submitList(it) }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            supplierViewModelLazy.refreshing.collectLatest { bind.refreshLayout.isRefreshing = it }
        }
        bind.inputQueryContent.showSoftInput()
        // The empty starting query is written last, after both collectors are attached and the
        // keyboard is requested.
        supplierViewModelLazy.interceptFlow.value = ""
    }

    override fun onFirstVisible() {
        findNavController().navigateUp()
    }

    override fun onDestroyView() {
        // Cleared so the fragment, which can outlive its view, no longer holds the adapter.
        supplierAdapter = null
        super.onDestroyView()
    }
}

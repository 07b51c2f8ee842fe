package com.beldetra.pda.ui.page.purchase_orders

import app.pda.async.j_2
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.internal.measurement.a4_2
import com.beldetra.pda.databinding.FragmentPurchaseOrderListBinding
import com.jushuitan.JustErp.pda.R
import dagger.hilt.android.AndroidEntryPoint
import decoration.ListSpacingDecoration
import diff.DefaultValueFactory
import app.diff.ItemDiffCallback
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.util.LanguageStrings
import app.list.MultiTypeAdapter
import app.viewmodel.state.Named
import purchaseorder.PurchaseOrderClickAction
import purchaseorder.PurchaseOrderCollector
import purchaseorder.PurchaseOrderFragmentDelegate
import purchaseorder.PurchaseOrderRefreshListener
import app.purchaseorder.PurchaseOrderSource
import app.purchaseorder.QueryParams
import viewext.onImeAction
import viewext.onSingleClick
import viewext.showSoftInput

@Named("PurchaseOrderList")
@AndroidEntryPoint
class PurchaseOrderListFragment : Hilt_PurchaseOrderListFragment() {
    val bind: FragmentPurchaseOrderListBinding by PurchaseOrderFragmentDelegate(this)

    /**
     * Scoped to this fragment only, unlike the packing screens. The query state is not shared with
     * any other page.
     */
    private val viewModel by viewModels<PurchaseOrderSource>()

    var listAdapter: MultiTypeAdapter? = null

    val innerItemSelectListener = PurchaseOrderFragmentDelegate(this)

    val queryTypeList by lazy(DefaultValueFactory(19))

    /**
     * The adapter holds the list rows and the select listener. It is released with the view and
     * rebuilt in onViewCreated.
     */
    override fun onDestroyView() {
        listAdapter = null
        super.onDestroyView()
    }

    /**
     * Runs on every resume, including a return from a detail page. The search text is cleared
     * while the chosen query type is kept. Example: ("PO1", t) becomes ("", t).
     */
    override fun onResume() {
        super.onResume()
        viewModel.mutableState.update { QueryParams("", it.queryType) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        bind.includeTitleBar.title.text = LanguageStrings.getString("purchase_order")
        bind.includeTitleBar.back.onSingleClick(PurchaseOrderClickAction(this, 0))

        bind.refreshLayout.setSize(0)
        bind.refreshLayout.setColorSchemeResources(R.color.md_theme_primary)

        bind.queryType.text = LanguageStrings.getString("purchase_order_no")
        bind.queryType.onSingleClick(PurchaseOrderClickAction(this, 1))
        bind.inputQueryContent.hint = LanguageStrings.getString("input_search_content")

        val adapter = MultiTypeAdapter(ItemDiffCallback(21), 4)
        // extra is set before the adapter is attached, so every bound row gets
        // innerItemSelectListener.
        adapter.extra = innerItemSelectListener
        listAdapter = adapter
        bind.listView.addItemDecoration(
            ListSpacingDecoration(a4_2.n(8), a4_2.n(8), a4_2.n(4), 2, 0)
        )
        bind.listView.adapter = listAdapter
        bind.refreshLayout.setOnRefreshListener(PurchaseOrderRefreshListener(this))
        bind.inputQueryContent.onImeAction(j_2(23, this))
        bind.inputQueryContent.showSoftInput()

        // Both collectors run in the view's lifecycleScope. They are cancelled when the view is
        // destroyed, and a new pair starts with the next view.
        viewLifecycleOwner.lifecycleScope.launch(block = PurchaseOrderCollector(this, null, 0))
        viewLifecycleOwner.lifecycleScope.launch(block = PurchaseOrderCollector(this, null, 1))
    }

    override fun onFirstVisible() {
        a4_2.k(this).d()
    }
}

/*
 * Inventory search screen that shows paged results in one of two list adapters, chosen by the
 * selected warehouse's `pack_enabled` flag when the view is created. The query-type picker and
 * `submitQuery` write the type and keyword into `viewModel.queryState`, and the adapter in use
 * renders whatever `packPagingData` or `pagingData` emits. A long press on a row stores the item
 * in the shared view model and opens the quantity dialog. A successful result from that dialog
 * refreshes the list. A `skuId` returned from the SKU list screen is entered and submitted as a
 * query.
 */
package com.beldetra.pda.ui.page.query

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.paging.LoadState
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import binding.viewBinding
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.beldetra.pda.data.dto.SkuItem
import com.beldetra.pda.databinding.FragmentQueryListBinding
import com.jushuitan.JustErp.pda.R
import dagger.hilt.android.AndroidEntryPoint
import decoration.SpacingItemDecoration
import app.diff.ItemDiffCallback
import ext.dp
import ext.observeNavResult
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.list.MultiTypeAdapter
import app.pack.PackViewModel
import app.pack.QueryState
import views.ImageLoader
import app.viewmodel.state.Named
import app.util.LanguageStrings
import app.util.Preferences

@Named("Query")
@AndroidEntryPoint
class QueryFragment : Hilt_QueryFragment() {

    /**
     * At most one of the two adapters is non-null for a given view, depending on `pack_enabled`;
     * both are nulled in `onDestroyView` so no adapter outlives its view.
     */
    var packAdapter: MultiTypeAdapter? = null
    var adapter: MultiTypeAdapter? = null
    var pageIndex = 0

    val bind by viewBinding(FragmentQueryListBinding::bind)
    val viewModel by viewModels<PackViewModel>(
        ownerProducer = { findNavController().getBackStackEntry(R.id.graph_query) }, factoryProducer = { defaultViewModelProviderFactory }
    )

    /**
     * Each key is the type value stored in `QueryState`, and each maps one label to its input
     * hint. `linkedMapOf` keeps insertion order, so picker positions line up with `keyList`.
     */
    val packQueryHints = linkedMapOf<Int, Map<String, String>>(
        0 to mapOf(LanguageStrings.getString("sku_id") to LanguageStrings.getString("input_sku_id")), // SKU
        1 to mapOf(LanguageStrings.getString("bin") to LanguageStrings.getString("input_bin")),
        2 to mapOf(LanguageStrings.getString("box_no") to LanguageStrings.getString("input_box_no")), // box
        5 to mapOf(LanguageStrings.getString("bar_code") to LanguageStrings.getString("input_barcode")), // barcode
    )

    val itemQueryHints = linkedMapOf<Int, Map<String, String>>(
        0 to mapOf(LanguageStrings.getString("sku_id") to LanguageStrings.getString("input_sku_id")), // SKU
        3 to mapOf(LanguageStrings.getString("sku_name") to LanguageStrings.getString("input_sku_name")), // skuName
        7 to mapOf(LanguageStrings.getString("item_id") to LanguageStrings.getString("input_item_id")), //goodsId
    )

    override fun onDestroyView() {
        packAdapter = null
        adapter = null
        super.onDestroyView()
    }

    /**
     * `busy` is only set by `submitQuery`, so returning to this screen refreshes the list only
     * after a query has been made. The warehouse flag is read fresh here, unlike in
     * `onViewCreated`.
     */
    override fun onResume() {
        super.onResume()
        if (viewModel.busy) {
            val warehouse = Preferences.getSelectedWarehouse()
            if (warehouse?.pack_enabled == true) {
                packAdapter?.refresh()
            } else {
                adapter?.refresh()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bind.includeTitleBar.title.text = LanguageStrings.getString("inventory_query")
        ImageLoader.setOnClick(bind.includeTitleBar.back) {
            findNavController().popBackStack()
        }

        bind.refreshLayout.setSize(SwipeRefreshLayout.LARGE)
        bind.refreshLayout.setColorSchemeResources(R.color.md_theme_primary)

        bind.queryType.text = LanguageStrings.getString("sku_id")
        ImageLoader.setOnClick(bind.queryType) {
            // pack-enabled warehouses offer bin/box/barcode lookups, others item lookups
            val options = if (Preferences.getSelectedWarehouse()?.pack_enabled == true) packQueryHints else itemQueryHints
            val keyList = options.keys.toList()
            // For a pack warehouse, picking position 2 gives key 2 and the box_no label; for an
            // item warehouse, position 2 gives key 7 and the item_id label.
            val labelList = options.values.map { it.keys.first() }.toTypedArray()
            MaterialAlertDialogBuilder(requireContext())
                .setItems(labelList) { _, position ->
                    val selectedType = keyList[position]
                    bind.queryType.text = labelList[position]
                    bind.inputQueryContent.hint = options[selectedType]?.values?.firstOrNull()
                    // The typed keyword is kept and only the type changes.
                    viewModel.queryState.update { QueryState(it.keyword, selectedType) }
                    ImageLoader.focusInput(bind.inputQueryContent)
                }
                .show()
        }
        bind.inputQueryContent.hint = LanguageStrings.getString("input_sku_id")

        // This value is read once and captured by the refresh listener and collectors below, so a
        // warehouse change takes effect only when the view is recreated.
        val warehouse = Preferences.getSelectedWarehouse()
        if (warehouse?.pack_enabled == true) {
            packAdapter = MultiTypeAdapter(ItemDiffCallback(22), 5).apply {
                // A long press on a row (SkuLongClickListener) hands its position and item here.
                extra = { _: Int, item: SkuItem ->
                    viewModel.selectedItem = item
                    findNavController().navigate(R.id.input_and_remark_dialog_fragment)
                }
            }
            bind.listView.adapter = packAdapter
        } else {
            adapter = MultiTypeAdapter(ItemDiffCallback(23), 6).apply {
                // A long press on a row (SkuLongClickListener) hands its position and item here.
                extra = { _: Int, item: SkuItem ->
                    viewModel.selectedItem = item
                    findNavController().navigate(R.id.input_and_remark_dialog_fragment)
                }
            }
            bind.listView.adapter = adapter
        }

        bind.listView.addItemDecoration(SpacingItemDecoration(dp(8), dp(8), dp(4), 2, 0))

        bind.refreshLayout.setOnRefreshListener {
            if (warehouse?.pack_enabled == true) {
                packAdapter?.refresh()
            } else {
                adapter?.refresh()
            }
        }

        ImageLoader.setOnKeyOrImeAction(bind.inputQueryContent) { submitQuery() }
        ImageLoader.focusInput(bind.inputQueryContent)

        if (warehouse?.pack_enabled == true) {
            viewLifecycleOwner.lifecycleScope.launch {
                // The spinner follows the adapter's refresh state, so loads started by a query or
                // a swipe both show it.
                packAdapter?.loadStateFlow?.collectLatest {
                    bind.refreshLayout.isRefreshing = it.refresh is LoadState.Loading
                }
            }
            viewLifecycleOwner.lifecycleScope.launch {
                // `collectLatest` drops an unfinished `submitData` when a newer `PagingData`
                // arrives.
                viewModel.packPagingData.collectLatest {
                    packAdapter?.submitData(it)
                }
            }
        } else {
            viewLifecycleOwner.lifecycleScope.launch {
                adapter?.loadStateFlow?.collectLatest {
                    bind.refreshLayout.isRefreshing = it.refresh is LoadState.Loading
                }
            }
            viewLifecycleOwner.lifecycleScope.launch {
                viewModel.pagingData.collectLatest {
                    adapter?.submitData(it)
                }
            }
        }

        ImageLoader.setOnClick(bind.ivGoodsList) {
            findNavController().navigate(R.id.action_query_to_sku_list)
        }

        // The returned id replaces the field text and is submitted as a query with the currently
        // selected type.
        findNavController().observeNavResult<String>(viewLifecycleOwner, "skuId") { skuId: String ->
            bind.inputQueryContent.setText(skuId)
            submitQuery()
        }

        // Uses the same key the dialog posts with; only a `true` result refreshes, and the `?.`
        // calls skip whichever adapter is null.
        parentFragmentManager.setFragmentResultListener(
            "update_qty_dialog_dismiss_result",
            viewLifecycleOwner
        ) { _, bundle ->
            if (bundle.getBoolean("result", false)) {
                packAdapter?.refresh()
                adapter?.refresh()
            }
        }
    }

    override fun navigateBack() {
        findNavController().popBackStack()
    }

    fun submitQuery() {
        // For input "A1" with type 5 selected, `queryState` becomes `QueryState("A1", 5)`.
        val input = bind.inputQueryContent.text?.toString() ?: ""
        // An empty field, such as after the field is cleared below, submits nothing.
        if (input.isEmpty()) return
        viewModel.busy = true
        // keep the selected query type, replace only the keyword
        viewModel.queryState.update { QueryState(input, it.type) }
        // The field is cleared and refocused for the next entry, and the keyword now lives only in
        // `queryState`.
        bind.inputQueryContent.setText("")
        ImageLoader.focusInput(bind.inputQueryContent)
    }
}

/*
 * Lists purchase orders from a PurchaseOrderSelectBuilder that the caller sets before showing the
 * sheet. Tapping an order passes it to builder.onSelect and closes the sheet, and closing runs
 * builder.onDismiss when a builder is set.
 */
package com.beldetra.pda.ui.page.receive.dialog

import binding.viewBinding
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import app.viewmodel.state.Named
import com.beldetra.pda.databinding.LayoutSimpleListBottomSheetBinding
import com.beldetra.pda.ui.base.BaseBottomSheetDialogFragment
import com.jushuitan.JustErp.pda.R
import decoration.SpacingItemDecoration
import app.diff.ItemDiffCallback
import com.beldetra.pda.data.dto.PurchaseOrderItem
import ext.dp
import orderselect.PurchaseOrderSelectBuilder
import app.session.MultiTypeListAdapter

/**
 * @file PurchaseOrderSelectBottomSheetDialog.kt
 * @description 采购入库-选择采购单弹窗
 */

@Named("PurchaseOrderSelectBottomSheet")
class PurchaseOrderSelectBottomSheetDialog :
    BaseBottomSheetDialogFragment(R.layout.layout_simple_list_bottom_sheet) {

    val bind by viewBinding<LayoutSimpleListBottomSheetBinding>()
    var adapter: MultiTypeListAdapter? = null
    lateinit var builder: PurchaseOrderSelectBuilder

    override fun onDestroyView() {
        // Dropped with the view so the adapter is not kept after the list is gone.
        adapter = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The builder is a plain field that is not restored when the fragment is recreated, so
        // without it the sheet closes itself at once.
        if (!::builder.isInitialized) {
            dismiss()
            return
        }
        isCancelable = true

        builder.title?.let {
            bind.txtDialogTitle.isVisible = true
            bind.txtDialogTitle.text = it
        }

        adapter = MultiTypeListAdapter(ItemDiffCallback(21), 7).apply {
            // onSelect runs before dismiss, so the caller gets the choice before its onDismiss
            // callback.
            listener = { item: PurchaseOrderItem ->
                builder.onSelect?.invoke(item)
                dismiss()
            }
        }

        bind.rvList.addItemDecoration(SpacingItemDecoration(dp(8), dp(8), dp(8), 2, 0))
        bind.rvList.adapter = adapter
        adapter?.submitList(builder.list)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Needed because the early dismiss in onViewCreated also reaches here with no builder.
        if (::builder.isInitialized) {
            builder.onDismiss?.invoke()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initDialogStyle()
    }

}

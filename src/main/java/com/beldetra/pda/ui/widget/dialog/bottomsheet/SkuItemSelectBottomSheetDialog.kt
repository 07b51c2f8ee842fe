/*
 * Shows a list of items from a SkuItemSelectBuilder in a bottom sheet. The caller must assign
 * builder before the view is created. onViewCreated builds a SimpleSelectAdapter with the parent
 * fragment's NavController, attaches a HandlerCallback only when the builder is selectable, and
 * fills the adapter's items in place. When the dialog is dismissed, the builder's onDismiss runs
 * if a builder was set.
 */
package com.beldetra.pda.ui.widget.dialog.bottomsheet

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import app.seed.HandlerCallback
import com.beldetra.pda.databinding.LayoutSimpleListBottomSheetBinding
import com.beldetra.pda.ui.base.BaseBottomSheetDialogFragment
import com.jushuitan.JustErp.pda.R
import ext.dp
import ext.viewBind
import decoration.SpacingItemDecoration
import app.viewmodel.state.Named
import app.skuselect.SkuItemSelectBuilder
import app.simplelist.SimpleSelectAdapter

@Named("SkuItemSelectBottomSheet")
class SkuItemSelectBottomSheetDialog : BaseBottomSheetDialogFragment(R.layout.layout_simple_list_bottom_sheet) {

    private val bind by viewBind { LayoutSimpleListBottomSheetBinding.bind(it) }
    // 接收从外部传入的 Builder
    lateinit var builder: SkuItemSelectBuilder
    private var adapter: SimpleSelectAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initDialogStyle()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // builder为空直接关闭
        if (!::builder.isInitialized) {
            dismiss()
            return
        }
        val h = builder

        // Unlike the simple list sheet, this one can be cancelled regardless of any builder flag.
        isCancelable = true

        // 设置标题
        val title = h.title
        // With a null title, the title view keeps its layout-defined visibility and text.
        if (title != null) {
            bind.txtDialogTitle.visibility = View.VISIBLE
            bind.txtDialogTitle.text = title
        }

        // With no parent fragment, the adapter receives a null controller instead of failing.
        adapter = SimpleSelectAdapter(parentFragment?.let { NavHostFragment.findNavController(it) })
        // When not selectable, no callback is attached to the adapter.
        if (h.selectable) {
            adapter?.callback = HandlerCallback(22, this)
        }

        // 设置列表间隔
        bind.rvList.addItemDecoration(
            SpacingItemDecoration(
                dp(8),
                dp(8),
                dp(8),
                2,
                0
            )
        )
        bind.rvList.adapter = adapter
        adapter?.let {
            val list = h.items
            // Clearing first replaces the list rather than appending to it. notifyDataSetChanged
            // is needed because the backing list is changed directly.
            it.items.clear()
            it.items.addAll(list)
            it.notifyDataSetChanged()
        }
    }

    override fun onDestroyView() {
        adapter = null
        super.onDestroyView()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // onDismiss also runs after the early dismiss for a missing builder, so this check avoids
        // reading an uninitialized lateinit property.
        if (::builder.isInitialized) {
            builder.onDismiss?.invoke()
        }
    }
}

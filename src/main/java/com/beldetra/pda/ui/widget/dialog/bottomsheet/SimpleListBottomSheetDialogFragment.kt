/*
 * Shows a bottom sheet listing the items of a SimpleListPicker, with the picker's selected index
 * passed to the adapter. The caller must assign builder before the view is created. onViewCreated
 * reads builder once to set cancelability, the title and the list. Item events go through a
 * HandlerCallback bound to this fragment.
 */
package com.beldetra.pda.ui.widget.dialog.bottomsheet

import android.os.Bundle
import android.view.View
import app.seed.HandlerCallback
import com.beldetra.pda.databinding.LayoutSimpleListBottomSheetBinding
import com.beldetra.pda.ui.base.BaseBottomSheetDialogFragment
import com.jushuitan.JustErp.pda.R
import ext.dp
import ext.viewBind
import decoration.SpacingItemDecoration
import app.viewmodel.state.Named
import app.simplelist.SimpleListAdapter
import app.simplelist.SimpleListPicker

@Named("SimpleListBottomSheet")
class SimpleListBottomSheetDialogFragment : BaseBottomSheetDialogFragment(R.layout.layout_simple_list_bottom_sheet) {

    private val bind by viewBind { LayoutSimpleListBottomSheetBinding.bind(it) }
    // 接收从外部传入的 Builder
    lateinit var builder: SimpleListPicker
    /**
     * Nullable so onDestroyView can drop it, and the fragment holds no adapter once its view is
     * gone.
     */
    private var adapter: SimpleListAdapter? = null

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

        // Whether the sheet can be cancelled follows the picker's dismissOnSelect flag rather than
        // a fixed value.
        isCancelable = h.dismissOnSelect

        // 设置标题
        bind.txtDialogTitle.visibility = if (h.title.isNotEmpty()) View.VISIBLE else View.GONE
        // An empty title is still assigned, but it stays hidden by the line above.
        bind.txtDialogTitle.text = h.title

        // 设置列表间隔
        bind.rvList.addItemDecoration(SpacingItemDecoration(dp(8), dp(8), 0, 10, 0))

        // The selected index is given at construction, so the adapter knows it before submitList
        // delivers the rows.
        adapter = SimpleListAdapter(h.selectedIndex)
        adapter?.listener = HandlerCallback(21, this)
        bind.rvList.adapter = adapter
        adapter?.submitList(h.items)
    }

    override fun onDestroyView() {
        // Cleared before super so the adapter is released together with the view.
        adapter = null
        super.onDestroyView()
    }
}

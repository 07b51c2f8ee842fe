/*
 * Shows a dialog that cannot be cancelled and that lists after-sale orders from the view model
 * shared across the aftersale navigation graph. Each time the view is created, the list goes into
 * a new adapter, and its rows report to a listener built with this fragment. The close button
 * dismisses the dialog. The entered order id is read from the arguments under key_input_order_id
 * and becomes empty when that key is absent.
 */
package com.beldetra.pda.ui.page.after_sale.dialog

import aftersale.AfterSaleViewModel
import app.aftersale.AfterSaleAdapter
import app.aftersale.AfterSaleOrderClickListener
import android.os.Bundle
import android.view.View
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import ext.viewBind
import ext.dp
import com.beldetra.pda.databinding.DialogAfterSaleBinding
import com.beldetra.pda.ui.base.BaseDialogFragment
import com.jushuitan.JustErp.pda.R
import decoration.SpacingItemDecoration
import views.ImageLoader
import app.viewmodel.state.Named
import app.util.LanguageStrings

/**
 *  选择售后单
 */
@Named("AfterSaleOrderDialog")
class AfterSaleOrderDialogFragment :
    BaseDialogFragment(R.layout.dialog_after_sale) {

    private val bindingDelegate = viewBind { DialogAfterSaleBinding.bind(it) }
    val bind: DialogAfterSaleBinding by bindingDelegate

    /**
     * Scoped to graph_aftersale, so every fragment in that graph shares one instance and its
     * dataList.
     */
    val viewModel by hiltNavGraphViewModels<AfterSaleViewModel>(R.id.graph_aftersale)

    // 输入的订单号
    var inputOrderId = ""
    private val itemDecoration = SpacingItemDecoration(
        0,
        dp(8),
        0,
        dp(8)
    )

    var adapter: AfterSaleAdapter? = null
    private val selectListener = AfterSaleOrderClickListener(this)


    override fun onDestroyView() {
        // Dropped together with the view, so the next onViewCreated builds a fresh adapter.
        adapter = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Back presses and taps outside do not dismiss the dialog, so the close button is the only
        // way out.
        isCancelable = false
        bind.btnClose.text = LanguageStrings.getString("close")
        bind.title.text = LanguageStrings.getString("select_after_sale_order")
        inputOrderId = requireArguments().getString("key_input_order_id").orEmpty()

        adapter = AfterSaleAdapter()
        bind.rvList.addItemDecoration(itemDecoration)
        adapter?.listener = selectListener
        bind.rvList.adapter = adapter
        adapter?.submitList(viewModel.dataList)
        ImageLoader.setOnClick(bind.btnClose) {
            dismiss()
        }
    }
}

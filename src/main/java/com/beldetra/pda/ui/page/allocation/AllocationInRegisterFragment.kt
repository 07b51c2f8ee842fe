package com.beldetra.pda.ui.page.allocation

import allocation.AllocationState
import allocation.AllocationViewModel
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import bridge.DialogBridgeApplier
import callback.ActionCallback
import com.google.android.gms.internal.measurement.a4_2
import com.google.android.gms.internal.measurement.f5_2
import com.beldetra.pda.databinding.FragmentAllocationInRegisterBinding
import com.beldetra.pda.ui.widget.KeyboardEditTextLayout
import dagger.hilt.android.AndroidEntryPoint
import app.diff.SendConfigProvider
import ext.onClickWithInterval
import ext.onSingleClick
import app.session.MultiTypeListAdapter
import app.diff.ItemDiffCallback
import app.viewmodel.state.Named
import app.util.LanguageStrings

/**
 * 调拨入库货品登记
 */
@Named("AllocationInRegister")
@AndroidEntryPoint
class AllocationInRegisterFragment :
    Hilt_AllocationInRegisterFragment() {

    private val exitHint = LanguageStrings.getString("allocation_exit_hint")

    override val title: String
        get() = exitHint

    private val bindingDelegate = ActionCallback(13, this)
    val bind: FragmentAllocationInRegisterBinding by bindingDelegate

    /**
     * Scoped to this fragment alone: nothing else shares this state, and it goes away when the
     * fragment is removed.
     */
    val viewModel by viewModels<AllocationViewModel>()

    private var adapter: MultiTypeListAdapter? = null


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bind.includeTitleBar.title.text = LanguageStrings.getString("allocation_in_register")
        bind.includeTitleBar.back.onSingleClick {
            a4_2.k(this@AllocationInRegisterFragment).navigateUp()
        }
        bind.ketOrderId.setInputTitle(LanguageStrings.getString("allocation_out_order_id"))
        bind.ketCount.setInputTitle(LanguageStrings.getString("registered_box_count"))
        bind.ketBox.setInputTitle(LanguageStrings.getString("box_no"))
        bind.ketBox.setInputHint(LanguageStrings.getString("input_box_no"))
        bind.reset.text = LanguageStrings.getString("reset")
        bind.submit.text = LanguageStrings.getString("submit")
        adapter =
            MultiTypeListAdapter(
                ItemDiffCallback(8),
                2
            ).apply {
                listener = itemClickListener
            }
        val itemDecoration = SendConfigProvider(
            a4_2.n(8),
            a4_2.n(8),
            a4_2.n(4),
            2,
            0
        )
        bind.rvList.addItemDecoration(itemDecoration)
        bind.rvList.adapter = adapter
        bind.bottomBtn.onClickWithInterval(0L) {
            viewModel.submit()
        }
        KeyboardEditTextLayout.postFocusDelayed(bind.ketBox)
        // Enter or IME done on the box field runs a query with the field's current text.
        bind.ketBox.setOnKeyOrImeActionDone {
            viewModel.onQuery(bind.ketBox.getInputKey())
        }

        // The order id field stays clickable only while billId is empty; once a bill is set it
        // cannot be picked again until the state clears it.
        f5_2.J(viewModel.uiState, viewLifecycleOwner, AllocationState::billId) { billId ->
            bind.ketOrderId.setKeyText(billId)
            bind.ketOrderId.setKeyEnableClickable(billId.isEmpty())
        }

        f5_2.J(viewModel.uiState, viewLifecycleOwner, AllocationState::boxNo) { boxNo ->
            bind.ketBox.setKeyText(boxNo)
        }

        f5_2.M(viewModel.uiState, viewLifecycleOwner, AllocationState::count) { count ->
            bind.ketCount.setKeyText(count.toString())
        }
        // Rows are copied into the adapter's own list (cleared, then refilled) before refresh. If
        // dataList is not a MutableList, the copy is skipped but refresh still runs.
        f5_2.J(viewModel.uiState, viewLifecycleOwner, AllocationState::list) { list ->
            (adapter?.dataList as? MutableList<Any>)?.apply {
                clear()
                addAll(list)
            }
            adapter?.refresh()
        }
        bind.reset.onSingleClick {
            viewModel.reset()
        }

        bind.submit.onSingleClick {
            viewModel.submit()
        }
    }

    /**
     * A property initializer, so it is set at construction, before onViewCreated reads it, even
     * though it is declared later.
     */
    private val itemClickListener = DialogBridgeApplier(15, this)

    override fun onFirstVisible() {
        a4_2.k(this).navigateUp() // 关闭当前调拨入库页
    }
}

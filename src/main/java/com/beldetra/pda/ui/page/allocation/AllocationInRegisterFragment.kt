/*
 * Registers boxes for an allocation inbound. A scanned box number goes to the view model's
 * onQuery, and the screen mirrors the view model's uiState: the outbound order id, the box count
 * and the box list, shown in a two-column list. Each state field is watched on its own through
 * observeState, so a change updates only the views tied to that field. The order id field locks
 * once an id is present. The reset, submit and bottom buttons call the view model, and back
 * navigates up.
 */
package com.beldetra.pda.ui.page.allocation

import app.allocation.AllocationInRegisterState as AllocationState
import allocation.AllocationViewModel
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.seed.HandlerCallback as DialogBridgeApplier
import binding.viewBinding
import androidx.navigation.fragment.findNavController
import ext.observeState
import com.beldetra.pda.databinding.FragmentAllocationInRegisterBinding
import com.beldetra.pda.ui.widget.KeyboardEditTextLayout
import dagger.hilt.android.AndroidEntryPoint
import decoration.SpacingItemDecoration
import ext.dp
import views.ImageLoader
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

    /**
     * Read from LanguageStrings when the fragment instance is built; the title getter returns this
     * stored text.
     */
    private val exitHint = LanguageStrings.getString("allocation_exit_hint")

    override val title: String
        get() = exitHint

    val bind: FragmentAllocationInRegisterBinding by viewBinding()

    /**
     * Scoped to this fragment with viewModels(), so the registration state lives and ends with
     * this page rather than with a navigation graph.
     */
    val viewModel by viewModels<AllocationViewModel>()

    private var adapter: MultiTypeListAdapter? = null


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bind.includeTitleBar.title.text = LanguageStrings.getString("allocation_in_register")
        ImageLoader.setOnClick(bind.includeTitleBar.back) {
            findNavController().navigateUp()
        }
        bind.ketOrderId.setInputTitle(LanguageStrings.getString("allocation_out_order_id"))
        bind.ketCount.setInputTitle(LanguageStrings.getString("registered_box_count"))
        bind.ketBox.setInputTitle(LanguageStrings.getString("box_no"))
        bind.ketBox.inputHint = LanguageStrings.getString("input_box_no")
        bind.reset.text = LanguageStrings.getString("reset")
        bind.submit.text = LanguageStrings.getString("submit")
        adapter =
            MultiTypeListAdapter(
                ItemDiffCallback(8),
                2
            ).apply {
                listener = itemClickListener
            }
        val itemDecoration = SpacingItemDecoration(
            dp(8),
            dp(8),
            dp(4),
            2,
            0
        )
        bind.rvList.addItemDecoration(itemDecoration)
        bind.rvList.adapter = adapter
        ImageLoader.setOnClick(bind.bottomBtn, 0L) {
            viewModel.submit()
        }
        // Puts focus on the box field after a delay, so the first scan can go straight into it.
        KeyboardEditTextLayout.postFocusDelayed(bind.ketBox)
        bind.ketBox.setOnKeyOrImeActionDone {
            viewModel.onQuery(bind.ketBox.inputContent)
        }

        viewModel.uiState.observeState(viewLifecycleOwner, AllocationState::currentOrderId) { orderId ->
            val billId = orderId?.toString().orEmpty()
            bind.ketOrderId.setInputContent(billId)
            bind.ketOrderId.setInputEnable(billId.isEmpty())
        }

        viewModel.uiState.observeState(viewLifecycleOwner, AllocationState::boxList) { _ ->
            // A new box in the list clears the box field for the next scan.
            bind.ketBox.setInputContent("")
        }

        viewModel.uiState.observeState(viewLifecycleOwner, AllocationState::currCount) { count ->
            bind.ketCount.setInputContent(count.toString())
        }
        // Rows are handed to the adapter as a new list, which it diffs against the shown one.
        viewModel.uiState.observeState(viewLifecycleOwner, AllocationState::boxList) { list ->
            adapter?.submitList(list.toList())
        }
        ImageLoader.setOnClick(bind.reset) {
            viewModel.reset()
        }

        ImageLoader.setOnClick(bind.submit) {
            viewModel.submit()
        }
    }

    /**
     * Although it is declared after onViewCreated, this is initialized when the instance is
     * constructed, so it already exists when the adapter picks it up.
     */
    private val itemClickListener = DialogBridgeApplier(15, this)

    override fun navigateBack() {
        findNavController().navigateUp() // 关闭当前调拨入库页
    }
}

/*
 * Edits the quantity of the item held in `selectedItem` of the shared `PackViewModel`, optionally
 * with a remark, and reports the outcome to the screen that opened it. The view model is scoped to
 * the `graph_query` back-stack entry, so the caller must set `selectedItem` before navigating
 * here. Confirm or the keyboard action parses the input, asks for confirmation and calls
 * `pushSkuId`. A `true` from `updateQtyResult` posts a positive fragment result and pops the
 * dialog, while cancel or hide posts a negative one.
 */
package com.beldetra.pda.ui.page.query

import android.content.DialogInterface
import android.os.Bundle
import android.text.InputType
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import binding.viewBinding
import com.beldetra.pda.databinding.DialogInputAndRemarkBinding
import app.common.ActivityUtils
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope
import app.pack.PackEnabledSetupCoroutine
import app.pack.PackViewModel
import app.viewmodel.state.Named
import app.util.LanguageStrings
import app.util.PriceTextHelper
import views.ImageLoader
import com.jushuitan.JustErp.pda.R

@Named("InputAndRemarkDialog")
@AndroidEntryPoint
class InputAndRemarkDialogFragment : Hilt_InputAndRemarkDialogFragment() {

    val bind by viewBinding(DialogInputAndRemarkBinding::bind)
    /**
     * Scoping to the `graph_query` entry gives the same instance `QueryFragment` uses, so the item
     * and remark it set are visible here.
     */
    val viewModel by viewModels<PackViewModel>(
        ownerProducer = { findNavController().getBackStackEntry(R.id.graph_query) }, factoryProducer = { defaultViewModelProviderFactory }
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Back and outside taps cannot close the dialog, so every exit goes through a path that
        // posts a result.
        isCancelable = false

        val item = viewModel.selectedItem

        bind.tvTitle.text = "${LanguageStrings.getString("input_number")}\n${item?.sku_id}"
        bind.etInput.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
        bind.btnConfirm.text = LanguageStrings.getString("confirm")
        bind.btnCancel.text = LanguageStrings.getString("cancel")

        val initialContent = PriceTextHelper.formatPrice(item?.qty)
        // With an old quantity formatted as "12", the field starts with 12 and the helper reads
        // the old_number label and 12; an empty format leaves both blank.
        bind.tilInput.isHelperTextEnabled = initialContent.isNotEmpty()
        if (initialContent.isNotEmpty()) {
            bind.etInput.setText(initialContent)
            bind.tilInput.helperText = "${LanguageStrings.getString("old_number")} $initialContent"
        }
        ImageLoader.focusInput(bind.etInput)

        ImageLoader.setOnKeyOrImeAction(bind.etInput) { submitQty() }

        ImageLoader.setOnClick(bind.btnConfirm) { submitQty() }
        ImageLoader.setOnClick(bind.btnCancel) { dismissWithResult(false) }
        // The remark field shows only in a warehouse with packs (PackEnabledSetupCoroutine).
        viewLifecycleOwner.lifecycleScope.launch(block = PackEnabledSetupCoroutine(this, null) as suspend CoroutineScope.() -> Unit)

        // Only a success closes the dialog; a `false` keeps it open so the number can be changed
        // and sent again.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.updateQtyResult.collect { success ->
                if (success) dismissWithResult(true)
            }
        }
    }

    override fun onDialogHide() {
        dismissWithResult(false)
    }

    override fun onCancel(dialog: DialogInterface) {
        viewModel.remark.value = ""
    }

    fun submitQty() {
        val numStr = bind.etInput.text.toString()
        // Unparseable text such as "" or "1.2.3" is ignored without any message.
        val qtyStr = numStr.toDoubleOrNull() ?: return
        val item = viewModel.selectedItem ?: return
        val remark = viewModel.remark.value
        val title = LanguageStrings.getString("submit_tips")
        ActivityUtils.showConfirmDialog(this, title) {
            viewModel.pushSkuId(item, qtyStr, remark)
        }
    }

    /**
     * The result is set before popping so the listener in `QueryFragment` receives it on return;
     * the key and the "result" name must match that listener.
     */
    fun dismissWithResult(resultOk: Boolean) {
        parentFragmentManager.setFragmentResult(
            "update_qty_dialog_dismiss_result",
            bundleOf("result" to resultOk)
        )
        findNavController().popBackStack()
    }
}

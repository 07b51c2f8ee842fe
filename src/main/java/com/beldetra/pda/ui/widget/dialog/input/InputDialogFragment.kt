/*
 * Shows a text input dialog configured entirely by an InputDialogBuilder, which must be assigned
 * before the view is created. Setup copies the title, input type and cancelability from the
 * builder and pre-fills any old value with a helper line. The keyboard action and the confirm
 * button both call submit, which hands the text to either an async task or the optional callback.
 */
package com.beldetra.pda.ui.widget.dialog.input

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.viewmodel.state.Named
import com.beldetra.pda.databinding.DialogInputBinding
import com.beldetra.pda.ui.base.BaseDialogFragment
import com.jushuitan.JustErp.pda.R
import app.util.LanguageStrings
import inputdialog.InputDialogBuilder
import ext.viewBind
import kotlinx.coroutines.launch
import views.ImageLoader

@Named(value = "InputDialog")
class InputDialogFragment : BaseDialogFragment(R.layout.dialog_input) {

    val bind: DialogInputBinding by viewBind { DialogInputBinding.bind(it) }

    lateinit var builder: InputDialogBuilder

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Without a builder the dialog closes at once instead of failing on the lateinit access.
        if (!this::builder.isInitialized) {
            dismiss()
            return
        }

        isCancelable = builder.cancelable

        bind.tvTitle.text = builder.title
        bind.etInput.inputType = builder.inputType
        bind.btnConfirm.text = LanguageStrings.getString("confirm")
        bind.btnCancel.text = LanguageStrings.getString("cancel")

        val oldValue = builder.oldValue
        bind.tilInput.isHelperTextEnabled = !oldValue.isNullOrEmpty()

        if (!oldValue.isNullOrEmpty()) {
            bind.etInput.setText(oldValue)
            bind.tilInput.helperText = "${LanguageStrings.getString("old_number")} $oldValue"
        }

        ImageLoader.focusInput(bind.etInput)

        ImageLoader.setOnKeyOrImeAction(bind.etInput) { submit() }

        ImageLoader.setOnClick(bind.btnConfirm) { submit() }

        ImageLoader.setOnClick(bind.btnCancel) { dismiss() }
    }


    fun submit() {
        val input = bind.etInput.text.toString()
        // Empty text with allowEmpty false is ignored and the dialog stays open.
        if (input.isEmpty() && !builder.allowEmpty) return

        // An async task takes precedence over the plain input callback
        val task = builder.task
        if (task != null) {
            // The task runs in the view's lifecycle scope, so it is cancelled if the dialog view
            // is destroyed first.
            viewLifecycleOwner.lifecycleScope.launch {
                task(input, this@InputDialogFragment)
            }
            // Returning here skips dismiss(); the task receives this fragment and handles what happens
            // next.
            return
        } else {
            // With neither task nor onInput set, the input is dropped and dismiss() still runs.
            builder.onInput?.invoke(input)
        }
        dismiss()
    }

}

/*
 * Handles the express-registration screen's actions: each suspend method reads a field from the
 * fragment's binding, passes the work to the view model or an IO-dispatched helper, then clears
 * fields and moves keyboard focus by the result. View updates after a withContext block run back
 * in the caller's context.
 */
package app.teldario

import views.ImageLoader
import app.util.LanguageStrings
import app.viewmodel.state.Logger
import com.beldetra.pda.ui.page.express_register.TeldaRioFragment
import com.beldetra.pda.ui.widget.KeyboardEditTextLayout
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class TeldaRioAction(private val fragment: TeldaRioFragment) {
    /**
     * Getters, so every use reads the fragment's current binding and view model.
     */
    private val bind get() = fragment.binding
    private val vm get() = fragment.viewModel

    suspend fun submitExpress() {
        val isSuccess = withContext(Dispatchers.IO) {
            submitExpressList(vm)
        }
        if (isSuccess) {
            Logger.logWarn(LanguageStrings.getString("submit_success"))
            fragment.resetForm()
        }
    }

    suspend fun addExpress() {
        // With no company selected, the number is dropped and focus is returned to the field.
        if (vm.viewState.value.expressCompanyList.isEmpty()) {
            Logger.logWarn(LanguageStrings.getString("please_select_lcname"))
            bind.ketExpressNumber.setInputContent("")
            KeyboardEditTextLayout.postFocusDelayed(bind.ketExpressNumber)
            return
        }
        val expCode = bind.ketExpressNumber.inputContent
        val status = vm.addExpressNumber(expCode)
        if (!status) {
            KeyboardEditTextLayout.postFocusDelayed(bind.ketExpressNumber)
        }
        bind.ketExpressNumber.setInputContent("")
        KeyboardEditTextLayout.postFocusDelayed(bind.ketExpressNumber)
        ImageLoader.hideKeyboard(fragment)
    }

    suspend fun submitSignNumber() {
        // Read before the keyboard hides; the early return below leaves this text in the field.
        val sn = bind.ketSignNumber.inputContent
        ImageLoader.hideKeyboard(fragment)
        if (!vm.viewState.value.continueSignNumber) {
            KeyboardEditTextLayout.postFocusDelayed(bind.ketExpressNumber)
            return
        }
        // An empty sign number counts as a failure without calling updateSignNumber.
        val res = if (sn.isEmpty()) {
            Logger.logWarn(LanguageStrings.getString("input_sign_number"))
            false
        } else withContext(Dispatchers.IO) {
            updateSignNumber(vm, sn)
        }
        if (!res) {
            bind.ketSignNumber.setInputContent("")
            KeyboardEditTextLayout.postFocusDelayed(bind.ketSignNumber)
        } else {
            // Once accepted, the switch and the sign field lock and focus moves to scanning
            // express numbers.
            bind.swSignNumber.isEnabled = false
            bind.ketSignNumber.setInputEnable(false)
            KeyboardEditTextLayout.postFocusDelayed(bind.ketExpressNumber)
        }
    }

    suspend fun scrollToTop() {
        // Suspends 150 ms without blocking the thread before jumping to the first row.
        delay(150)
        bind.listView.scrollToPosition(0)
    }
}

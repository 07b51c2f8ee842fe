/*
 * Fragment extensions for the wave pick screen. The success handlers report completion and
 * navigate back after a pause. The scan handler sends input either to cart binding or to SKU
 * resolution. The input field is cleared and refocused after a cart scan or a resolved SKU, while
 * a warning moves focus to the quantity field.
 */
package app.wave

import android.widget.Toast
import app.util.CommonLogger
import app.util.LanguageStrings
import app.util.ToastUtil
import app.viewmodel.state.Logger
import com.beldetra.pda.App
import androidx.navigation.fragment.findNavController
import com.beldetra.pda.ui.page.wave.WavePickFragment
import kotlinx.coroutines.delay
import kotlin.time.Duration.Companion.milliseconds

internal suspend fun WavePickFragment.wavePickSuccess() {
    val msg = LanguageStrings.getString("pick_success")
    ToastUtil.showToast(App.instance, msg.toString(), Toast.LENGTH_LONG,false)
    Logger.logInfo(msg)
    // Navigation back happens only after this 1.2-second pause.
    delay(1200L.milliseconds)
    findNavController().navigateUp()
}

internal suspend fun WavePickFragment.wavePickSuccessWithDelay() {
    // If finishing the wave returns false, the pick is not completed and the screen stays open.
    if (!viewModel.finishPickWave()) {
        return
    }
    viewModel.completePick()
    Logger.logWarn( LanguageStrings.getString("pick_success"))
    delay(500L.milliseconds)
    findNavController().navigateUp()
}

internal suspend fun WavePickFragment.wavePickBindInput() {
    val inputText = binding!!.ketSkuId.inputContent
    // Input ending in --CART-- in any case, such as "A1--cart--", is treated as a cart code and
    // never reaches SKU resolution. The field is cleared whether or not binding succeeded.
    if (inputText.endsWith("--CART--", ignoreCase = true)) {
        // 处理绑定逻辑
        val result = viewModel.bindCart(inputText)
        if (result) {
            Logger.logWarn(LanguageStrings.getString("bind_cart_success"))
        }
        binding!!.ketSkuId.inputContent = ""
        binding!!.ketSkuId.postFocusDelayed()
        return
    }
    val trimTex = inputText.trim()
    // Surrounding whitespace is only logged, and resolveSkuId still receives the untrimmed text.
    if (trimTex!=inputText) {
        CommonLogger.logWarning("拣货商品扫码内容有特殊符号[$inputText],${inputText.length}->[$trimTex],${trimTex.length}")
    }
    val warn = viewModel.resolveSkuId(childFragmentManager, inputText)

    // An empty warning means success. Otherwise the warning text replaces the input and focus
    // moves to quantity.
    if (warn.isEmpty()) {
        binding!!.ketSkuId.inputContent = ""
        binding!!.ketSkuId.postFocusDelayed()
    } else {
        binding!!.ketSkuId.inputContent = warn
        binding!!.ketQty.postFocusDelayed()
    }
}

internal suspend fun WavePickFragment.wavePickUpdateNum(num: Int) {
    // Shows the count as "<localized num>: n" in the SKU list tip, if that binding exists.
    skuInfoListBinding?.tvTip?.text = "${LanguageStrings.getString("num")}: $num"
}

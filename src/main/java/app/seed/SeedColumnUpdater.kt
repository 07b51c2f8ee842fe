package app.seed

import android.widget.EditText
import app.util.AppDataStore
import app.util.LanguageStrings
import app.util.ToastUtil
import app.util.putValueSuspend
import views.ImageLoader
import com.beldetra.pda.ui.page.seed.SeedSettingFragment

class SeedColumnUpdater(
    private val input: EditText,
    private val fragment: SeedSettingFragment
) {
    suspend fun update() {
        // Non-numeric or empty text parses as 0, so "abc" stores 2 and "9" stores 5.
        val parsed = input.text.toString().toIntOrNull() ?: 0
        // Non-positive or invalid input falls back to 2, larger values are capped at 5
        val num = parsed.takeIf { it > 0 } ?: 2
        val limitedNum = num.coerceAtMost(5)
        // The stored value is always within 1 to 5.
        putValueSuspend("key_seed_column_num", limitedNum)
        ImageLoader.hideKeyboard(fragment)
        // Show the corrected value when the input had to be adjusted
        if (parsed != limitedNum) {
            fragment.bind.ketInput.setInputContent(limitedNum.toString())
        }
        ToastUtil.showShortToast(LanguageStrings.getString("success"))
    }
}

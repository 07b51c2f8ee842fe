/*
 * Runs one of several UI actions as a suspend lambda, chosen by variant. In each case target is
 * cast to the screen, dialog or view model the action works on. The actions are SKU lookup,
 * filling an input, switching language, checking for updates, running ping, saving a type
 * preference, setting grid columns, releasing the shared media player and removing a row. Variants
 * 7 and 12 also read resumePoint, which the secondary constructors set. Any variant without a
 * branch returns without doing anything.
 */
package app.seed

import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import app.common.runPing
import app.teldario.TeldaRioViewModel
import app.teldario.TeldaRioStateUpdater
import app.util.ToastUtil
import galvivex.LorveTorViewModel as GalvivexViewModel
import app.galvivex.GalviVexViewState
import app.session.SwitchLanguageAction
import app.util.LanguageStrings
import app.util.AppDataStore as Prefs
import app.util.SoundPlayer
import com.beldetra.pda.ui.page.express_register.TeldaRioViewState
import com.beldetra.pda.ui.page.seed.SeedFragment
import com.beldetra.pda.ui.page.seed.SeedSettingFragment
import com.beldetra.pda.ui.page.setting.ChangeLanguageFragment
import com.beldetra.pda.ui.page.setting.SettingFragment
import com.beldetra.pda.ui.page.tools.PingFragment
import com.beldetra.pda.ui.page.wave.dialog.SeedDetailInfoDialog
import com.jushuitan.JustErp.pda.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlin.time.Duration.Companion.milliseconds
import kotlin.coroutines.Continuation

/**
 * Coroutine body shared by several screens: [variant] selects the action,
 * [resumePoint] carries the captured int argument and [target] the captured object.
 */
class UiActionContinuation(
    private val variant: Int,
    completion: Continuation<*>?,
    private val target: Any?,
) : suspend (Any?) -> Unit {
    /**
     * Stays zero unless a secondary constructor sets it.
     */
    private var resumePoint: Int = 0

    /** A variant that reads [resumePoint], as galvivex.LorveTorViewModel starts variant 7. */
    constructor(variant: Int, resumePoint: Int, target: Any?) : this(variant, null, target) {
        this.resumePoint = resumePoint
    }

    /** The remove-row action of RemoveItemAction: [resumePoint] is the row index (variant 12). */
    constructor(target: Any?, resumePoint: Int, completion: Continuation<*>?) : this(12, completion, target) {
        this.resumePoint = resumePoint
    }

    override suspend fun invoke(input: Any?) {
        when (variant) {
            0 -> {
                val f = target as SeedFragment
                val input = f.bind.ketSourceId.inputContent
                val found = f.viewModel.selectSku(f.childFragmentManager, input)
                // When selectSku finds no match, the source field is cleared and refocused for
                // another entry; otherwise focus moves on to the SKU field.
                if (!found) {
                    f.bind.ketSourceId.setInputContent("")
                    f.bind.ketSourceId.postFocusDelayed()
                } else {
                    f.bind.ketSkuId.postFocusDelayed()
                }
            }

            1 -> {
                // The input must be a Number, or the cast throws ClassCastException.
                val value = (input as Number).toInt()
                val f = target as SeedSettingFragment
                f.bind.ketInput.setInputContent(value.toString())
                f.bind.ketInput.postFocusDelayed()
            }

            2 -> {
                val f = target as ChangeLanguageFragment
                val currentLang = f.viewModel.uiState.value.language
                val viewModel = f.viewModel
                // The language switch runs on the IO dispatcher. Navigation home with the
                // force-refresh flag happens only when it returns true, so a failed switch keeps
                // the user on this screen.
                val isSuccess = withContext(Dispatchers.IO) {
                    SwitchLanguageAction(currentLang, viewModel)()
                }
                if (isSuccess) {
                    f.findNavController()
                        .navigate(R.id.action_language_to_home, bundleOf("key_force_refresh_home" to true))
                }
            }

            3 -> {
                val f = target as SettingFragment
                // Waits 100 ms before launchStart(false), then uses newVersionAvailable to choose
                // between installing the APK and a toast with the latest-version message.
                delay(100.milliseconds)
                f.settingViewModel.launchStart(false)
                val needUpdate = f.settingViewModel.newVersionAvailable.value
                if (needUpdate) {
                    f.settingViewModel.installApk()
                } else {
                    ToastUtil.showShortToast(
                        LanguageStrings.getString("now_is_latest_version")
                    )
                }
            }

            5 -> {
                val frag = target as PingFragment
                val address = frag.bind.etAddress.text?.toString() ?: ""
                // A null or empty address skips the ping. Otherwise runPing runs on the IO
                // dispatcher, and each line it reports is appended to tvLog with a trailing
                // newline.
                if (address.isNotEmpty()) {
                    val onOutput: (String) -> Unit = { line -> frag.bind.tvLog.append(line + "\n") }
                    withContext(Dispatchers.IO) {
                        runPing(address, onOutput)
                    }
                }
            }

            7 -> {
                val viewModel = target as GalvivexViewModel
                // The type is stored under "galvivex_type" before the view state is updated.
                Prefs.putInt("galvivex_type", resumePoint)
                val flow = viewModel.uiState
                // Compare-and-set loop: if another writer changes uiState between the read and the
                // write, compareAndSet fails and the copy is rebuilt from the fresh value, so that
                // write is not overwritten.
                do {
                    val oldState = flow.value
                    val newState = GalviVexViewState.copy(oldState, null, resumePoint, null, null, null, null, null, false, 253)
                } while (!flow.compareAndSet(oldState, newState))
            }

            8 -> {
                val columns = (input as Number).toInt()
                val dialog = target as SeedDetailInfoDialog
                val layoutManager = GridLayoutManager(dialog.requireContext(), columns)
                dialog.bind.rvSeedInfo.layoutManager = layoutManager
            }

            10 -> {
                // Release and clearing happen under the SoundPlayer.scope lock, so code that takes
                // the same lock never sees a released player that is still non-null.
                SoundPlayer.scope.withLock {
                    SoundPlayer.mediaPlayer?.release()
                    SoundPlayer.mediaPlayer = null
                }
            }

            12 -> {
                val f = target as TeldaRioViewModel
                val currentPhotos = (f.viewState.value as TeldaRioViewState).expressOrderIdList
                // Drops only the row at index resumePoint. For example, [a, b, c] with resumePoint
                // 1 becomes [a, c], and an out-of-range index removes nothing.
                val newPhotos = currentPhotos.filterIndexed { index, _ ->
                    index != resumePoint
                }
                // The filtered rows are copied into a new ArrayList before being passed to
                // TeldaRioStateUpdater, which updateState applies to the current view state.
                f.updateState(TeldaRioStateUpdater(ArrayList(newPhotos), 3) as (TeldaRioViewState) -> TeldaRioViewState)
            }

        }
        return Unit
    }
}

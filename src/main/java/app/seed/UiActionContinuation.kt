package app.seed

import androidx.core.os.bundleOf
import androidx.lifecycle.a1_2
import androidx.navigation.fragment.findNavController
import androidx.paging.RemoteMediator
import androidx.recyclerview.widget.GridLayoutManager
import app.bridge.EventManager
import app.callback.UiCallback
import app.common.ValueCollector
import app.common.runPing
import app.data.DataHolder
import app.event.EventEmitter
import app.event.EventHandler
import app.teldario.TeldaRioViewModel
import app.express.StateReducer
import app.state.FlowBundle
import app.toast.Toaster
import app.galvivex.GalvivexViewModel
import app.util.I18n
import app.util.Prefs
import app.util.SoundPlayer
import app.watch.StateWatcher
import com.github.panpf.zoomimage.ZoomImageView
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
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlin.time.Duration.Companion.milliseconds

/**
 * Coroutine body shared by several screens: [variant] selects the action,
 * [resumePoint] carries the captured int argument and [target] the captured object.
 */
class UiActionContinuation(
    private val variant: Int,
    private val resumePoint: Int,
    private val target: Any?,
) {

    /**
     * Only variants 1, 8 and 14 read input. The result is Unit, except for the fallback branch,
     * which returns the loaded value.
     */
    suspend operator fun invoke(input: Any?): Any? {
        when (variant) {
            0 -> {
                val f = target as SeedFragment
                val input = f.binding.ketSourceId.inputContent
                val found = f.viewModel.selectSku(input, true)
                // An unmatched source id clears the field and refocuses it for another scan. A
                // match moves focus on to the SKU field.
                if (!found) {
                    f.binding.ketSourceId.inputContent = ""
                    f.binding.ketSourceId.postFocusDelayed()
                } else {
                    f.binding.ketSkuId.postFocusDelayed()
                }
            }

            1 -> {
                val value = (input as Number).toInt()
                val f = target as SeedSettingFragment
                f.binding.ketInput.inputContent = value.toString()
                f.binding.ketInput.postFocusDelayed()
            }

            2 -> {
                val f = target as ChangeLanguageFragment
                val currentLang = f.viewModel.stateHolder.state.value.language
                val viewModel = f.viewModel
                // The switch runs on the IO dispatcher. Navigation back to home happens only on
                // success, with a flag that forces home to refresh.
                val isSuccess = withContext(Dispatchers.IO) {
                    viewModel.switchLanguage(currentLang)
                }
                if (isSuccess) {
                    f.findNavController()
                        .navigate(R.id.action_language_to_home, bundleOf("key_force_refresh_home" to true))
                }
            }

            3 -> {
                val f = target as SettingFragment
                // Waits 100 ms before checking the version.
                delay(100.milliseconds)
                val needUpdate = f.viewModel.versionChecker.checkVersion()
                if (needUpdate) {
                    f.viewModel.startUpdate()
                } else {
                    Toaster.show(
                        I18n.text("now_is_latest_version")
                    )
                }
            }

            4 -> {
                val logger = target as ZoomImageView
                // Collecting suspends here until the flow completes or the coroutine is cancelled.
                // The same holds for the other collect branches.
                logger.zoomable.Q.collect(ValueCollector(1, logger))
            }

            5 -> {
                val frag = target as PingFragment
                val address = frag.binding.etAddress.text?.toString() ?: ""
                // An empty address skips the ping entirely. Ping output is delivered through
                // UiCallback variant 6.
                if (address.isNotEmpty()) {
                    val onOutput = UiCallback(6, frag)
                    withContext(Dispatchers.IO) {
                        runPing(address, onOutput)
                    }
                }
            }

            6 -> {
                val emitter = target as EventEmitter
                emitter.events.collect(ForwardingCollector(EventHandler(emitter), 5))
            }

            7 -> {
                val viewModel = target as GalvivexViewModel
                // The type is persisted first. The loop then retries the copy until no concurrent
                // update replaced the state in between, so other fields are kept.
                Prefs.putInt("galvivex_type", resumePoint)
                val flow = viewModel.uiState
                do {
                    val oldState = flow.value
                    val newState = oldState.copy(galvivexType = resumePoint)
                } while (!flow.compareAndSet(oldState, newState))
            }

            8 -> {
                // input is the column count for the grid.
                val columns = (input as Number).toInt()
                val dialog = target as SeedDetailInfoDialog
                val layoutManager = GridLayoutManager(dialog.requireContext(), columns)
                dialog.binding.rvSeedInfo.layoutManager = layoutManager
            }

            9 -> {
                val viewModel = target as a1_2
                val vm = viewModel.t as FlowBundle
                val combined = merge(vm.first, vm.second, vm.third, vm.fourth)
                combined.collect(ValueCollector(2, viewModel))
            }

            10 -> {
                // The mutex keeps concurrent callers from releasing or replacing the same player.
                // The player is always null afterwards.
                SoundPlayer.mutex.withLock {
                    SoundPlayer.player?.release()
                    SoundPlayer.player = null
                }
            }

            11 -> {
                val eventManager = target as EventManager
                eventManager.channel.invokeMethod("onActionDown")
            }

            12 -> {
                val f = target as TeldaRioViewModel
                val currentPhotos = (f.stateHolder.state.value as TeldaRioViewState).scanItems
                // This drops the item at index resumePoint. An out-of-range index leaves the list
                // unchanged.
                val newPhotos = currentPhotos.filterIndexed { index, _ ->
                    index != resumePoint
                }
                f.updateState(StateReducer(newPhotos, 3))
            }

            13 -> {
                val obj = target as StateWatcher
                obj.updates.collect(ValueCollector(4, obj))
            }

            14 -> {
                @Suppress("UNCHECKED_CAST")
                val collector = input as FlowCollector<Boolean>
                // No initialize action is requested here, so the emitted flag is false
                val action: RemoteMediator.InitializeAction? = null
                collector.emit(action == RemoteMediator.InitializeAction.LAUNCH_INITIAL_REFRESH)
            }

            else -> {
                // This branch handles every variant outside 0 to 14.
                val binder = target as DataHolder
                return binder.source.load()
            }
        }
        return Unit
    }
}

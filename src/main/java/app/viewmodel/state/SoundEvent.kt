package app.viewmodel.state

import app.util.AppDataStore
import app.util.SoundPlayer
import com.beldetra.pda.App
import com.jushuitan.JustErp.pda.R
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.withLock

/**
 * Plays prompt sound [sound] (0 error, 1 scan, 2 message; see SoundPlayer.playSound) on SoundPlayer's pool,
 * unless sounds are turned off in the settings. A sound is loaded once; SoundLoadListener plays it when loaded.
 */
class SoundEvent(private val sound: Int, completion: Continuation<*>?, arity: Int, unused: Boolean) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (!AppDataStore.getBoolean("sound_settings", true)) return
        SoundPlayer.scope.withLock {
            val loaded = SoundPlayer.cache[sound] as Int?
            if (loaded != null) {
                SoundPlayer.soundPool.play(loaded, 1.0f, 1.0f, 1, 0, 1.0f)
                return
            }
            SoundPlayer.soundPool.setOnLoadCompleteListener(SoundPlayer.errorListener)
            val raw = when (sound) { 0 -> R.raw.sound_error; 1 -> R.raw.sound_scan; else -> R.raw.sound_message }
            SoundPlayer.cache[sound] = SoundPlayer.soundPool.load(App.instance, raw, 1)
        }
    }
}

/*
 * Waits half a second, then asks the wave list adapter, if one exists, to refresh.
 */
package app.wave

import com.beldetra.pda.ui.page.wave.WaveListFragment
import kotlinx.coroutines.delay

internal suspend fun WaveListFragment.clearListDelay() {
    delay(500)
    adapter?.refresh()
}

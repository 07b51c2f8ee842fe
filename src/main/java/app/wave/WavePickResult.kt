package app.wave

import com.beldetra.pda.data.dto.SkuItem

/**
 * Outcome of a pick request that WaveViewModel hands to WavePickFragment.handleUiState.
 */
abstract class WavePickResult

/** The pick went through; nextCell is the next item to pick, null when none is left. */
class SkuFound(val nextCell: SkuItem?) : WavePickResult()

/** The wave has no further item; message is the server's text, if any. */
class SkuViewHolder(val message: String?) : WavePickResult()

/** The seed detail page reported anything but "done". */
class WavePickFailure(val message: String?) : WavePickResult()

/** Less than the required quantity was entered and the user has to confirm it. */
object PartialPick : WavePickResult()

/** Nothing was sent, or the request failed. */
object NoResult : WavePickResult()

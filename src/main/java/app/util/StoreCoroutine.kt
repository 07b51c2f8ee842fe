package app.util

import androidx.datastore.preferences.core.Preferences
import app.log.LogLevel
import app.zoom.ZoomEndAction
import app.zoom.ZoomMoveAction
import app.zoom.ZoomSession
import app.zoom.ZoomStartAction
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.first

suspend fun storeStockTarget(target: Ref.LongRef, name: String, timestamp: Long): Preferences {
    return AppDataStore.dataStore.data
        @Suppress("UNCHECKED_CAST")
        .first(LongConfigFetcher(target, name, timestamp, null) as suspend (Preferences) -> Boolean)
}

/**
 * Returns false without dispatching unless both startTime and endTime are valid.
 */
suspend fun ZoomSession.checkZoomFling(velocity: Long): Boolean {
    if (!startTime.isValid()) return false
    if (!endTime.isValid()) return false
    sendEvent("fling")
    // zoomMode is 16 only during dispatch; finally restores 0 even if dispatch throws.
    zoomMode = 16
    try {
        // Settings and target are read once so both logs and dispatch see the same values.
        val value = settings.value
        val currentTarget = target
        tracer.log(LogLevel.Debug, ZoomStartAction(this, value, currentTarget, velocity))
        dispatcher.dispatch(value, currentTarget, velocity, ZoomMoveAction(this, velocity, value))
        tracer.log(LogLevel.Debug, ZoomEndAction(this, currentTarget, velocity))
    } finally {
        zoomMode = 0
    }
    return true
}

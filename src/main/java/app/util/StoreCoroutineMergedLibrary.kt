package app.util

// Library code (zoomimage's fling check) that R8 had merged into StoreCoroutine.kt, moved here word
// for word with its imports. The zoom session classes exist nowhere in the project, and nothing
// calls it. Not compiled.

import app.log.LogLevel
import app.zoom.ZoomEndAction
import app.zoom.ZoomMoveAction
import app.zoom.ZoomSession
import app.zoom.ZoomStartAction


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

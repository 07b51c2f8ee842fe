/*
 * Computes a zoom target rect for CheckStockViewModel and applies it. If startSize or endSize is
 * invalid it returns false and applies nothing. Otherwise it waits for a scale update and derives
 * a clamped scale relative to the initial rect. It then interpolates, transforms and clamps an
 * offset, logs the inputs and results, and applies the rect either directly or through
 * updateState.
 */
package app.zoom

import app.ext.isValid
import app.geometry.LogLevel
import app.geometry.originOffset
import app.geometry.scale
import app.geometry.scaleFactor
import app.transform.interpolateRect
import app.transform.rawTransformedOffset
import com.google.android.gms.internal.measurement.j4_2

internal suspend fun CheckStockViewModel.animateZoom(
    targetScale: Float,
    seed: Long,
    animate: Boolean,
): Boolean {
    j4_2.P()

    val start = startSize
    // Both sizes are checked before the wait, so an invalid size returns without suspending.
    if (!start.isValid()) {
        return false
    }

    val end = endSize
    if (!end.isValid()) {
        return false
    }

    // These are read before waitForScaleUpdate suspends, so a field that is reassigned during the
    // wait does not change this calculation.
    val initial = initialRect
    val target = targetRect
    val animationSpringSpec = animSpec
    val animationInterpolator = interpolator
    val clampZoom = enabled

    waitForScaleUpdate("scale")

    val initialScale = initial.scaleFactor.scale()
    // The scale is relative to the initial rect: a targetScale of 3 with an initial scale of 1.5
    // gives 2 before clamping.
    val relativeScale = targetScale / initialScale
    val clampedScale = relativeScale.clampScale(false)
    val nominalScale = target.scaleFactor.scale()
    val offset = target.offset
    val animValue = interpolateRect(
        start,
        end,
        animationSpringSpec,
        animationInterpolator,
        clampZoom,
        0,
        nominalScale,
        offset,
        seed,
    )
    val rawOffset = rawTransformedOffset(nominalScale, offset, clampedScale, animValue, originOffset)
    // The offset is clamped for the clamped scale, not for the requested one.
    val targetOffset = rawOffset.clampOffset(clampedScale)
    // The new rect keeps the other properties of target and replaces its scale, using the same
    // value on both axes, and its offset.
    val targetRect = target.copy(scaleFactor(clampedScale, clampedScale), targetOffset)

    logger.log(
        LogLevel.Debug,
        ZoomDebugEvent(
            relativeScale = relativeScale,
            baseScale = nominalScale,
            finalScale = clampedScale,
            rawOffsetPx = rawOffset,
            baseSize = offset,
            clampedOffsetPx = targetOffset,
            state = this,
            targetScale = targetScale,
            seed = seed,
            animate = animate,
            animValue = animValue,
            currentRect = target,
            targetRect = targetRect,
        ),
    )

    // Without animation the rect is applied at once. Otherwise it goes to updateState, tagged
    // "scale".
    if (!animate) {
        applyRect(targetRect)
    } else {
        updateState(targetRect, 1, null, "scale")
    }

    return true
}

package app.check

/**
 * Result of a SKU scan on the check screen: [LogisticsSuccessState] (an order item matched),
 * [WaveSubmittedState] (a wave scan was submitted) or [ErrorResult] (the scan was not taken).
 */
abstract class CheckResult

/** The scan was rejected or ignored; the screen clears the SKU box and refocuses. */
object ErrorResult : CheckResult()

package app.task

/**
 * Runs a request and hands back its outcome as a Result instead of throwing.
 */
object TaskHelper {
    inline fun <T> runSafely(block: () -> T): Result<T> = runCatching(block)
}

package app.util

import android.util.Log
import androidx.datastore.preferences.core.emptyPreferences
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import java.io.IOException

@Suppress("UNCHECKED_CAST")
class SessionReadRecoveryLambda(private val caseIndex: Int) {
    /**
     * The casts depend on the case: a collector and an error for 0 to 4, otherwise the current and
     * new value.
     */
    suspend fun c(p1: Any?, p2: Any?): Any? {
        when (caseIndex) {
            0, 1, 2, 3 -> {
                // on an IOException, print it and emit empty preferences instead;
                // any other error is rethrown
                val fc = p1 as FlowCollector<Any?>
                val e = p2 as Throwable
                if (e is IOException) {
                    e.printStackTrace()
                    fc.emit(emptyPreferences())
                } else throw e
            }
            // Unlike cases 0 to 3, every error is swallowed here, not only IOException.
            4 -> {
                // log the read error and emit empty preferences
                val fc = p1 as FlowCollector<Any?>
                Log.e("FirebaseSessionsRepo", "Error reading stored session data.", p2 as Throwable?)
                fc.emit(emptyPreferences())
            }
            else -> {
                // cancel the previous value's job and pass on the new value
                (p1 as? Job)?.cancel(null)
                return p2
            }
        }
        // Cases 0 to 4 return Unit; only the last case returns the new value, which may be null.
        return Unit
    }

    /** [flow] with its read errors handled by this case. */
    fun recover(flow: Flow<Any?>): Flow<Any?> = flow.catch { c(this, it) }
}

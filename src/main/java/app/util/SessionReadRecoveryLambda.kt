package app.util

import android.util.Log
import com.google.android.gms.internal.measurement.j4_2
import kotlinx.coroutines.flow.FlowCollector
import md.a1_2
import w1.h0_2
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
                    fc.emit(j4_2.k())
                } else throw e
            }
            // Unlike cases 0 to 3, every error is swallowed here, not only IOException.
            4 -> {
                // log the read error and emit empty preferences
                val fc = p1 as FlowCollector<Any?>
                Log.e("FirebaseSessionsRepo", "Error reading stored session data.", p2 as Throwable?)
                fc.emit(j4_2.k())
            }
            else -> {
                // cancel the previous value's job and pass on the new value
                val self = p1 as h0_2
                (self.b.t as a1_2).d(null)
                return p2 as h0_2?
            }
        }
        // Cases 0 to 4 return Unit; only the last case returns the new value, which may be null.
        return Unit
    }
}

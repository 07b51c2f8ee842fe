package app.util

import com.google.android.gms.internal.measurement.f5_2
import kotlinx.coroutines.CoroutineScope

/**
 * Stores the given timestamp under the express register key of the data store.
 */
class SaveTeldaRioDataLambda(private val timestamp: Long) {
    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        // The scope is unused; the timestamp goes to the shared data store under a fixed key.
        f5_2.m(
            AppDataStore.dataStore,
            LongPreferenceWriter("key_local_express_register_data", timestamp, null)
        )
    }
}

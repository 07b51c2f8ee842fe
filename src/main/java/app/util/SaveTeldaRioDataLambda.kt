package app.util

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.CoroutineScope

/**
 * Stores the given timestamp under the express register key of the data store.
 */
class SaveTeldaRioDataLambda(private val timestamp: Long) {
    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        // The scope is unused; the timestamp goes to the shared data store under a fixed key.
        @Suppress("UNCHECKED_CAST")
        AppDataStore.dataStore.edit(
            LongPreferenceWriter("key_local_express_register_data", timestamp, null) as suspend (MutablePreferences) -> Unit
        )
    }
}

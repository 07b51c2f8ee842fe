package app.coroutines

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import kotlinx.coroutines.flow.FlowCollector

class PreferenceFlagEmitter(
    private val downstream: FlowCollector<Boolean>,
    private val key: String,
    private val defaultValue: Boolean,
) : FlowCollector<Preferences> {
    // Forwards the stored flag, or the default when it was never written
    override suspend fun emit(value: Preferences) {
        // The key is rebuilt on every emission; preference keys compare by name, so it finds the
        // stored entry.
        downstream.emit(value[booleanPreferencesKey(key)] ?: defaultValue)
    }
}

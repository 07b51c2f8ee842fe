package app.util

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.longPreferencesKey
import kotlinx.coroutines.flow.FlowCollector

internal class AccountIdCollector(
    private val upstream: FlowCollector<Long>,
    private val defaultValue: Long,
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        // An absent account id emits defaultValue, so downstream always receives a Long.
        val id = value[longPreferencesKey("key_current_account")]
        upstream.emit(id ?: defaultValue)
    }
}

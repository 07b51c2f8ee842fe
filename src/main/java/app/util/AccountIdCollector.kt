/*
 * Turns each preferences snapshot into the current account id and forwards it downstream.
 */
package app.util

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.FlowCollector

internal class AccountIdCollector(
    private val upstream: FlowCollector<Long>,
    private val defaultValue: Long,
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        // Missing or non-numeric text yields null, so the default is sent instead.
        val id = value[stringPreferencesKey("key_current_account")]?.toLongOrNull()
        upstream.emit(id ?: defaultValue)
    }
}

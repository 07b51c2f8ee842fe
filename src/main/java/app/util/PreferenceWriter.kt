/*
 * Returns the first data-store snapshot that a FloatConfigFetcher built from this reference, key
 * and value accepts.
 */
package app.util

import androidx.datastore.preferences.core.Preferences
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.first

@Suppress("UNCHECKED_CAST")
internal suspend fun Ref.FloatRef.writeFloat(key: String, value: Float): Preferences {
    return AppDataStore.dataStore.data
        .first(FloatConfigFetcher(this, key, value, null) as suspend (Preferences) -> Boolean)
}

/*
 * Returns the first data-store snapshot that a LongConfigFetcher built from the target, name and
 * timestamp reports true for.
 */
package app.util

import androidx.datastore.preferences.core.Preferences
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.first

@Suppress("UNCHECKED_CAST")
suspend fun storeStockTarget(target: Ref.LongRef, name: String, timestamp: Long): Preferences {
    return AppDataStore.dataStore.data
        .first(LongConfigFetcher(target, name, timestamp, null) as suspend (Preferences) -> Boolean)
}

package app.util

import com.beldetra.pda.data.dto.WarehouseList
import kotlinx.coroutines.CoroutineScope

/**
 * Saves the owner unless the check callback exists and returns true.
 */
class CheckOwnerLambda(
    private val onCheck: (suspend (WarehouseList.Owner) -> Boolean)?,
    private val owner: WarehouseList.Owner
) {
    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        // A null callback counts as false, so without a callback the owner is always saved.
        val ret = onCheck?.invoke(owner) ?: false
        if (!ret) {
            OwnerManager.saveSelectedOwner(owner)
        }
    }
}
